/*
 * Article list screen that turns four view-model LiveData signals into calls on refreshLayout:
 * start a refresh, end a refresh, end a load-more, and set whether more data remains. The
 * observers are tied to this activity's lifecycle. The viewModel?. guards skip registration when
 * the view model is null.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ArticleListAtBinding
import com.weltatra.www.app.home.vm.ArticleListVM
import kotlinx.android.synthetic.main.article_list_at.*

class ArticleListAt : BaseInjectActivity<ArticleListAtBinding, ArticleListVM>() {

    override fun initVariableId(): Int {
        return 6
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.article_list_at
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.autoRefresh?.observe(this, object :Observer<Unit>{
            override fun onChanged(t: Unit?) {
                refreshLayout.autoRefresh()
            }

        })
        viewModel?.finishRefresh?.observe(this, object :Observer<Unit>{
            override fun onChanged(t: Unit?) {
                refreshLayout.finishRefresh()
            }

        })
        viewModel?.finishLoadMore?.observe(this, object :Observer<Unit>{
            override fun onChanged(t: Unit?) {
                refreshLayout.finishLoadMore()
            }

        })
        viewModel?.completeLoadMore?.observe(this, object :Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                // A null value is ignored. true tells the layout there is no more data, and false
                // clears that state.
                t?.let { refreshLayout.setNoMoreData(it) }
            }

        })

    }


}
