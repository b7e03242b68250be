/*
 * Data-binding screen that gives its base class a layout and binding variable id, and scrolls its
 * RecyclerView back to the first item whenever the view model's scrollToTopEvent emits.
 */
package com.weltatra.www.app.healthinfo.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.HealthCardAtBinding
import com.weltatra.www.app.healthinfo.viewmodel.HealthCardVM
import kotlinx.android.synthetic.main.health_card_at.*

class HealthCardAt : BaseInjectActivity<HealthCardAtBinding, HealthCardVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.health_card_at
    }

    override fun initVariableId(): Int {
        return 31
    }


    /**
     * 订阅页面事件
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // If viewModel or its event is null no observer is registered; the observer is tied to
        // this activity's lifecycle and ignores the emitted Unit.
        viewModel?.scrollToTopEvent?.observe(this@HealthCardAt, object: Observer<Unit> {
            fun scrollToTop(unit: Unit?) {


                recyclerView.scrollToPosition(0)
            }

            override fun onChanged(t: Unit) {
                scrollToTop(t)
            }

        })


    }

}
