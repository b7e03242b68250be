// Stand-in for CalendarView 3.6.x (com.haibin:calendarview), not served by Maven Central: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Vertical container for a CalendarView and content; shrink() shows only the chosen week, expand() the whole month. */
public class CalendarLayout extends LinearLayout {
    boolean expanded = true;

    public CalendarLayout(Context context) { this(context, null); }
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void shrink() { setExpanded(false); }
    public void expand() { setExpanded(true); }

    /**
     * Switches at once; the library animates the change.
     */
    private void setExpanded(boolean e) {
        expanded = e;
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof CalendarView) ((CalendarView) getChildAt(i)).render();
    }
}
