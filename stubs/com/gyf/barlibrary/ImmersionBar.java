// Stand-in for ImmersionBar barlibrary 2.x (com.gyf.barlibrary:barlibrary), not served by Maven Central: only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import java.util.HashMap;
import java.util.Map;

/** Status bar settings for an activity (or a dialog over it), kept per window until destroy(). */
public class ImmersionBar {
    private static final Map<String, ImmersionBar> BARS = new HashMap<>();

    private final Activity activity;
    private final Window window;
    private final String key;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont, fits;
    private float darkAlpha;

    private ImmersionBar(Activity activity, Dialog dialog, String key) {
        this.activity = activity;
        this.window = dialog != null ? dialog.getWindow() : activity.getWindow();
        this.key = key;
    }

    public static ImmersionBar with(Activity activity) {
        return with(activity, null);
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        String key = activity.toString() + (dialog == null ? "" : dialog.toString());
        ImmersionBar bar = BARS.get(key);
        if (bar == null) BARS.put(key, bar = new ImmersionBar(activity, dialog, key));
        return bar;
    }

    /** Dark status bar icons; where the system cannot draw them, the bar colour is darkened by alpha (0..1) instead. */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        darkFont = dark;
        darkAlpha = alpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /** Applies the settings: content drawn under a coloured (default transparent) status bar, padded when fitsSystemWindows. */
    public void init() {
        if (window == null) return;
        // Dark icons only on API 23 and up; the library also sets them on MIUI and Flyme below
        // that.
        boolean light = darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        int color = darkFont && !light ? ColorUtils.blendARGB(statusBarColor, Color.BLACK, darkAlpha) : statusBarColor;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(light ? ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : ui & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ViewGroup content = window.findViewById(android.R.id.content);
        if (fits && content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
            ViewCompat.requestApplyInsets(content.getChildAt(0));
        }
    }

    /** Forgets this window's settings. */
    public void destroy() {
        BARS.remove(key);
    }
}
