package com.weltatra.www.app.service

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.weltatra.www.app.bean.NotificationVO
import com.weltatra.www.app.bean.UpdateUnreadMessage
import com.umeng.message.UmengMessageService
import org.greenrobot.eventbus.EventBus

class UmengNotificationService : UmengMessageService() {

    /**
     * Pushes that fail to parse or lack a body are dropped silently; only a non-null body shows a
     * notification and asks listeners to refresh the unread count.
     */
    override fun onMessage(context: Context, intent: Intent) {
        val message = intent.getStringExtra("body")
        val notificationVO = Gson().fromJson(message, NotificationVO::class.java)
        val notificationHelper = NotificationHelper(this)
        if (notificationVO != null) {
            if (notificationVO.body != null) {
                notificationHelper.showMessage(notificationVO.body)
                EventBus.getDefault().post(UpdateUnreadMessage())
            }
        }
    }
}
