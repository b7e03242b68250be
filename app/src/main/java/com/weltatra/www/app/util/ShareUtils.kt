/*
 * Wraps a ShareVO in a UMWeb link and opens Umeng's share panel with only the two WeChat targets.
 * Success and failure are reported with a toast.
 */
package com.weltatra.www.app.util

import android.app.Activity
import com.weltatra.www.app.bean.ShareVO
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

/** Shares a link (title, description, url) to WeChat friends or moments through Umeng share. */
object ShareUtils {
    @JvmStatic
    fun share(activity: Activity, vo: ShareVO) {
        val web = UMWeb(vo.url)
        web.title = vo.title
        web.description = vo.desc
        ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(object : UMShareListener {
                    // Start and cancel stay silent, so only a result or an error gives the user
                    // feedback.
                    override fun onStart(platform: SHARE_MEDIA) {}
                    override fun onResult(platform: SHARE_MEDIA) = toast { "分享成功" }
                    override fun onError(platform: SHARE_MEDIA, t: Throwable) = toast { "分享失败" }
                    override fun onCancel(platform: SHARE_MEDIA) {}
                })
                .open()
    }
}
