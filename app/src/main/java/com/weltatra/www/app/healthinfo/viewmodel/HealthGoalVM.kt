/*
 * Drives a health-goal screen that loads the user's goal tags, lets the user pick one and saves it
 * back. onCreate starts the load; its reply sets the display flags, button label and selected
 * text, and pushes the option list with the matched position to the view through sendOptions. The
 * view reports each pick through updateSelect. clickSubmission then either switches into edit mode
 * or saves the stored pick, depending on the current button label. Both requests toggle loadDialog
 * around the call and stop early with a toast when there is no network.
 */
package com.weltatra.www.app.healthinfo.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HealthGoalVO
import com.weltatra.www.app.bean.Option
import com.weltatra.www.app.bean.SelectOptionVO
import com.weltatra.www.app.healthinfo.datasoure.HealthRepository
import com.weltatra.www.app.healthinfo.datasoure.HealthServiceImpl
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class HealthGoalVM : BaseViewModel() {
    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.health_goal))
    val title = CommonToolbar(titleStr)
    private val dataSource = HealthRepository(HealthServiceImpl())
    /**
     * This flag and displayUnchecked are always set together to opposite values: true here means a
     * saved goal is being shown, and false means the picker is shown.
     */
    val displaySelect = MediatorLiveData<Boolean>()
    val selectText = MediatorLiveData<String>()
    val displayUnchecked = MediatorLiveData<Boolean>()
    val btnText = MediatorLiveData<String>()
    /**
     * Holds the last option passed to updateSelect and is sent by setMyPurpose; nothing here ever
     * clears it.
     */
    var selelctTag: Option? = null
    /**
     * Stays -1 unless a selected tag matches an option during a load.
     */
    var selectPos: Int  = -1

    /**
     * Gives the view the option list and the matched index, which may be -1.
     */
    val sendOptions = SingleLiveEvent<SelectOptionVO>()

    /**
     * The button label doubles as the mode flag. On "保存" it saves, and on any other value it
     * enters edit mode, including before the first load when btnText still has no value.
     */
    val clickSubmission = BindingCommand<Unit>(BindingAction {
        if (btnText.value.equals("保存")) {
            // Saving needs a picked option with a non-empty tag_code; otherwise only a hint toast
            // is shown.
            if (selelctTag != null && !TextUtils.isEmpty(selelctTag?.tag_code)) {
                setMyPurpose()
            } else {
                toast {
                    ResourceUtils.getString(R.string.health_goal_hint2)
                }
            }
        } else {
            titleStr.value = "调整目标"
            displaySelect.value = false
            displayUnchecked.value = true
            btnText.value = "保存"
        }
    })


    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Loads the saved goal once the view model is tied to a lifecycle.
        getMyPurpose()
    }

    //选择标签
    fun updateSelect(tagCode: Option) {
        selelctTag = tagCode
    }

    //获取我的健康目标标签
    fun getMyPurpose() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The request body is an empty JSON object, "{}".
        mapOf<String, String>().run {
            RequestHelper.request(dataSource.getHealthGoal(CommonUtils.createJson(Gson().toJson(this))),
                    this@HealthGoalVM)
                    .subscribe(object : ResponseObserver<IResponse<HealthGoalVO>>() {
                        override fun onStart() {
                            super.onStart()
                            loadDialog.value = true
                        }

                        override fun onError(e: ApiException) {
                            loadDialog.value = false
                            toast {
                                e.errorMessage()
                            }
                        }


                        override fun onSuccess(data: IResponse<HealthGoalVO>) {
                            loadDialog.value = false
                            val goal = data.data
                            // A null or empty selected list counts as having no goal, so the
                            // picker opens with the "保存" label.
                            if (goal?.selected != null && goal.selected.isNotEmpty()) {
                                displaySelect.value = true
                                displayUnchecked.value = false
                                btnText.value = "调整目标"
                                // Each selected tag is matched against options by tag_code. The
                                // inner break stops at the first match, but later selected tags
                                // overwrite earlier ones. For example, selected [B] with options
                                // [A, B, C] gives selectPos 1 and B's title.
                                goal.selected.forEach { item ->
                                    for((index,tag) in goal.options.withIndex()) {
                                        if (tag.tag_code == item.tag_code) {
                                            selectText.value = tag.title
                                            selectPos = index
                                            break
                                        }
                                    }
                                }
                            } else {
                                displaySelect.value = false
                                displayUnchecked.value = true
                                btnText.value = "保存"
                            }
                            // Options are only sent when the response carries a data object.
                            if (goal != null) {
                                sendOptions.value = SelectOptionVO(goal.options,selectPos)
                            }
                        }

                        override fun onComplete() {
                            loadDialog.value = false
                        }

                    })
        }
    }

    //保存我的健康目标标签
    fun setMyPurpose() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // With tag_code "x", the body is {"tags":["x"]}. Only one tag is ever sent.
        mapOf("tags" to mutableListOf(selelctTag?.tag_code)).run {
            RequestHelper.request(dataSource.saveHealthGoal(CommonUtils.createJson(Gson().toJson(this))),
                    this@HealthGoalVM)
                    .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                        override fun onStart() {
                            super.onStart()
                            loadDialog.value = true
                        }

                        override fun onError(e: ApiException) {
                            loadDialog.value = false
                            toast {
                                e.errorMessage()
                            }
                        }

                        override fun onSuccess(data: IResponse<Unit>) {
                            loadDialog.value = false
                            // The shown text comes from the local pick, not from the server reply.
                            selectText.value = selelctTag?.title
                            toast {
                                ResourceUtils.getString(R.string.health_goal_hint3)
                            }
                            // After a save, the screen returns to display mode, the "调整目标" label
                            // and the default title, undoing what the edit branch of
                            // clickSubmission set.
                            displaySelect.value = true
                            displayUnchecked.value = false
                            btnText.value = "调整目标"
                            titleStr.value = ResourceUtils.getString(R.string.health_goal)
                        }

                        // This also clears the dialog, so it is hidden whichever callback ends the
                        // request.
                        override fun onComplete() {
                            loadDialog.value = false
                        }
                    })
        }
    }
}
