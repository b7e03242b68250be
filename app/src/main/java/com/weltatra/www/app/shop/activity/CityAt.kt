/*
 * City picker screen that fills a sectioned RecyclerView from the view model's full city list, hot
 * cities and locate state, and lets a side index bar jump to sections. View-model LiveData then
 * drives the screen: new section data, scroll-to-top requests, search results and the outcome of
 * location lookup. Picking a city posts UpdateSelectCityVO with its name on EventBus and closes
 * the screen. A failed location with code 12 also opens a dialog that can send the user to this
 * app's system settings page.
 */
package com.weltatra.www.app.shop.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.UpdateSelectCityVO
import com.weltatra.www.app.databinding.ActivityCityAtBinding
import com.weltatra.www.app.shop.vm.CityVM
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.weight.citypicker.adapter.CityListAdapter
import com.weltatra.www.baselibrary.weight.citypicker.adapter.InnerListener
import com.weltatra.www.baselibrary.weight.citypicker.adapter.decoration.DividerItemDecoration
import com.weltatra.www.baselibrary.weight.citypicker.adapter.decoration.SectionItemDecoration
import com.weltatra.www.baselibrary.weight.citypicker.util.ScreenUtils
import com.weltatra.www.baselibrary.weight.citypicker.model.City
import com.weltatra.www.baselibrary.weight.citypicker.model.LocatedCity
import com.weltatra.www.baselibrary.weight.citypicker.view.SideIndexBar
import kotlinx.android.synthetic.main.activity_city_at.*
import org.greenrobot.eventbus.EventBus

class CityAt : BaseInjectActivity<ActivityCityAtBinding, CityVM>(),
    InnerListener, SideIndexBar.OnIndexTouchedChangedListener {

    /**
     * Created in initViewObservable and null before it; other callbacks use safe calls on it.
     */
    private var mAdapter: CityListAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return 19
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_city_at
    }

    // The list is built when the screen opens; it used to sit in locate(), which the adapter calls
    // only when a failed location row is tapped, so the list was never shown.
    @SuppressLint("AutoDispose", "WrongConstant")
    override fun initViewObservable() {
        val mContext = this
        mLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.setHasFixedSize(true)
        //自定义分割线
        mRecyclerView.addItemDecoration(SectionItemDecoration(mContext, viewModel?.getAllCities()),0)
        mRecyclerView.addItemDecoration(DividerItemDecoration(mContext),1)
        //init city list
        mAdapter = CityListAdapter(
            mContext,
            viewModel?.getAllCities(),
            viewModel?.getHotCity(),
            viewModel?.getLocateState()!!
        )
        mAdapter?.autoLocate(true)
        mAdapter?.setInnerListener(this)
        // The adapter gets the same layout manager the RecyclerView uses, and onIndexChanged
        // scrolls through the adapter.
        mAdapter?.setLayoutManager(mLayoutManager)

        mRecyclerView.adapter = mAdapter
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The adapter is told only when scrolling settles to idle, not on every scrolled
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    mAdapter?.onScrollIdle()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })
        // The index bar is given the navigation bar height measured by ScreenUtils.
        mIndexBar.setNavigationBarHeight(ScreenUtils.getNavigationBarHeight(mContext))
        mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangedListener(this)
        // The section decoration was inserted at index 0 and is read back by that index here.
        // Adding another decoration ahead of it would make this cast fail.
        viewModel?.updateData?.observe(this, Observer<List<City>> { items ->
            val decoration = mRecyclerView.getItemDecorationAt(0) as SectionItemDecoration
            decoration.setData(items)
        })
        // Each sendItemDecoration event scrolls the list back to the first row.
        viewModel?.sendItemDecoration?.observe(this,Observer<Unit>{
            mRecyclerView.scrollToPosition(0)
        })
        // Search results replace the adapter's data.
        viewModel?.searchResults?.observe(this, androidx.lifecycle.Observer {
            items ->
            mAdapter?.updateData(items)
        })
        // TextUtils.isEmpty is true for both null and an empty string, so a missing city name goes
        // to the failure branch.
        viewModel?.locationCity?.observe(this, androidx.lifecycle.Observer {
            vo ->
            if(!TextUtils.isEmpty(vo.city)){
                // 132: located successfully
                mAdapter?.updateLocateState(LocatedCity(vo.city), 132)
            }else{
                // 321: locating failed
                mAdapter?.updateLocateState(LocatedCity("定位失败，重新获取"), 321)
                // Other failure codes only change the location row and show no dialog.
                if(vo.code==12){
                    setDialogLocation()
                }
            }
        })
    }

    override fun locate() {
        super.locate()
    }

    /**
     * The side bar's index string goes to the adapter's scrollToSection; position is not used.
     */
    override fun onIndexChanged(index: String?, position: Int) {
        //滚动到相应的城市
        mAdapter?.scrollToSection(index)
    }

    /**
     * A null city still posts an event, with a null name, and the screen finishes either way.
     */
    override fun dismiss(position: Int, data: City?) {
        EventBus.getDefault().post(UpdateSelectCityVO(data?.name))
        finish()
    }

    /**
     * Only the listener value "2" builds and starts a settings intent; any other value closes
     * without action.
     */
    fun setDialogLocation(){
        DialogUtils.showDialogBase2(this,"自动定位失败","当前无法使用该功能，请确认已在手机中开启该APP的定位服务？",
            ResourceUtils.getString(R.string.cancel),"开启定位",object: DialogUtils.OnOptionTwoClickListener{
                override fun onOptionClick(str: String) {
                    if(str == "2"){
                        val intent = Intent()
                        // NEW_TASK lets the settings page open as its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            // The data URI has the form package:<this app's package name>, which
                            // makes the details screen show this app.
                            intent.data = Uri.fromParts("package", getPackageName(), null)
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.action = Intent.ACTION_VIEW
                            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName())
                        }
                        startActivity(intent)
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
