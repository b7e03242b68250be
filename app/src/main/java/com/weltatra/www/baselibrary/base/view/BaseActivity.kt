package com.weltatra.www.baselibrary.base.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.weltatra.www.baselibrary.weight.LoadingDialog

/**
 * A screen without a view model: its layout is bound in onCreate, then initParams (the extras;
 * binding and views exist already) and initView run, in that order.
 */
abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: V

    abstract var layoutId: Int

    open fun initParams() {}

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before binding so ViewManager tracks the screen from its start. onDestroy
        // removes it.
        ViewManager.getInstance().addActivity(this)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        initParams()
        initView()
    }

    private var loadingDialog: LoadingDialog? = null

    /** Shows or hides the loading dialog. */
    fun setLoadingState(show: Boolean) {
        // Made on first use; one dialog serves every show and hide of this screen.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        if (show) loadingDialog?.show() else loadingDialog?.dismiss()
    }

    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, clz)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        loadingDialog?.dismiss()
        super.onDestroy()
        binding.unbind()
        ViewManager.getInstance().finishActivity(this)
    }
}
