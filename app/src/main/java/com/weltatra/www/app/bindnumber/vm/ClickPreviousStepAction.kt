/*
 * Posts a NoticePerfectInformationVO carrying 1 on the default EventBus when this bound command
 * runs.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.app.bean.NoticePerfectInformationVO
import com.weltatra.www.baselibrary.binding.command.BindingAction

import org.greenrobot.eventbus.EventBus

class ClickPreviousStepAction : BindingAction {
    override fun call() {
        EventBus.getDefault().post(NoticePerfectInformationVO(1))
    }

}
