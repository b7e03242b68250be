// Stand-in for ZXingLite 1.1.x (com.king.zxing:zxing-lite) CaptureHelper, not served by Maven
// Central: only the members this app calls. The camera is a device, so no frames are decoded here:
// the lifecycle methods only track whether scanning is on, and the public onResult(String) delivers
// a scanned text the way the real helper does from a decoded frame: to
// OnCaptureCallback.onResultCallback, and when that does not handle it, back to the calling
// activity as RESULT_OK with extra "SCAN_RESULT", finishing it. Without continuousScan, scanning
// stops after one result until onResume().
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

public class CaptureHelper {
    private final Activity activity;
    private OnCaptureCallback callback;
    /**
     * Stored only, so they change nothing in this stub, unlike the real helper, which applies them
     * when decoding camera frames and vibrating on a result.
     */
    private boolean vibrate, fullScreenScan, supportVerticalCode, supportLuminanceInvert, continuousScan;
    private boolean scanning;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public CaptureHelper vibrate(boolean on) { vibrate = on; return this; }

    public CaptureHelper fullScreenScan(boolean on) { fullScreenScan = on; return this; }

    public CaptureHelper supportVerticalCode(boolean on) { supportVerticalCode = on; return this; }

    public CaptureHelper supportLuminanceInvert(boolean on) { supportLuminanceInvert = on; return this; }

    public CaptureHelper continuousScan(boolean on) { continuousScan = on; return this; }

    public void onCreate() { scanning = true; }

    public void onResume() { scanning = true; }

    public void onPause() { scanning = false; }

    public void onDestroy() { scanning = false; }

    /** Pinch-zoom of the camera in the real helper; there is no camera here. */
    public boolean onTouchEvent(MotionEvent event) { return false; }

    /** Delivers a scanned text as a decoded frame would; ignored while scanning is off. */
    public void onResult(String text) {
        if (!scanning) return;
        if (!continuousScan) scanning = false;
        if (callback != null && callback.onResultCallback(text)) return;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        activity.finish();
    }
}
