/*
 * Keeps the header state of a clinic page and reacts to taps on it: updateData fills the clinic
 * info, phone number, banner images and map flag, and the banner, phone and map handlers read that
 * state back. The map handler opens its screen through the host set by setHeadEvent, so it does
 * nothing until that call is made, and the banner handler needs the context to be an Activity.
 */
package com.weltatra.www.app.home.vm

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.weltatra.www.app.R
import com.weltatra.www.app.bean.StoreInfo
import com.weltatra.www.app.blood.at.ImageViewerActivity
import com.weltatra.www.app.home.activity.ClinicMapAt
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.youth.banner.listener.OnBannerListener

class CollegeHeadVM(val context: Context) : BaseViewModel() {

    val bannerUrl = MediatorLiveData<List<String>?>()//轮播图

    val headInfo = MediatorLiveData<StoreInfo>()//医院

    val distance = MediatorLiveData<String?>()

    val displayMap: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Copied from the clinic in updateData; the phone dialog and the call use this copy while the
     * emptiness check reads headInfo.value.
     */
    var mobile: String? = null

    /** The page view model, whose screen opens the activities this header asks for. */
    private var host: BaseViewModel? = null

    fun setHeadEvent(host: BaseViewModel) {
        this.host = host
    }

    fun updateData(headInfo: StoreInfo) {
        this.headInfo.value = headInfo

        mobile = headInfo.mobile

        bannerUrl.value = headInfo.images

        // The map shows only when geo holds exactly two entries; null or any other size hides it.
        if (headInfo.geo?.size != 2) {
            displayMap.value = false //不显示地图
        } else {
            displayMap.value = true
        }
    }

    class CollegeHeadVMFactory(val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CollegeHeadVM(context) as T
        }
    }

    //点击轮播图
    val clickBanner = OnBannerListener {
        // Opens the viewer on the current banner list at the tapped position it.
        ImageViewerActivity.start(context as Activity, bannerUrl.value, it, false)
    }

    val clickPhone = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            val value = headInfo.value
            if (value != null && !TextUtils.isEmpty(value.mobile)) {
                DialogUtils.showDialogBase(context, "拨打电话：${mobile}", ResourceUtils.getString(
                    R.string.cancel), ResourceUtils.getString(R.string.sure), object : DialogUtils.OnOptionClickListener {
                    override fun onOptionClick() {
                        CommonUtils.callPhone(context, mobile)
                    }
                })
            } else {
                // Reached when no clinic is set yet or its mobile is null or empty.
                toast { "该诊所暂无联系方式" }
            }
        }
    })

    val clickMap = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            headInfo.value?.let {
                val bundle = Bundle()
                bundle.putString("title", it.name)
                bundle.putString("address", it.address)
                // geo[1] goes in as latitude and geo[0] as longitude; the !! and indexes assume
                // the two-entry geo that also turned the map on.
                bundle.putDouble("lat", it.geo!![1].toDouble())
                bundle.putDouble("lon", it.geo!![0].toDouble())
                host?.startActivity(ClinicMapAt::class.java, bundle)
            }
        }
    })
}
