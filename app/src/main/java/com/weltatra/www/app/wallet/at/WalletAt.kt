/*
 * Shows wallet details in a ViewPager paired with a three-tab CommonTabLayout, bound to WalletVM.
 * initParam reads a wallet_type extra into walletType. initViewModel passes walletType and the
 * fragment manager to the view model's factory. Tab selection and page changes set each other by
 * position. A real-authentication dialog sets isUpdate, and the next onRestart calls reloadData
 * once.
 */
package com.weltatra.www.app.wallet.at

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.TabEntity
import com.weltatra.www.app.databinding.WalletAtBinding
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.wallet.vm.WalletVM
import com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout
import com.weltatra.www.baselibrary.weight.flyco.listener.CustomTabEntity
import com.weltatra.www.baselibrary.weight.flyco.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.wallet_at.*

/**
 * 描述:     钱包明细
 */
class WalletAt : BaseInjectActivity<WalletAtBinding, WalletVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wallet_at
    }

    override fun initVariableId(): Int {
        // data-binding variable id of the layout's view model
        return 19
    }

    // The factory receives walletType as it stands when this runs, which is empty unless initParam
    // has already set it.
    override fun initViewModel(): WalletVM? {
        var viewModel =
            ViewModelProviders.of(this, WalletVM.WalletVMFactory(supportFragmentManager, walletType)).get(
                WalletVM::class.java
            )
        return viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()

        var data_pager: ViewPager = findViewById(R.id.data_pager)
        // This keeps up to 3 pages on each side of the current page alive instead of rebuilding
        // them when the user switches tabs.
        data_pager?.offscreenPageLimit = 3

        // The title order must match the page order, because tabs and pages are linked only by
        // index.
        val mTitles =
            arrayOf("收入", "支出", "提现")
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }
        tabLayout.setTabData(mTabEntities)

        // Tapping tab 2 sets the pager to page 2. That fires onPageSelected(2), which sets
        // currentTab to 2 again.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                var data_pager: ViewPager = findViewById(R.id.data_pager)
                data_pager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })

        data_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                var tab: CommonTabLayout = findViewById(R.id.tabLayout)
                tab.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // This follows the same authentication flow as the wallet screen, and the flag it sets is
        // read in onRestart.
        viewModel?.sendRealAuthentication?.observe(this, Observer {
            DialogUtils.showDialogRealAuthentication(this,object :DialogUtils.OnOptionClickListener{
                override fun onOptionClick() {
                    isUpdate = true
                    startActivity(Intent(this@WalletAt,RealAuthenticationAt::class.java))
                }
            })

        })
    }

    override fun onRestart() {
        super.onRestart()
        if (isUpdate) {
            isUpdate = false
            viewModel?.reloadData()
        }
    }

    private var update: Boolean = false

    var isUpdate: Boolean
        get() = update
        set(value) {
            update = value
        }

    override fun initParam() {
        super.initParam()
//wallet_type
        if (intent.getExtras() != null) {
            // If the extras lack wallet_type, calling toString() on the null result makes
            // walletType the text "null".
            walletType = intent.getExtras()?.getString("wallet_type").toString()
        }
    }

    // The tab list is filled in initViewObservable and never cleared.
    private val mTabEntities = ArrayList<CustomTabEntity>()

    // The wallet type stays empty when the activity is started without extras.
    var walletType = ""

}
