/*
 * Hosts four tab fragments in one container and switches between them. The view model's btnCheck
 * live data emits a tab index, handleEventChanged maps it to a fragment, and switchFragment hides
 * the current one before adding or showing the target. A back press needs a second press within
 * two seconds to exit the app. When version info arrives, handleVersionUpdate decides whether to
 * offer an update, asks for storage permission when neither storage permission is held, and then
 * runs AppUpdater.
 */
package com.weltatra.www.app

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ActivityMainBinding
import com.weltatra.www.app.home.fragment.CollegeFt
import com.weltatra.www.app.home.fragment.HealthyFt
import com.weltatra.www.app.home.fragment.HomePageNewFt
import com.weltatra.www.app.home.fragment.MineFt
import com.weltatra.www.app.home.vm.MainViewModel
import com.weltatra.www.app.login.activity.LoginAt
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.pref.AppPreferences
import com.weltatra.www.app.util.AppUpdater
import com.weltatra.www.app.util.IntentHelper
import com.weltatra.www.app.util.LocationHelper
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.base.view.ViewManager
import com.weltatra.www.baselibrary.bean.VersionUpdateVO

class MainActivity : BaseInjectActivity<ActivityMainBinding, MainViewModel>() {

    val requestCallPhone = 273
    val requestReadWrite = 546
    var isCity = false
    var versionBean: VersionUpdateVO? = null
    var selectFt = 0

    var preTime: Long = 0
    var currentFragment: Fragment = Fragment()
    /**
     * Looks up the fragment by its class-name tag so that an instance restored by the
     * FragmentManager after recreation is reused instead of duplicated. This works because
     * switchFragment adds every fragment under that same tag.
     */
    private val homePageFt: HomePageNewFt by lazy { supportFragmentManager.findFragmentByTag(HomePageNewFt::class.java.name) as? HomePageNewFt ?: HomePageNewFt() }
    private val collegeFt: CollegeFt by lazy { supportFragmentManager.findFragmentByTag(CollegeFt::class.java.name) as? CollegeFt ?: CollegeFt() }
    private val healthyFt: HealthyFt by lazy { supportFragmentManager.findFragmentByTag(HealthyFt::class.java.name) as? HealthyFt ?: HealthyFt() }
    private val mineFt: MineFt by lazy { supportFragmentManager.findFragmentByTag(MineFt::class.java.name) as? MineFt ?: MineFt() }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return 45
    }


    @SuppressLint("AutoDispose")
    override fun initViewObservable() {
        super.initViewObservable()
        // After recreation, the restored visible fragment becomes currentFragment, so the next
        // switch hides it. Without this, the blank placeholder would be hidden instead and the
        // restored fragment would stay on screen.
        supportFragmentManager.fragments.firstOrNull { it.id == com.weltatra.www.app.R.id.fragment_container && !it.isHidden }?.let { currentFragment = it }
        ViewManager.getInstance().finishActivity(LoginAt::class.java)
        IntentHelper.launchPendingTarget(this)
        AppPreferences.getInstance().wifiDown = (false)
        viewModel?.btnCheck?.observe(this, Observer<Int> { handleEventChanged(it) })
        // location events are observed without any handling here
        viewModel?.sendLocation?.observe(this, Observer<Unit> { })
        viewModel?.sendVersionInfo?.observe(this, Observer<VersionUpdateVO> { handleVersionUpdate(it) })
    }

    /**
     * Reads the index back from the live data rather than using the parameter. The mapping is 0 to
     * home, 1 to healthy, 2 to mine and 3 to college. Any other value updates selectFt but
     * switches nothing.
     */
    private fun handleEventChanged(integer: Int) {
        selectFt = integer
        val integer1 = viewModel?.btnCheck?.value
        if (integer1 == 0) {
            switchFragment(homePageFt).commitAllowingStateLoss()
        } else if (integer1 == 3) {
            switchFragment(collegeFt).commitAllowingStateLoss()
        } else if (integer1 == 1) {
            switchFragment(healthyFt).commitAllowingStateLoss()
        } else if (integer1 == 2) {
            switchFragment(mineFt).commitAllowingStateLoss()
        }
    }

    /**
     * Returns an uncommitted transaction for the caller to commit. On the first visit to college
     * from home, home is hidden and college is added. On later visits, college is only shown
     * again.
     */
    private fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) {
            if (currentFragment != null) {
                transaction.hide(currentFragment!!)
            }
            transaction.add(com.weltatra.www.app.R.id.fragment_container, targetFragment, targetFragment.javaClass.name)
        } else {
            transaction.hide(currentFragment).show(targetFragment)
        }
        this.currentFragment = targetFragment
        return transaction
    }
    val myLocation = LocationHelper()

    /**
     * selectFt 3 is the college tab. While its menu status is true, back is consumed without the
     * exit toast.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectFt == 3) {
                val emptyPager = collegeFt
                if (emptyPager != null) {
                    if (emptyPager.getMenuStatus()) {
                        return true
                    }
                }
            }
            // Example: a first press at 0 ms shows the toast. A second press at 1500 ms exits,
            // while one at 2500 ms shows the toast again and restarts the window.
            if (System.currentTimeMillis() - preTime > 2000) {
                toastResource(R.string.two_back_exit)
                preTime = System.currentTimeMillis()
            } else {
                ViewManager.getInstance().exitApp(this)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Offers the update only when one is needed and the stored dismiss value differs from this
     * version. A forced update is offered even when the values match. Example: dismiss "1.2",
     * version "1.2" and not forced does nothing.
     */
    private fun handleVersionUpdate(vo: VersionUpdateVO) {
        if (vo.isNeed_update) {
            versionBean = vo
            if (versionBean != null) {
                val dismiss = AppPreferences.getInstance().dismiss
                if (dismiss != versionBean!!.version) {
                    requirePermissionVersion(versionBean!!)
                } else if (versionBean!!.isIs_force) {
                    requirePermissionVersion(versionBean!!)
                }
            }
        }
    }

    private fun requirePermissionVersion(vo: VersionUpdateVO) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Permission is requested only when both storage permissions are denied. If either is
            // granted, the updater runs at once. Below Lollipop, nothing happens.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 申请权限
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), requestReadWrite)
            } else {
                // 有权限，直接执行操作
                val updater = AppUpdater(this)
                updater.checkUpdate(vo, VersionDownCallback(vo))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestReadWrite) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE because it comes
            // first in the requested array.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被用户授予了
                versionBean?.let {
                    // Uses versionBean, which handleVersionUpdate stored before asking for
                    // permission. If it is null, the grant does nothing.
                    val updater = AppUpdater(this)
                    updater.checkUpdate(it, object : AppUpdater.UpdateCallback {
                        override fun onUpdateConfirmed() {
                        }

                        // Deferring saves the offered version through UserPrefs, the same as
                        // VersionDownCallback does.
                        override fun onUpdateDeferred() {
                            val version2 = versionBean!!.version
                            val key: String = version2
                            UserPrefs.setVersionInfo(key)
                        }
                    })
                }
            } else {
                // 权限被用户拒绝了
                val message = "读写权限被拒绝"
                val duration = 0 // 0 表示短，1 表示长
                val toast = Toast.makeText(this, message, duration)
                toast.show()
            }
        }
    }

    /**
     * Nested rather than inner, so it holds only the version object and not the activity.
     * Confirming does nothing here.
     */
    class VersionDownCallback(private val vo: VersionUpdateVO) : AppUpdater.UpdateCallback {
        override fun onUpdateConfirmed() {

        }

        override fun onUpdateDeferred() {
            val version2 = vo.version
            val key: String = version2
            UserPrefs.setVersionInfo(key)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored city data whenever the activity is destroyed, including on recreation.
        UserPrefs.setCityData("")
    }
}
