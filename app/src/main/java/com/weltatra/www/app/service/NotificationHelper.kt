/*
 * Builds and posts one notification for each push message. The message's custom JSON becomes a
 * CustomBean, ActivityUtils turns it into an intent, and that intent is redirected to OpenReceiver
 * inside a broadcast PendingIntent. A tap therefore reaches the receiver first, which hands it on
 * to IntentHelper. On Android O and later, the channel CHANNEL_ID is created before each post.
 */
package com.weltatra.www.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CustomBean
import com.weltatra.www.app.bean.NotificationVO
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.IntentHelper

/**
 * Posts a push message as a notification. Its custom JSON (a CustomBean) names the target screen
 * (ActivityUtils.setNotificationIftarget; none or unreadable: MainActivity); a tap hands that to
 * OpenReceiver, which opens it through IntentHelper.openNoticeActivity.
 */
class NotificationHelper(private val context: Context) {

    fun showMessage(body: NotificationVO.Body) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android keeps one channel per id, so repeating this for every message does not add
            // channels.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notice_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // If parsing throws or yields null, a default CustomBean is used, so a broken payload
        // still gets a notification.
        val bean = runCatching { Gson().fromJson(body.custom, CustomBean::class.java) }.getOrNull() ?: CustomBean()
        // setClass replaces only the target component; the action and extras that
        // setNotificationIftarget put in are kept for OpenReceiver.
        val open = ActivityUtils.setNotificationIftarget(context, bean).setClass(context, OpenReceiver::class.java)
        // One value serves as both the notification id and the broadcast's request code. With
        // FLAG_UPDATE_CURRENT, only a notification with the same id would have its intent's extras
        // replaced.
        val id = System.currentTimeMillis().toInt()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notice)
                .setContentTitle(body.title)
                .setContentText(body.text)
                .setTicker(body.ticker)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .build()
        // Because the ids differ, each message gets its own entry instead of replacing the last
        // one, and setAutoCancel removes the entry when it is tapped.
        manager.notify(id, notification)
    }

    /** Receives a notification tap; the intent carries IntentHelper.TARGET_KEY and the target's extras. */
    class OpenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver adds nothing; the incoming intent is passed on as it is.
            IntentHelper.openNoticeActivity(context, intent)
        }
    }

    companion object {
        const val CHANNEL_ID = "push_message"
    }
}
