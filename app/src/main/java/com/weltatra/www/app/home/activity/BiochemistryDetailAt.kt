/*
 * Detail screen for one IndexDetailBean read from the launch extras under "bean". The bean is
 * passed to the view model's factory, and its status picks a one-shot animation. initViewModel
 * dereferences bean with !!, so it relies on initParam having filled bean first and on the caller
 * supplying it.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.IndexDetailBean
import com.weltatra.www.app.databinding.BiochemistryDetailAtBinding
import com.weltatra.www.app.home.vm.BiochemistryDetailVM
import kotlinx.android.synthetic.main.biochemistry_detail_at.*

class BiochemistryDetailAt :
    BaseInjectActivity<BiochemistryDetailAtBinding, BiochemistryDetailVM>() {

    override fun initViewModel(): BiochemistryDetailVM {
        return ViewModelProviders.of(
            this,
            BiochemistryDetailVM.BiochemistryDetailVMFactory(bean!!)
        )
            .get(BiochemistryDetailVM::class.java)
    }

    // Null until initParam reads it. It stays null if there are no extras or no "bean" entry.
    var bean :IndexDetailBean? = null
    override fun initVariableId(): Int {
        return 19
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        if (bundle != null) {
            bean = bundle.getParcelable("bean")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.biochemistry_detail_at
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // A fixed size lets the RecyclerView skip re-measuring itself when adapter contents
        // change. With nested scrolling off, it does not take part in nested scrolling with its
        // parent.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false

        // Image assets referenced by the animation files are looked up in this assets subfolder.
        lav_bio.setImageAssetsFolder("airbnb_loader/")
        // Status "L", "H" or "N" selects the low, high or normal animation. Any other value, or a
        // null bean, sets no animation here.
        if (bean?.status  == "L"){
            lav_bio.setAnimation("bio_low.json")
        }else if (bean?.status =="H"){
            lav_bio.setAnimation("bio_high.json")
        }else if (bean?.status  == "N"){
            lav_bio.setAnimation("bio_normal.json")
        }
        // The chosen animation plays once rather than looping.
        lav_bio.loop(false)
        lav_bio.playAnimation()
    }

}
