package com.weltatra.www.app.home.vm

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ConfigVO
import com.weltatra.www.app.bean.CustomBean
import com.weltatra.www.app.bean.MemberCardInfo
import com.weltatra.www.app.bean.TeamInfo
import com.weltatra.www.app.bean.UpdateUserInfo
import com.weltatra.www.app.bean.UserCenterInfoVO
import com.weltatra.www.app.bean.UserCenterVO
import com.weltatra.www.app.bean.UserInfo2
import com.weltatra.www.app.bean.Wallet
import com.weltatra.www.app.bindnumber.at.BindNumberAt
import com.weltatra.www.app.blood.at.BloodSugarAt
import com.weltatra.www.app.healthinfo.activity.HealthCardAt
import com.weltatra.www.app.healthinfo.activity.HealthGoalAt
import com.weltatra.www.app.healthinfo.activity.PunchClockRecordAt
import com.weltatra.www.app.healthinfo.activity.UseFeedbackAt
import com.weltatra.www.app.home.activity.AllReportAt
import com.weltatra.www.app.home.activity.InvitationRegisterAt
import com.weltatra.www.app.home.activity.MessageAt
import com.weltatra.www.app.home.activity.MyInsurancePolicyAt
import com.weltatra.www.app.home.activity.MyTeamAt
import com.weltatra.www.app.home.activity.RemindAt
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.order.activity.MyOrderAt
import com.weltatra.www.app.setup.activity.PersonalInfoAt
import com.weltatra.www.app.setup.activity.SetUpAt
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.wallet.at.MyWalletAt
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineVM : BaseViewModel() {

    val headUrl = MediatorLiveData<String>()

    val nickName = MediatorLiveData<String>()

    val sendPhone = SingleLiveEvent<Unit>()

    private val dataSource: HomeRepository = HomeRepository(HomeRemoteDataSource())

    val unreadNumVisibility = MediatorLiveData<Boolean>()
    val unreadNum = MediatorLiveData<String>()

    val isVipSrc: MutableLiveData<Int> = MutableLiveData()
    val isVip: MutableLiveData<Boolean> = MutableLiveData()

    val userInfo: MediatorLiveData<UserInfo2> = MediatorLiveData()
    val memberCardInfo: MediatorLiveData<MemberCardInfo> = MediatorLiveData()
    val cardIsNone: MutableLiveData<Boolean> = MutableLiveData()
    val isVisibilitySrc: MediatorLiveData<Boolean> = MediatorLiveData()
    val isVisibilityTime: MediatorLiveData<Boolean> = MediatorLiveData()
    val teamInfo: MediatorLiveData<TeamInfo> = MediatorLiveData()
    val wallet: MediatorLiveData<Wallet> = MediatorLiveData()

    val memberCard = SingleLiveEvent<CustomBean>()
    val ifTarget = MediatorLiveData<CustomBean>()

    var memberStatus: String = ""

    val vipIcon = MutableLiveData<Int>()

    /**
     * 获取用户个人信息编辑页信息点击
     */
    val clickUserInfo = BindingCommand<Unit>(BindingAction {
        startActivity(PersonalInfoAt::class.java)
    })

    /**
     * 获取用户个人信息会员卡信息点击
     */
    val clickMemberCard = BindingCommand<Unit>(BindingAction {
        // Only "RECOMMEND" and "EFFECT" cards react to a click. memberStatus stays "" until
        // getUserCenterInfo succeeds, so earlier clicks do nothing.
        if (memberStatus == "RECOMMEND" || memberStatus == "EFFECT") memberCard.value = ifTarget.value
    })

    /**
     * 消息中心信息点击
     */
    val clickMessage = BindingCommand<Unit>(BindingAction {
        startActivity(MessageAt::class.java)
    })

    /**
     * 我的钱包
     */
    val clickMyWallet = BindingCommand<Unit>(BindingAction {
        startActivity(MyWalletAt::class.java)
    })

    /**
     * 我的团队
     */
    val clickMyTeam = BindingCommand<Unit>(BindingAction {
        val bundle = Bundle()
        // MyTeamAt receives a blank target_code and the "我的邀请" title for the user's own team.
        bundle.putBoolean("isFirst", true)
        bundle.putString("target_code", "")
        bundle.putString("user_title", "我的邀请")
        startActivity(MyTeamAt::class.java, bundle)
    })

    /**
     * 血糖仪
     */
    val clickBloodSugar = BindingCommand<Unit>(BindingAction {
        startActivity(BloodSugarAt::class.java)
    })

    /**
     * 健康管理卡片
     */
    val clickHealthCard = BindingCommand<Unit>(BindingAction {
        // The target screen depends on today's check-in state, so this click goes through a
        // request instead of opening an activity directly.
        getConfig()
    })

    /**
     * 健康管理
     */
    val clickHealthPlan = BindingCommand<Unit>(BindingAction {
        startActivity(RemindAt::class.java)
    })

    /**
     * 血糖达标值
     */
    val clickHealthGoal = BindingCommand<Unit>(BindingAction {
        startActivity(HealthGoalAt::class.java)
    })

    /**
     * 使用反馈
     */
    val clickUseFeedback = BindingCommand<Unit>(BindingAction {
        startActivity(UseFeedbackAt::class.java)
    })

    /**
     * 我的订单
     */
    val clickOrder = BindingCommand<Unit>(BindingAction {
        startActivity(MyOrderAt::class.java)
    })

    /**
     * 我的保单
     */
    val clickInsurancePolicy = BindingCommand<Unit>(BindingAction {
        startActivity(MyInsurancePolicyAt::class.java)
    })

    /**
     * 绑定码
     */
    val clickBindNumber = BindingCommand<Unit>(BindingAction {
        val bundle = Bundle()
        // "isMine" with a blank order_code opens the bind screen without an order.
        bundle.putBoolean("isMine", true)
        bundle.putString("order_code", "")
        startActivity(BindNumberAt::class.java, bundle)
    })

    /**
     * 我的报告
     */
    val clickMyReport = BindingCommand<Unit>(BindingAction {
        startActivity(AllReportAt::class.java)
    })

    /**
     * 邀请注册
     */
    val clickInvitationRegister = BindingCommand<Unit>(BindingAction {
        startActivity(InvitationRegisterAt::class.java)
    })

    /**
     * 联系客服
     */
    val clickCustomerService = BindingCommand<Unit>(BindingAction {
        // A one-shot event, so the observer handles each click once and a configuration change
        // does not replay it.
        sendPhone.call()
    })

    /**
     * 设置
     */
    val clickSetUp = BindingCommand<Unit>(BindingAction {
        startActivity(SetUpAt::class.java)
    })


    fun getUserCenter() {
        //检查网络
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // Sends an empty JSON object as the request body.
        RequestHelper.request(dataSource.getUserCenter(
                CommonUtils.createJson(Gson().toJson(mapOf<String, Any>()))), this@MineVM)
                .subscribe(object : ResponseObserver<IResponse<UserCenterVO>>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onComplete() {}
                    override fun onError(e: ApiException) {
                        toast {
                            e.errorMessage()
                        }
                    }

                    override fun onSuccess(iResponse: IResponse<UserCenterVO>) {
                        val data = iResponse.data
                        unreadNumVisibility.value = false
                        // Throws when data is null. The badge is hidden first and shown only for a
                        // positive count, so a count of 0 leaves the previous unreadNum text but
                        // hides it.
                        if (data?.msg_unread_num!! > 0) {
                            unreadNumVisibility.value = true
                            unreadNum.value = data.msg_unread_num.toString()
                        }
                    }
                })


    }

    fun getUserCenterInfo() {
        //检查网络
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        RequestHelper.request(dataSource.getUserCenterInfo(
                CommonUtils.createJson(Gson().toJson(mapOf<String, Any>()))), this@MineVM)
                .subscribe(object : ResponseObserver<IResponse<UserCenterInfoVO>>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onComplete() {}
                    override fun onError(e: ApiException) {
                        toast {
                            e.errorMessage()
                        }
                    }

                    override fun onSuccess(iResponse: IResponse<UserCenterInfoVO>) {
                        val data = iResponse.data

                        if (data?.user_info?.level == "VIP") {
                            isVipSrc.value = R.drawable.user_vip_bg
                            isVip.value = true
                            // level_number is parsed only for VIP users and throws if it is not an
                            // integer string. Levels 10 and above get the second icon, so 9 gives
                            // vip_icon1 and 10 gives vip_icon2.
                            if (data.user_info!!.level_number.toInt() > 9) {
                                vipIcon.value = R.drawable.vip_icon2
                            } else {
                                vipIcon.value = R.drawable.vip_icon1
                            }
                        } else {
                            isVipSrc.value = R.drawable.user_bg
                            isVip.value = false
                        }

                        // Posted for both VIP and non-VIP users, and null when data or user_info
                        // is null.
                        userInfo.value = data?.user_info

                        cardIsNone.value = true
                        ifTarget.value = data?.member_card_info?.if_target
                        // Throws if member_card_info or its card_status is null, so every later
                        // step here assumes a card block is present. ifTarget is set just before,
                        // so a member-card click reads the value from this same response.
                        memberStatus = data?.member_card_info?.card_status!!
                        // cardIsNone is reset to true first and cleared only for "NONE", so a
                        // false value means the server reported no card. A missing card never
                        // reaches this line.
                        if (data?.member_card_info?.card_status == "NONE") cardIsNone.value = false
                        // The display text is written into the response object before it is
                        // posted, so memberCardInfo carries the rewritten card_no and
                        // valid_date_hint. Any status not listed leaves both visibility flags at
                        // their previous values.
                        when (data?.member_card_info?.card_status) {
                            "RECOMMEND" -> {
                                isVisibilitySrc.value = true
                                isVisibilityTime.value = true
                                data.member_card_info!!.card_no = "升级享受云禾超值服务"
                                data.member_card_info!!.valid_date_hint = "去升级"
                            }
                            "WAIT" -> {
                                isVisibilitySrc.value = false
                                isVisibilityTime.value = false
                                data.member_card_info!!.card_no = "请前往诊所领取实体会员卡"
                            }
                            "EFFECT" -> {
                                isVisibilitySrc.value = true
                                isVisibilityTime.value = false
                                // Prefixes the server card number. A status of "EFFECT" with
                                // card_no "123" gives "卡号：123", and valid_date "30" gives
                                // "有效期剩余：30天".
                                data.member_card_info!!.card_no = "卡号：" + data.member_card_info!!.card_no
                                data.member_card_info!!.valid_date_hint = "有效期剩余：" + data.member_card_info!!.valid_date + "天"
                            }
                            "NONE" -> {
                            }
                        }
                        memberCardInfo.value = data?.member_card_info
                        teamInfo.value = data?.team_info
                        wallet.value = data?.wallet
                    }
                })
    }

    fun getConfig() {
        //检查网络
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        RequestHelper.request(
                dataSource.getConfigInfo(
                        CommonUtils.createJson(
                                Gson().toJson(mapOf<String, Any>()))
                ), this@MineVM)
                .subscribe(object : ResponseObserver<IResponse<ConfigVO>>() {
                    override fun onStart() {
                        super.onStart()
                        // Only this request drives loadDialog. The two user-center requests load
                        // without a dialog.
                        loadDialog.value = true
                    }

                    override fun onComplete() {
                        loadDialog.value = false
                    }

                    override fun onError(e: ApiException) {
                        loadDialog.value = false
                        toast { e.errorMessage() }
                    }

                    // The dialog is closed here as well as in onComplete, so it closes even if
                    // onComplete is not delivered after success.
                    override fun onSuccess(iResponse: IResponse<ConfigVO>) {
                        loadDialog.value = false
                        val data = iResponse.data
                        // A null payload is treated as not checked in and opens HealthCardAt
                        // rather than failing.
                        if (null != data && data.today_is_check_in) {
                            startActivity(PunchClockRecordAt::class.java)
                        } else {
                            startActivity(HealthCardAt::class.java)
                        }
                    }
                })
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Registered here and unregistered in onDestroy. Registering twice without onDestroy in
        // between makes EventBus throw.
        EventBus.getDefault().register(this@MineVM)
        headUrl.value = UserPrefs.getUserAvatar()
        nickName.value = UserPrefs.getUserNickName()
        /*钱包初始值设为"0"*/
        wallet.value = Wallet("0","0")
    }

    /**
     * MAIN delivery keeps the setValue calls on the main thread, as LiveData requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(userInfo: UpdateUserInfo) {
        // Rereads the stored avatar and nickname and ignores the event payload, so UserPrefs must
        // be updated before the event is posted.
        headUrl.value = UserPrefs.getUserAvatar()
        nickName.value = UserPrefs.getUserNickName()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this@MineVM)
    }

}
