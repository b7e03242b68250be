/*
 * Shows a store list screen whose view model is built from two intent extras, a select flag and a
 * store code. initParam copies the extras into the two fields, and initViewModel passes them to
 * the factory, so that order matters. initViewObservable then links the view model's single events
 * to the refresh layout, which ends a pull-to-refresh or load-more, or marks that no more data
 * remains.
 */
package com.weltatra.www.app.shop.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.StoreListAtBinding
import com.weltatra.www.app.shop.vm.StoreListVM
import kotlinx.android.synthetic.main.store_list_at.*

class StoreListAt : BaseInjectActivity<StoreListAtBinding, StoreListVM>() {

    // Stays an empty string when the intent has no extras; the factory in initViewModel reads it
    // once.
    var storeCode : String=""
    var isSelect = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.store_list_at
    }
    override fun initVariableId(): Int {
        // BR id of the binding variable
        return 46
    }
    // The factory captures the field values as they are at this moment, so a store code or select
    // flag set after this call never reaches the view model.
    override fun initViewModel(): StoreListVM? {
        val factory: StoreListVM.StoreListVMFactory = StoreListVM.StoreListVMFactory(
            isSelect,
            storeCode
        );
        return ViewModelProviders.of(this, factory).get(StoreListVM::class.java);
    }

    override fun initParam() {
        super.initParam()
        val intent =intent
        val extras = intent.extras
        if (extras != null) {
            isSelect = extras.getBoolean("is_select")
            storeCode =extras.getString("store_code").toString()
        }
    }
    override fun initViewObservable() {
        super.initViewObservable()
        //刷新列表的完成
        viewModel?.let { it ->
            it.finishRefreshEvent?.observe(this, Observer {
                refreshLayout.finishRefresh()
            })
        }
        viewModel?.let { it ->
            it.finishLoadMoreEvent?.observe(this, Observer {
                refreshLayout.finishLoadMore()
            })
        }
        viewModel?.let { it ->
            it.resetNoMoreDataEvent?.observe(this, Observer {
                refreshLayout.finishLoadMoreWithNoMoreData()
            })
        }

        //刷新列表是否有数据
        viewModel?.let { it ->
            it.enableLoadMoreEvent?.observe(this, Observer {
                it?.let {
                    refreshLayout.setNoMoreData(
                        it
                    )
                }
            })
        }
    }
}
