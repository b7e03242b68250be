// A small modal dialog that shows a spinner in a dark rounded box while something loads.
package com.weltatra.www.baselibrary.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        // Must be called before setContentView, as Dialog requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float d = context.getResources().getDisplayMetrics().density;
        ProgressBar spinner = new ProgressBar(context);
        // 20 dp of padding around the spinner makes the box that the rounded background fills.
        int p = (int) (20 * d);
        spinner.setPadding(p, p, p, p);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(8 * d);
        spinner.setBackground(bg);
        setContentView(spinner);
        // Only touches outside are ignored; the dialog stays cancelable, so Back still closes it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Replaces the window's default background so only the rounded box shows.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
