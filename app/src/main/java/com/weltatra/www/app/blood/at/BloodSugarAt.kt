/*
 * Hosts the blood sugar screen, with a header holding a back button, a title and a menu icon, plus
 * a refresh layout driven entirely by view model events. The view model sends refresh and
 * load-more outcomes as observable events, and this activity only turns them into refresh layout
 * calls. The header icon opens a web page built from the ExtendsVO last delivered through
 * sendExtends, so the icon does nothing until that value has arrived.
 */
package com.weltatra.www.app.blood.at

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.ExtendsVO
import com.weltatra.www.app.blood.vm.BloodSugarVM
import com.weltatra.www.app.databinding.BloodSugarAtBinding
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.ResourceUtils
import kotlinx.android.synthetic.main.blood_sugar_at.*

class BloodSugarAt : BaseInjectActivity<BloodSugarAtBinding, BloodSugarVM>(), View.OnClickListener {

    // Holds the latest value from sendExtends. It stays null until then, and while it is null, a
    // header menu click is ignored.
    var extendBean: ExtendsVO? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_header_back_iv ->
                finish()
        }
    }

    override fun initViewModel(): BloodSugarVM? {
        val factory = BloodSugarVM.BloodSugarVMFactory(this)

        return ViewModelProviders.of(this, factory).get(BloodSugarVM::class.java)

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.blood_sugar_at
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //header menu
        val headerMenuLayout = findViewById<LinearLayout>(R.id.page_header_menu_ll)
        ActivityUtils.addImageMenu(this, headerMenuLayout, R.drawable.blood_glucose_data, object : View.OnClickListener {
            override fun onClick(v: View) {
                if (extendBean != null) {
                    // Both router and transfer_url must be non-empty; otherwise the click does
                    // nothing and shows the user no message.
                    if (!TextUtils.isEmpty(extendBean?.router) && !TextUtils.isEmpty(extendBean?.transfer_url)) {
                        val intent = Intent(this@BloodSugarAt, CurrencyWebAt::class.java)
                        val bundle = Bundle()
                        bundle.putString("web_url", extendBean?.transfer_url)
                        bundle.putString("WEB_TITLE", "血糖数据")
                        bundle.putString("target_page_url", extendBean?.router?: null)
                        bundle.putInt("web_type", 0)
                        intent.putExtras(bundle)
                        this@BloodSugarAt.startActivity(intent)
                    }
                }

            }
        })

        //page header 标题和图标
        val headerNameTextView = findViewById<TextView>(R.id.page_header_lable_tv)
        headerNameTextView.text = ResourceUtils.getString(R.string.blood_sugar)
        val backImageView = findViewById<ImageView>(R.id.page_header_back_iv)
        backImageView.setOnClickListener(this)

        // Each event ends the matching refresh layout state. Without these observers, the refresh
        // spinner or the load-more footer would keep showing.
        viewModel?.finishRefreshEvent()?.observe(this@BloodSugarAt, androidx.lifecycle.Observer {
            refreshLayout.finishRefresh()
        })
        viewModel?.finishLoadMoreEvent()?.observe(this@BloodSugarAt, androidx.lifecycle.Observer {
            refreshLayout.finishLoadMore()
        })
        viewModel?.finishLoadMoreWithNoMoreData?.observe(this@BloodSugarAt, androidx.lifecycle.Observer {
            refreshLayout.finishLoadMoreWithNoMoreData()
        })
        viewModel?.completeLoadMore?.observe(this@BloodSugarAt, androidx.lifecycle.Observer {
            // A null payload is ignored. True marks the list as having no more data, and false
            // lets loading more resume.
            it?.let { noData -> refreshLayout.setNoMoreData(noData) }
        })
        // The view model asks for the first load through the refresh layout, so its spinner shows.
        viewModel?.autoRefreshEvent()?.observe(this, Observer { refreshLayout.autoRefresh() })
        // Each emission replaces the stored value, so a menu click always uses the newest one.
        viewModel?.sendExtends?.observe(this, Observer { bean ->
            extendBean = bean
        })
    }
}
