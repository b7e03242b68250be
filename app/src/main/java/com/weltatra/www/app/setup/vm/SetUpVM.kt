/*
 * Backs a settings screen with a toolbar titled from a string resource and bound click commands
 * that each open one activity. The sign-out command also publishes the current user code through
 * sendDeleteAlias, clears the stored user info, opens the login screen and finishes every activity
 * ViewManager tracks. Observers of sendDeleteAlias get the code as it was before the clear.
 */
package com.weltatra.www.app.setup.vm

import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.address.activity.ReceiveAddressAt
import com.weltatra.www.app.login.activity.LoginAt
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.activity.AboutUserAt
import com.weltatra.www.app.setup.activity.BindAccountAt
import com.weltatra.www.app.setup.activity.CancellationAccountAt
import com.weltatra.www.app.setup.activity.PersonalInfoAt
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.view.ViewManager
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand

class SetUpVM : BaseViewModel() {
    /**
     * Properties initialise in declaration order, so titleStr must stay above title, which is
     * built from it.
     */
    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.set_up))
    val title = CommonToolbar(titleStr)

    /**
     * Its only value comes from the sign-out command, which sets the user code here.
     */
    val sendDeleteAlias = SingleLiveEvent<String>()


    /**
     * 个人信息
     */
    val clickPersonalInfo = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            startActivity(PersonalInfoAt::class.java)
        }
    })

    /**
     * 收货地址
     */
    val clickAddress = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            startActivity(ReceiveAddressAt::class.java)
        }
    })

    /**
     * 绑定账户
     */
    val clickBindAccount = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            startActivity(BindAccountAt::class.java)
        }
    })

    /**
     * 关于App
     */
    val clickAboutApp = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            startActivity(AboutUserAt::class.java)
        }
    })

    /**
     * 注销账户
     */
    val clickCancellationAccount = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            startActivity(CancellationAccountAt::class.java)
        }
    })

    /**
     * 退出登录
     */
    val clickSignOut = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // The code is read before clearUserInfo, so the event carries the signed-in user's
            // code rather than whatever is left after clearing.
            sendDeleteAlias.value = UserPrefs.getUserCode()
            UserPrefs.clearUserInfo()
            // Login is requested first, then finishAllActivity closes the activities ViewManager
            // holds.
            startActivity(LoginAt::class.java)
            ViewManager.getInstance().finishAllActivity()
        }
    })
}
