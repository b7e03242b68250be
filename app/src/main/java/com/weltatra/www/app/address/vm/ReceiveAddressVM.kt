/*
 * Drives an address list screen. Addresses are paged from AddressRepository 20 at a time into
 * AddressListAdapter, and the list is kept in step with EventBus events from other screens.
 * onCreate registers on EventBus and starts the first load. onRefresh resets pageNum to 1 and
 * onLoadMore raises it before getAddressList runs; getAddressList lowers it again when a page
 * fails. mPlaceOrder decides what a row tap does: post an UpdataAddress and close, or open
 * NewAddressAt. addressNull and addressListView are flipped together to switch between the list
 * and the empty state.
 */
package com.weltatra.www.app.address.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.address.addressData.AddressRemoteDataSource
import com.weltatra.www.app.address.addressData.AddressRepository
import com.weltatra.www.app.address.activity.NewAddressAt
import com.weltatra.www.app.address.adapter.AddressListAdapter
import com.weltatra.www.app.bean.AddressListVO
import com.weltatra.www.app.bean.RefreshAddress
import com.weltatra.www.app.bean.UpdataAddress
import com.weltatra.www.app.bean.removeAddress
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver as HttpRxObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mPlaceOrder and addressId come from the factory below. addressId is only compared against edited
 * addresses in updataAddress, to decide whether the order page must be told of the change.
 */
class ReceiveAddressVM(var mPlaceOrder: Boolean, var addressId: String) : BaseRefreshViewModel() {
    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.address_management))
    val title = CommonToolbar(titleStr)
    val addressListAdapter = AddressListAdapter()
    private val dataSource = AddressRepository(AddressRemoteDataSource())
    /**
     * While rows are shown, addressNull is true and addressListView is false. Both are flipped
     * when page 1 comes back empty or when the last row is removed.
     */
    var addressNull = MutableLiveData(true)
    var addressListView = MutableLiveData(false)
    var onRefresh = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            //下拉刷新是 加回来
            completeLoadMore.postValue(false)
            // Resetting to 1 makes onSuccess replace the adapter data instead of appending to it.
            pageNum = 1
            getAddressList()
        }
    })
    var onLoadMore = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // pageNum is raised before the request and lowered again on failure. So a failed load
            // of page 3 leaves pageNum at 2, and the next load-more asks for page 3 again.
            pageNum += 1
            getAddressList()
        }
    })
    var pageNum = 1
    /**
     * Posted true when no further page is expected (an empty list or a page of fewer than 20
     * items). Posted false on pull-to-refresh to allow loading more again.
     */
    val completeLoadMore = SingleLiveEvent<Boolean>()
    val addAddress = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            startActivity(NewAddressAt::class.java)
        }
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Registered here and unregistered in onDestroy, so the subscriber methods below only run
        // while the ViewModel is alive.
        EventBus.getDefault().register(this)
        autoRefresh.call()
        addressListAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                //进入编辑
                R.id.iv_edit -> {
                    val bundle = Bundle()
                    // The row's AddressListVO goes with type 1. place_order is passed only on this
                    // edit-icon path, not on the plain row tap below.
                    bundle.putParcelable("bean", addressListAdapter.getItem(i))
                    bundle.putInt("type", 1)
                    bundle.putBoolean("place_order", mPlaceOrder)
                    startActivity(NewAddressAt::class.java, bundle)
                }
                //结算地址
                R.id.cl_item -> {

                    //在下单页跳转过来的
                    if (mPlaceOrder) {
                        // The row item and its province, city, district and detail must be
                        // non-null. If any is null, the !! throws before anything is posted.
                        val item = addressListAdapter.getItem(i)!!
                        val updataAddress = UpdataAddress(item.address_code,
                            item.name,
                            item.mobile,
                            item.address_info.address.province!!,
                            item.address_info.address.city!!,
                            item.address_info.address.district!!,
                            item.address_info.address.detail!!)
                        // The chosen address goes back to the ordering screen through EventBus,
                        // then this screen closes.
                        EventBus.getDefault().post(updataAddress)
                        finish()
                    } else {
                        val bundle = Bundle()
                        bundle.putParcelable("bean", addressListAdapter.getItem(i))
                        bundle.putInt("type", 1)
                        startActivity(NewAddressAt::class.java, bundle)

                    }

                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddressList(refreshAddress: RefreshAddress) {
        // Fires autoRefresh, the same call used in onCreate, rather than patching a single row.
        autoRefresh.call()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddressList(refreshAddress: removeAddress) {
        // Only the first row whose address_code matches is removed. The break also stops the loop
        // right after removeAt, before the shifted indices are iterated.
        addressListAdapter.data.apply {
            for ((index, item) in this.withIndex()) {
                if (item.address_code == refreshAddress.addressId) {
                    addressListAdapter.data.removeAt(index)
                    addressListAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
        // If the deletion leaves no rows, the screen shows its empty state and load-more is
        // closed, matching an empty first page in onSuccess.
        if (addressListAdapter.data.isNullOrEmpty() || addressListAdapter.data.isEmpty()) {
            addressNull.value = false
            addressListView.value = true
            completeLoadMore.postValue(true)
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(updataAddress: AddressListVO) {
        // In place-order mode, editing the address the order currently uses is re-posted as
        // UpdataAddress, so the order page sees the new details. The matching list row is updated
        // either way.
        if (mPlaceOrder) {
            if (updataAddress.address_code == addressId) {
                val updataAddress = UpdataAddress(updataAddress.address_code,
                    updataAddress.name,
                    updataAddress.mobile,
                    updataAddress.address_info.address.province!!,
                    updataAddress.address_info.address.city!!,
                    updataAddress.address_info.address.district!!,
                    updataAddress.address_info.address.detail!!)

                EventBus.getDefault().post(updataAddress)
            }
        }

        // temp counts up to the matched row's position so only that row is redrawn. Fields are
        // copied onto the existing item instead of replacing it in the list.
        var temp = 0
        addressListAdapter.data.apply {
            for (item in this) {
                if (item.address_code == updataAddress.address_code) {
                    item.address_code = updataAddress.address_code
                    item.name = updataAddress.name
                    item.mobile = updataAddress.mobile
                    item.is_default = updataAddress.is_default
                    item.address_info = updataAddress.address_info
                    addressListAdapter.notifyItemChanged(temp)
                    break
                }
                temp++
            }
        }


    }

    private fun getAddressList() {
        // When offline, both indicators are stopped and the load-more increment is undone (for
        // example pageNum 2 back to 1), so the next attempt asks for the same page.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            finishRefresh.call()
            finishLoadMore.call()
            if (pageNum > 1) pageNum -= 1
            return
        }
        // The page size of 20 must match the size < 20 checks in onSuccess, which treat a short
        // page as the last one.
        val map = mapOf("page" to pageNum, "page_size" to 20)

        RequestHelper.request(dataSource.getAddressList(CommonUtils.createJson(Gson().toJson(map))),
            this)
            .subscribe(object :
                HttpRxObserver<IResponse<List<AddressListVO>>>(),
                View.OnClickListener {
                // The observer itself serves as the retry view's click listener; onError hands it
                // to showRetryView.
                override fun onClick(v: View?) {
                    //点击重试
                    autoRefresh.call()
                }

                override fun onError(e: ApiException) {
                    isLoading.value = false
                    toast { e.errorMessage() }
                    finishRefresh.call()
                    finishLoadMore.call()
                    //并且 空view 已经现实  空view 就是 重载view 所以要判断是否是下拉
                    if (addressListAdapter.data.isNullOrEmpty() || pageNum == 1) {
                        addressListAdapter.showRetryView(this)
                    }
                    if (pageNum > 1) pageNum -= 1
                }

                override fun onSuccess(data: IResponse<List<AddressListVO>>) {
                    // A response with null data leaves the list and the flags unchanged.
                    data.data?.let {
                        if (pageNum == 1) {
                            if (it.isNullOrEmpty() || it.isEmpty()) {
                                addressNull.value = false
                                addressListView.value = true
                                completeLoadMore.postValue(true)
                            } else {

                                // Brings the list back if an earlier empty result had switched to
                                // the empty state.
                                if (!addressNull.value!!) {
                                    addressNull.value = true
                                    addressListView.value = false
                                }
                                // For example, 13 items on page 1 replace the data and close
                                // load-more, since a full page holds 20.
                                if (it.size < 20) {
                                    completeLoadMore.postValue(true)
                                }

                                addressListAdapter.setNewData(it)
                            }
                        } else {

                            // Later pages are appended. An empty or short page, for example 7
                            // items, marks the end.
                            if (it.isNullOrEmpty() || it.size < 20) {
                                completeLoadMore.postValue(true)
                            }
                            if (!it.isNullOrEmpty())
                                addressListAdapter.addData(it)

                        }
                    }
                }

                override fun onComplete() {
                    finishRefresh.call()
                    finishLoadMore.call()
                }

            })
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        // Pairs with the registration in onCreate, so EventBus stops delivering events to this
        // ViewModel once it is destroyed.
        EventBus.getDefault().unregister(this)

    }

    /**
     * Carries mPlaceOrder and addressId into the constructor. Whatever modelClass is requested,
     * create returns a ReceiveAddressVM cast to T.
     */
    class ReceiveAddressVMFactory(var mPlaceOrder: Boolean,
        var addressId: String) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ReceiveAddressVM(mPlaceOrder, addressId) as T
        }
    }

}
