/*
 * Forwards ScrollView's scroll changes to one optional listener, passing itself, the new offsets
 * and the old ones.
 */
package com.weltatra.www.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports each scroll change to its listener. */
public class ObservableScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Holds one listener at a time, so setting another replaces it, and null stops the reports.
     */
    private OnScrollChangedListener listener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Called after super, so the view has already moved when the listener reads it.
        if (listener != null) listener.onScrollChanged(this, x, y, oldx, oldy);
    }
}
