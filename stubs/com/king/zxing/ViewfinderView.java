// Stand-in for ZXingLite 1.1.x (com.king.zxing:zxing-lite) ViewfinderView, not served by Maven
// Central: a plain View in the scan layout (no camera here, so nothing is drawn).
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context) { super(context); }

    public ViewfinderView(Context context, AttributeSet attrs) { super(context, attrs); }
}
