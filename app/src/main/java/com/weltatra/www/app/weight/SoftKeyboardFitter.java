/*
 * Resizes an activity's content view so that it ends above the soft keyboard. attach registers a
 * global layout listener on the first child of android.R.id.content, so it must run after the
 * content view is set. On each layout pass the visible window frame is measured. When its height
 * has changed, the content height is set to that visible height if the keyboard looks open, or to
 * the full root height otherwise.
 */
package com.weltatra.www.app.weight;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决键盘与EditText重叠问题
 */
public class SoftKeyboardFitter {

    private int lastVisibleHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * 解决键盘与EditText重叠问题
     */
    public static void attach(Activity activity) {
        // The instance stays alive only through the listener it registers.
        new SoftKeyboardFitter(activity);
    }

    private SoftKeyboardFitter(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // This guard stops the requestLayout below from repeating the adjustment on the next
        // layout pass unless the visible height has moved again.
        if (visibleHeight != lastVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - visibleHeight;
            // A gap of more than a quarter of the root counts as a keyboard. For example, a root
            // of 2000 and a visible height of 1200 give 800 > 500, so the content becomes 1200
            // tall, while a 60 px gap leaves it at 2000.
            boolean isShowKeyboard = keyboardHeight > rootHeight / 4;
            if (isShowKeyboard) {
                contentLayoutParams.height = rootHeight - keyboardHeight;
            } else {
                contentLayoutParams.height = rootHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
