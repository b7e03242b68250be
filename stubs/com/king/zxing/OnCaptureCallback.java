// Stand-in for ZXingLite 1.1.x (com.king.zxing:zxing-lite) OnCaptureCallback, not served by Maven Central.
package com.king.zxing;

public interface OnCaptureCallback {
    /** Returns true when the result was handled; otherwise CaptureHelper returns it to the caller. */
    boolean onResultCallback(String result);
}
