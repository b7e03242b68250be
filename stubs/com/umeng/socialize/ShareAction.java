// Stand-in for Umeng share (com.umeng.umsdk:share-core), not served by Maven Central and an outside
// service (WeChat) that cannot be reached here: open() sends nothing; it reports onStart, then onResult
// for the first platform of the display list (WEIXIN when none is set). getLastShared() is a test hook
// that tells what was last opened.
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static UMWeb lastShared;
    private UMWeb media;
    private SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN};
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public static UMWeb getLastShared() { return lastShared; }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        if (list.length > 0) platforms = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener l) {
        listener = l;
        return this;
    }

    /**
     * This stub shows no panel, unlike Umeng's; success comes at once.
     */
    public void open() {
        lastShared = media;
        if (listener == null) return;
        listener.onStart(platforms[0]);
        listener.onResult(platforms[0]);
    }
}
