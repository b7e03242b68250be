/*
 * Shows logistics for an order. initParam copies the order code, source, express info and track
 * list from the intent extras, and initViewModel passes all four to the view model factory.
 * initViewObservable observes the view model's copy event. When that event carries a non-empty
 * string, it is handed to ActivityUtils.copyText with a success message.
 */
package com.weltatra.www.app.order.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.ExpressInfo
import com.weltatra.www.app.bean.ExpressTrackInfo
import com.weltatra.www.app.databinding.ViewLogisticsAtBinding
import com.weltatra.www.app.order.vm.ViewLogisticsVM
import com.weltatra.www.app.util.ActivityUtils

class ViewLogisticsAt : BaseInjectActivity<ViewLogisticsAtBinding, ViewLogisticsVM>() {


    var orderCode: String? = null
    /**
     * Stays 0 when the extra is missing, because Bundle.getInt returns 0 for absent keys.
     */
    var source = 0
    /**
     * This and the track list stay null if the extras are missing. They are passed on as they are,
     * since the factory takes nullable values.
     */
    var expressInfo: ExpressInfo? = null
    var expressTrackInfo: List<ExpressTrackInfo>? = null


    /**
     * 获得数据
     */
    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        bundle?.let {
            orderCode = it.getString("order_code")
            source = it.getInt("source")
            expressInfo = it.getParcelable<ExpressInfo>("express_info")
            expressTrackInfo = it.getParcelableArrayList<ExpressTrackInfo>("express_track_info")
        }
    }


    override fun initViewModel(): ViewLogisticsVM? {
        return ViewModelProviders.of(this, ViewLogisticsVM.ViewLogisticsVMFactory(orderCode, source, expressInfo, expressTrackInfo)).get(
            ViewLogisticsVM::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

        // The cast back to ViewLogisticsVM exposes onClickCopy. If the view model or its
        // onClickCopy is null, nothing is observed.
        val viewModel = viewModel as ViewLogisticsVM?
        viewModel?.let {
            it.onClickCopy?.observe(this, object : Observer<String?> {
                override fun onChanged(o: String?) {
                    showCopyToast(o)
                }

                private fun showCopyToast(s: String?) {
                    s?.let {
                        // Null or empty values are ignored, so nothing is copied and no message
                        // shows.
                        if (it.isNotEmpty()) {
                            ActivityUtils.instance.copyText(this@ViewLogisticsAt, it, "复制成功")
                        }
                    }
                }
            })
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.view_logistics_at
    }

    override fun initVariableId(): Int {
        return 48
    }


}
