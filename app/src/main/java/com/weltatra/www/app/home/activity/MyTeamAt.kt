/*
 * Opens a team screen whose view model is built from three launch extras and whose refresh layout
 * is driven entirely by view-model events. initParam copies the extras into fields, and
 * initViewModel hands those field values to the factory, so the view model only sees the extras if
 * initParam has already run. After that, each event stream ends a refresh, ends a load-more, or
 * toggles the no-more-data state.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.MyTeamAtBinding
import com.weltatra.www.app.home.vm.MyTeamVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyTeamAt : BaseInjectActivity<MyTeamAtBinding, MyTeamVM>() {

    var isFirst = true
    var targetCode = ""
    var userTitle = ""

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.my_team_at
    override fun initVariableId(): Int = 19

    override fun initViewModel(): MyTeamVM? {
        val mFactory = MyTeamVM.MyTeamVMFactory(this, isFirst, targetCode, userTitle)
        return ViewModelProviders.of(this, mFactory).get(MyTeamVM::class.java)
    }

    override fun initParam() {
        super.initParam()
        intent.extras?.let {
            // getBoolean yields false when the key is missing, so any extras bundle without
            // "isFirst" turns the default true into false.
            isFirst = it.getBoolean("isFirst")
            // A missing key gives a null String, and Kotlin's toString on null produces the text
            // "null".
            targetCode = it.getString("target_code").toString()
            userTitle = it.getString("user_title").toString()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The cast throws if the list uses another animator; turning off change animations makes
        // changed rows redraw in place instead of cross-fading.
        findViewById<RecyclerView>(R.id.recyclerView)!!.run {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        viewModel?.finishRefreshEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
        })
        viewModel?.finishLoadMoreEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
        })
        viewModel?.noMoreDataEvent?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMoreWithNoMoreData()
        })
        viewModel?.enableLoadMoreEvent?.observe(this, Observer {
            // A null payload is ignored; true marks the footer as having no more data, and false
            // re-enables loading more.
            it?.let { it ->
                findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setNoMoreData(it)
            }
        })
    }
}
