/*
 * Shows an order's details under a header that starts transparent, with a white back icon and
 * title, and fades to a white bar as the page scrolls. initParam reads the order code from the
 * intent extras, initViewModel passes it to the view model factory, and initViewObservable styles
 * the header and attaches the scroll listener. The scroll listener tracks which icon and title
 * color are currently shown in isUpdateBack and uses changeAlpha to fade the header background.
 */
package com.weltatra.www.app.order.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.OrderDetailAtBinding
import com.weltatra.www.app.order.vm.OrderDetailVM
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.ObservableScrollView
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class OrderDetailAt : BaseInjectActivity<OrderDetailAtBinding, OrderDetailVM>(), View.OnClickListener {

    /**
     * Read from the "order_code" extra. initViewModel asserts it is non-null, so opening this
     * screen without that extra throws there.
     */
    var orderCode: String? = null
    /**
     * True while the dark back icon and text-colored title are shown. It lets the scroll listener
     * swap them only when the fade crosses one half, not on every scroll event.
     */
    var isUpdateBack = false

    /**
     * 获得数据
     */
    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        bundle?.let {
            orderCode = it.getString("order_code")
        }
    }

    override fun initViewModel(): OrderDetailVM? {
        // This relies on initParam having already filled orderCode.
        return ViewModelProviders.of(this, OrderDetailVM.OrderDetailVMFactory(orderCode!!, this)).get(
            OrderDetailVM::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //视图隐藏
        findViewById<View>(R.id.view_line).visibility = View.GONE
        findViewById<LinearLayout>(R.id.page_content_ll).setPadding(0, ActivityUtils.instance.getStatusBarHeight(this), 0, 0)
        findViewById<TextView>(R.id.page_header_lable_tv).text = ResourceUtils.instance.getString(R.string.order_detail)
        findViewById<ImageView>(R.id.page_header_back_iv).setImageResource(R.drawable.white_return)
        findViewById<TextView>(R.id.page_header_lable_tv).setTextColor(ContextCompat.getColor(this, R.color.white))

        initListeners()

        findViewById<RecyclerView>(R.id.rv_recommend_shop).setHasFixedSize(true)
        // Nested scrolling is turned off so these lists do not take scroll gestures themselves.
        findViewById<RecyclerView>(R.id.rv_recommend_shop).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.serviceRecyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.serviceRecyclerView).isNestedScrollingEnabled = false


    }

    fun initListeners() {
        findViewById<ImageView>(R.id.page_header_back_iv).setOnClickListener(this)
        findViewById<ObservableScrollView>(R.id.orderScrollView).setOnScrollChangedListener(object : ObservableScrollView.OnScrollChangedListener {
            override fun onScrollChanged(scrollView: ObservableScrollView, x: Int, y: Int, oldx: Int, oldy: Int) {
                // The fade fraction grows linearly with the scroll offset over the pixel value of
                // 170 dp. For example, if that is 510 px, y = 255 gives 0.5 and y = 1020 gives 2,
                // which is capped to 1 below.
                var alpha = y.toFloat() / DensityUtil.dpToPx(this@OrderDetailAt, 170f)

                if (alpha > 1) {
                    alpha = 1f
                }
                // The base color is opaque white, so the background alpha is 255 times the
                // fraction.
                findViewById<LinearLayout>(R.id.page_content_ll).setBackgroundColor(changeAlpha(resources.getColor(R.color.white), alpha))

                // The check is strictly above one half, so at exactly 0.5 the white icon and title
                // stay.
                if (alpha > 0.5f) {
                    if (!isUpdateBack) {
                        isUpdateBack = true
                        findViewById<ImageView>(R.id.page_header_back_iv).setImageResource(R.drawable.back)
                        findViewById<TextView>(R.id.page_header_lable_tv).setTextColor(ContextCompat.getColor(this@OrderDetailAt, R.color.text))
                    }
                } else {
                    if (isUpdateBack) {
                        isUpdateBack = false
                        findViewById<ImageView>(R.id.page_header_back_iv).setImageResource(R.drawable.white_return)
                        findViewById<TextView>(R.id.page_header_lable_tv).setTextColor(ContextCompat.getColor(this@OrderDetailAt, R.color.white))
                    }
                }

            }
        })


    }


    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.page_header_back_iv -> {
                finish()
            }
        }
    }


    /**
     * Keeps the color's red, green and blue and scales only its alpha, truncating toward zero. For
     * example, white (alpha 255) with fraction 0.5 gives alpha 127.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.order_detail_at;
    }

    override fun initVariableId(): Int {
        return 19
    }
}
