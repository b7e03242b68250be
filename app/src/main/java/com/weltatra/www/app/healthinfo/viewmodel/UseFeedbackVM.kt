/*
 * Drives a medication-use feedback screen: onCreate loads the user's current effect record, turns
 * it into six fixed feedback rows in the adapter, and decides from the record id whether the rows
 * are editable and the submit button is shown. The submit command checks that every row has a
 * selection and then calls setCurrentEffect, which posts the six selections back. The adapter's
 * row order and displayBtn are the state these steps share.
 */
package com.weltatra.www.app.healthinfo.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CurrentEffectVO
import com.weltatra.www.app.bean.FeedbackVO
import com.weltatra.www.app.healthinfo.datasoure.HealthRepository
import com.weltatra.www.app.healthinfo.datasoure.HealthDataSourceImpl
import com.weltatra.www.app.healthinfo.adapter.UseFeedbackAdapter
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.ext.rx.send
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/** 用药反馈详情 **/
class UseFeedbackVM : BaseViewModel() {
     val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.use_feedback))
     val title = ToolbarConfig(titleStr)
    private val dataSource = HealthRepository(HealthDataSourceImpl())

    //适配器
     val adapter = UseFeedbackAdapter()

    //按钮显示
    val displayBtn = MediatorLiveData<Boolean>()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // The button starts visible; the loaded record's id then decides whether it stays.
        displayBtn.value = true
        getCurrentEffect()
    }

    fun getCurrentEffect() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }

        // Gson turns the empty map into "{}", so this request sends no parameters.
        dataSource.getCurrentEffect(CommonUtils.createJson(Gson().toJson(mapOf<String, Any>())))
            .send(this)
            .subscribe(object : ResponseObserver<IResponse<CurrentEffectVO>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading.value = true
                }

                override fun onError(e: ApiException) {
                    showLoading.value = false
                    toast { e.errorMsg }
                }

                override fun onSuccess(data: IResponse<CurrentEffectVO>) {
                    showLoading.value = false
                    val info = data.data
                    // An id of zero or less means no feedback has been saved yet, so the button
                    // shows and rows stay clickable. For example, id 0 gives true and id 5 gives
                    // false. A null record or id throws here.
                    displayBtn.value = info?.id!! <= 0

                    // Row editability always follows the button state just set.
                    if (displayBtn.value!!) {
                        adapter.setClickType(true)
                    } else {
                        adapter.setClickType(false)
                    }

                    // setCurrentEffect reads these rows by index 0 to 5, so their order must match
                    // its keys.
                    val list = arrayListOf<FeedbackVO>()
                    list.add(FeedbackVO("体重变化", info?.weight_effect, false))
                    list.add(FeedbackVO("大便形状", info?.feces_shape, true))
                    list.add(FeedbackVO("我的睡眠状况", info?.sleep_state, true))
                    list.add(FeedbackVO("我的皮肤状态", info?.skin_state, true))
                    list.add(FeedbackVO("我的血糖变化", info?.blood_sugar, false))
                    list.add(FeedbackVO("我的血压变化", info?.blood_pressure, false))
                    adapter.setNewData(list)

                }

                override fun onComplete() {
                    // onComplete also clears the loading flag, so it is reset whether the request
                    // ends in success or error.
                    showLoading.value = false
                }
            })

    }


     fun setCurrentEffect(): Unit {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }

        // With fewer than six rows the data has not loaded yet. The method reloads instead of
        // reading missing indexes.
        if (adapter.data.size < 6) {
            getCurrentEffect()
            return
        }

        // The server receives the selections nested under "content", keyed in the same order the
        // rows were built.
        val sendMap = mapOf(
            "content" to mapOf(
                "weight_effect" to adapter.data.get(0).selectType,
                "feces_shape" to adapter.data.get(1).selectType,
                "sleep_state" to adapter.data.get(2).selectType,
                "skin_state" to adapter.data.get(3).selectType,
                "blood_sugar" to adapter.data.get(4).selectType,
                "blood_pressure" to adapter.data.get(5).selectType,
            )
        )
        dataSource.setCurrentEffect(CommonUtils.createJson(Gson().toJson(sendMap)))
            .send(this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading.value = true
                }

                override fun onError(e: ApiException) {
                    showLoading.value = false
                    toast { e.errorMsg }
                }

                override fun onSuccess(data: IResponse<Unit>) {
                    showLoading.value = false
                    toast { ResourceUtils.getString(R.string.submission_success) }
                    // After a successful submit, the button is hidden and rows are locked.
                    // notifyDataSetChanged redraws the visible rows in that read-only state.
                    displayBtn.value = false
                    adapter.setClickType(false)
                    adapter.notifyDataSetChanged()
                }

                override fun onComplete() {
                    showLoading.value = false
                }
            })

    }

    //点击提交
    val clickSubmission =
        BindingCommand<Unit>(object : BindingAction {
            override fun call() {
                // With an empty adapter the loop never runs and the check passes. setCurrentEffect
                // then reloads because there are fewer than six rows.
                var isSelect = true
                for (data in adapter.data) {
                    // TextUtils.isEmpty treats both null and "" as unselected, so any row left
                    // untouched blocks submission.
                    if (TextUtils.isEmpty(data.selectType)) {
                        isSelect=false
                        break
                    }
                }

                if (isSelect==true){
                    setCurrentEffect();
                }else{
                    toast { ResourceUtils.getString(R.string.use_feedback_hint) }
                }
            }
        })
}
