/*
 * Performs the same content resizing as SoftKeyboardFitter, but in two steps. create builds a
 * helper and stores it in a static field, replacing any earlier one. attachLayoutListener then
 * hooks the first child of android.R.id.content, so it must be called after the content view is
 * set. Each global layout adjusts the content height whenever the visible frame height changes.
 */
package com.weltatra.www.app.weight;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardHelper {

    /**
     * Written only by create; it holds the latest helper and, through it, that activity.
     */
    private static SoftKeyboardHelper instance = null;

    /**
     * Stores the last visible frame height seen, which adjustContentHeight compares against; the
     * local variable of the same name there holds the computed keyboard size.
     */
    private int keyboardHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    private Activity activity;


    public static SoftKeyboardHelper create(Activity activity) {
        instance = new SoftKeyboardHelper(activity);
        return instance;
    }

    public SoftKeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void attachLayoutListener() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        // Read after the listener is added; the listener runs on a later layout pass, by which
        // time this field is set.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != keyboardHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - visibleHeight;
            // The same quarter-of-root threshold applies. For example, a root of 1800 with a
            // visible height of 1000 leaves an 800 px gap, which is over 450, so the content is
            // set to 1000 px.
            boolean isShowKeyboard = keyboardHeight > rootHeight / 4;
            if (isShowKeyboard) {
                contentLayoutParams.height = rootHeight - keyboardHeight;
            } else {
                contentLayoutParams.height = rootHeight;
            }
            contentView.requestLayout();
            this.keyboardHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
