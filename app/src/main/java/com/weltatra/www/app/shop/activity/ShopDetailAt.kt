/*
 * Shop home page with a collapsing app bar: the store code from the intent goes to the view model
 * factory, and the toolbar is padded below the status bar. As the app bar collapses, the toolbar
 * background fades from transparent to white. The back icon switches from white_return to back
 * once the app bar is past half way.
 */
package com.weltatra.www.app.shop.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ShopDetailAtBinding
import com.weltatra.www.app.shop.vm.ShopDetailVM
import com.weltatra.www.app.util.ActivityUtils
import kotlin.math.abs

/**
 * 店铺首页
 */
class ShopDetailAt : BaseInjectActivity<ShopDetailAtBinding, ShopDetailVM>(),View.OnClickListener {

    /**
     * Records which back icon is showing (true means back), so the image is only set when the
     * state changes, not on every offset callback.
     */
    var isUpdateBack = false

    var storeCode :  String ?= null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.shop_detail_at
    }

    override fun initVariableId(): Int {
        return 23
    }

    override fun initViewModel(): ShopDetailVM? {
        //使用自定义的 ViewModelFactory 来创建 ViewModel
        val factory = ShopDetailVM.ShopDetailVMFactory(
            this, storeCode!!)
        return ViewModelProviders.of(this, factory)
            .get(ShopDetailVM::class.java)
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        bundle?.let {
            storeCode = bundle.getString("store_code")
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()

        // 导航栏，隐藏 原始 view，给 toolbar 留出状态栏的高度
        val line = findViewById<View>(R.id.view_line)
        line.visibility = View.GONE


        findViewById<Toolbar>(R.id.toolbar2)
            .setPadding(0, ActivityUtils.getStatusBarHeight(this), 0, 0)

        initListeners()
    }

    fun initListeners(){
        findViewById<ImageView>(R.id.page_header_back_iv).setOnClickListener(this)

        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange = appBarLayout.totalScrollRange

                // The collapsed fraction runs from 0 when expanded to 1 when fully collapsed; an
                // offset of -150 with a range of 300 gives 0.5.
                val rate = abs(verticalOffset) * 1f / totalScrollRange

                val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar2)
                // At rate 0.5, white's alpha of 255 becomes 127, so the toolbar is about half
                // opaque.
                toolbar.setBackgroundColor(changeAlpha(resources.getColor(R.color.white), rate))

                // The test is strictly greater than 0.5, so at exactly half way the white_return
                // icon is kept or restored.
                if (rate > 0.5f) {
                    if (!isUpdateBack) {
                        isUpdateBack = true
                        findViewById<ImageView>(R.id.page_header_back_iv).setImageResource(R.drawable.back)
                    }
                } else {
                    if (isUpdateBack) {
                        isUpdateBack = false
                        findViewById<ImageView>(R.id.page_header_back_iv).setImageResource(R.drawable.white_return)
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {

        when(v.id){
            R.id.page_header_back_iv -> {
                finish()
            }
        }
    }

    /**
     * Keeps the colour's RGB and scales its alpha by fraction, truncating toward zero; a fraction
     * of 1 leaves it unchanged and 0 makes it fully transparent.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alphe = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alphe, red, green, blue)
    }

}
