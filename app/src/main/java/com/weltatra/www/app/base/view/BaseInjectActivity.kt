/*
 * Base activity that ties a data-binding layout to a view model and turns the view model's events
 * into a loading dialog, navigation, results and finishing. onCreate runs a fixed order: the
 * subclass parameter and data hooks, then binding and view-model creation, then the event
 * observers, then the toolbar. The observers depend on the view model created just before them.
 * The view model comes from initViewModel, or else from ViewModelProviders using the direct
 * superclass's second type argument. The last request code sent for a result is kept so only the
 * matching reply reaches activityResult.
 */
package com.weltatra.www.app.base.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.weltatra.www.app.R
import com.weltatra.www.baselibrary.base.view.IBaseAction
import com.weltatra.www.baselibrary.base.view.ViewManager
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.weight.LoadingDialog
import com.umeng.message.PushAgent
import java.lang.reflect.ParameterizedType

/**
 * 注入自定义ViewModel
 *
 */

abstract class BaseInjectActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(), IBaseAction {

    lateinit var binding: V
    /**
     * Null until initViewDataBinding runs and again after onDestroy, so every observer below
     * reaches it through safe calls.
     */
    var viewModel: VM? = null

    /**
     * Data-binding variable id that receives the view model; it stays -1 until initVariableId is
     * read during binding.
     */
    private var viewModelId: Int = -1
    protected var loadDialog: Dialog? = null
    /**
     * Only one pending code is tracked, so a second startActivityForResult overwrites the first
     * and the earlier reply is no longer forwarded.
     */
    private var requestCode: Int = 0

    /**
     * Returns the layout resource that DataBindingUtil inflates as the content view.
     */
    abstract fun initContentView(savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    override fun initParam() {}

    /**
     * Override to build the view model yourself, for example with constructor arguments; returning
     * null makes initViewDataBinding resolve the class from the generic arguments instead.
     */
    open fun initViewModel(): VM? {
        return null
    }

    override fun initData() {}

    override fun initViewObservable() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
        ViewManager.getInstance().addActivity(this)
        // initParam reads the extras first, so initViewModel can hand them to the view model's
        // factory. initData runs before the binding and viewModel exist, so overrides must not
        // touch either here.
        initParam()
        initData()
        initViewDataBinding(savedInstanceState)
        registorUIChangeLiveDataCallBack()
        initViewObservable()
        initToolBar()
    }

    /**
     * android 8.0 上半透明或浮动的窗口不设置方向
     */
    override fun setRequestedOrientation(requestedOrientation: Int) =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            } else super.setRequestedOrientation(requestedOrientation)


    /**
     * Toolbar跟随系统
     */
    open fun toolBarFitSystemWindows() {
        // Runs right after the content view is set, so overriding it changes status-bar handling
        // for every screen.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
        // Releases the binding's references to the views and the view model once the activity is
        // gone.
        binding!!.unbind()
        ImmersionBar.with(this).destroy()
        ViewManager.getInstance().finishActivity(this);
    }

    /**
     * 注入绑定
     */
    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        binding!!.setLifecycleOwner(this)
        //开启 toolBar跟随系统
        toolBarFitSystemWindows()
        //绑定到 viewModel
        this.viewModelId = initVariableId()
        viewModel = initViewModel()
        if (viewModel == null) {
            val modelClass: Class<out ViewModel>
            // For MainActivity : BaseInjectActivity<ActivityMainBinding, MainViewModel>, the
            // superclass is parameterized and index 1 is MainViewModel. A subclass of MainActivity
            // sees a plain class here and falls back to BaseViewModel.
            val t = javaClass.getGenericSuperclass()
            if (t is ParameterizedType) {
                modelClass = t.getActualTypeArguments()[1] as Class<out ViewModel>
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel::class.java
            }
            // The provider scopes the instance to this activity, so the same view model is
            // returned across configuration changes.
            viewModel = createViewModel(this, modelClass) as? VM
        }
        binding!!.setVariable(viewModelId, viewModel)
        // Adding it as a lifecycle observer lets the view model receive this activity's lifecycle
        // callbacks.
        viewModel?.let { this.lifecycle.addObserver(it) }
    }

    /**
     * 显示隐藏Loading  isShow true-展示  false-隐藏
     */
    protected fun hideShowLoading(isShow: Boolean = true) {
        // The dialog is created lazily on first use and reused for every later show or hide.
        if (loadDialog == null) {
            loadDialog = LoadingDialog(this)
        }
        if (isShow) {
            // Returning early keeps an already visible dialog from having its immersion bar set up
            // again.
            if (loadDialog!!.isShowing) {
                return
            }
            ImmersionBar.with(this, loadDialog!!).init()
            loadDialog?.show()
        } else {
            ImmersionBar.with(this, loadDialog!!).destroy()
            loadDialog?.dismiss()
        }
    }

    /**
     * 注册Loading跳转
     */
    private fun registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel?.getShowLoadingEvent()?.observe(this, { show -> hideShowLoading(show!!) })
        //跳入新页面
        viewModel?.getStartActivityEvent()?.observe(this, { params ->
            val clz = params[BaseViewModel.NavKeys.Keys.clazz()] as Class<*>
            val bundle = params[BaseViewModel.NavKeys.Keys.bundle()] as? Bundle
            startActivity(clz, bundle)
        })
        //跳入新页面回调
        viewModel?.getStartActivityForResultEvent()?.observe(this, { params ->
            val clz = params[BaseViewModel.NavKeys.Keys.clazz()] as Class<*>
            val bundle = params[BaseViewModel.NavKeys.Keys.bundle()] as? Bundle
            // A result start must carry an Int request code; a missing or differently typed value
            // fails here.
            val mRequestCode = (params[BaseViewModel.NavKeys.Keys.requestCode()] as? Int)!!
            startActivityForResult(clz, bundle, mRequestCode)
        })
        viewModel?.getFinishEvent()?.observe(this, { finish() })
        viewModel?.getFinishWithResultEvent()?.observe(this, {
            // The success result code is set, and no data Intent is attached.
            setResult(Activity.RESULT_OK)
           finish() })
        // Routes through onBackPressed, so any back handling the subclass overrides also applies
        // here.
        viewModel?.getOnBackPressedEvent()?.observe(this, { onBackPressed() })
    }

    private fun <T : ViewModel> createViewModel(activity: FragmentActivity, cls: Class<T>): T {
        return ViewModelProviders.of(activity).get(cls)
    }

    private fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, clz)
        if (bundle != null)
            intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun startActivityForResult(clz: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(this, clz)
        if (bundle != null)
            intent.putExtras(bundle)
        this.requestCode = requestCode
        this.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After startActivityForResult(..., 7), a reply with code 7 goes to activityResult and any
        // other code stops at super.
        if (requestCode == this.requestCode)
            activityResult(data);
    }

    /**
     * Override to receive the result data; it is called whatever the result code is.
     */
    open fun activityResult(data: Intent?) {}


    fun initToolBar() {
        // Only layouts that contain a view with id toolbar get it installed as the action bar.
        if (findViewById<Toolbar>(R.id.toolbar) != null) {
            setSupportActionBar(findViewById(R.id.toolbar))
        }
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()?.setDisplayShowTitleEnabled(false);
    }

    /**
     * The up arrow enabled in initToolBar behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.getItemId() == android.R.id.home) {
        onBackPressed();
        true;
    } else super.onOptionsItemSelected(item)


    private fun isTranslucentOrFloating(): Boolean {
        var result = false
        try {
            // Loads the platform's internal Window styleable attribute set and resolves it against
            // this activity's theme. It then calls ActivityInfo's hidden isTranslucentOrFloating
            // on the result. Any failure is printed and counts as false, so the orientation is
            // then applied normally.
            var styleId = Class.forName("com.android.internal.R\$styleable")
                    .getField("Window").get(null) as IntArray
            var ta: TypedArray = obtainStyledAttributes(styleId)
            var m = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating", TypedArray::class.java)
            m.setAccessible(true)
            result = m.invoke(null, ta) as Boolean
            m.setAccessible(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
