// Stand-in for CalendarView 3.6.x (com.haibin:calendarview), not served by Maven Central: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

/**
 * Month calendar: a grid of day cells (weeks start on Sunday) for the shown month, with a
 * selectable range, one selected day, scheme marks and month paging.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarInterceptListener {
        /** True blocks selecting this day. */
        boolean onCalendarIntercept(Calendar calendar);
        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private int year, month, min = 19000101, max = 20991231;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) { this(context, null); }
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = of(getCurYear(), getCurMonth(), getCurDay());
        year = selected.getYear();
        month = selected.getMonth();
        render();
    }

    private static int now(int field) { return java.util.Calendar.getInstance().get(field); }
    public int getCurYear() { return now(java.util.Calendar.YEAR); }
    public int getCurMonth() { return now(java.util.Calendar.MONTH) + 1; }
    public int getCurDay() { return now(java.util.Calendar.DAY_OF_MONTH); }

    public Calendar getSelectedCalendar() { return selected; }

    /** Single-select mode: nothing is selected until a day is tapped or scrolled to. */
    public void setSelectSingleMode() { selected = null; render(); }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = minYear * 10000 + minMonth * 100 + minDay;
        max = maxYear * 10000 + maxMonth * 100 + maxDay;
        int m = Math.max(min / 100, Math.min(max / 100, year * 100 + month));
        show(m / 100, m % 100);
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map == null ? new HashMap<String, Calendar>() : map;
        render();
    }

    public void setSelectStartCalendar(Calendar calendar) {
        selected = calendar;
        show(calendar.getYear(), calendar.getMonth());
    }

    public void scrollToCurrent() { select(of(getCurYear(), getCurMonth(), getCurDay()), false); }
    public void scrollToCalendar(int year, int month, int day) { select(of(year, month, day), false); }
    public void scrollToPre() { page(-1); }
    public void scrollToNext() { page(1); }

    /** The listener is asked about the current selection at once; an intercepted one is dropped. */
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        if (listener != null && selected != null && listener.onCalendarIntercept(selected)) {
            selected = null;
            render();
        }
    }
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }
    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }

    private static Calendar of(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    private void page(int delta) {
        // While the calendar is shrunk to one week, the library pages by week. This stub always
        // pages by month, whatever state the CalendarLayout is in.
        int i = year * 12 + month - 1 + delta;
        int y = i / 12, m = i % 12 + 1;
        if (y * 100 + m >= min / 100 && y * 100 + m <= max / 100) show(y, m);
    }

    private void show(int y, int m) {
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        render();
        if (changed && monthListener != null) monthListener.onMonthChange(y, m);
    }

    private void select(Calendar c, boolean isClick) {
        if (c.key() < min || c.key() > max) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(c)) {
            interceptListener.onCalendarInterceptClick(c, isClick);
            return;
        }
        selected = c;
        show(c.getYear(), c.getMonth());
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    /** Rebuilds the grid; inside a shrunk CalendarLayout only the week of the selected day (or today, or the 1st) is shown. */
    void render() {
        // The library draws each month through the MonthView class named in the layout attributes.
        // This stub ignores those attributes and builds plain TextView cells with fixed styles:
        // scheme days get their colour behind white text, the selected day is bold on grey, and
        // out-of-range days are faded.
        removeAllViews();
        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout row = row(grid);
        for (char w : "日一二三四五六".toCharArray()) cell(row, String.valueOf(w));

        java.util.Calendar g = java.util.Calendar.getInstance();
        g.clear();
        g.set(year, month - 1, 1);
        int lead = g.get(java.util.Calendar.DAY_OF_WEEK) - 1, days = g.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        Calendar today = of(getCurYear(), getCurMonth(), getCurDay());
        Calendar focus = selected != null && selected.getYear() == year && selected.getMonth() == month ? selected
                : today.getYear() == year && today.getMonth() == month ? today : of(year, month, 1);
        boolean week = getParent() instanceof CalendarLayout && !((CalendarLayout) getParent()).expanded;
        int weekRow = (lead + focus.getDay() - 1) / 7;

        for (int i = 0; i < (lead + days + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                if (!week || i / 7 == weekRow) grid.addView(row);
            }
            int d = i - lead + 1;
            // The library's default show mode fills these leading and trailing cells with days of
            // the neighbouring months. This stub leaves them blank.
            if (d < 1 || d > days) { cell(row, ""); continue; }
            final Calendar c = of(year, month, d);
            TextView t = cell(row, String.valueOf(d));
            Calendar s = schemes.get(c.toString());
            if (s != null) {
                c.setScheme(s.getScheme());
                c.setSchemeColor(s.getSchemeColor());
                t.setBackgroundColor(s.getSchemeColor());
                t.setTextColor(Color.WHITE);
            }
            if (c.equals(selected)) {
                t.setSelected(true);
                t.setTypeface(null, Typeface.BOLD);
                if (s == null) t.setBackgroundColor(0xFFDDDDDD);
            }
            if (c.key() < min || c.key() > max) t.setAlpha(0.3f);
            t.setOnClickListener(v -> select(c, true));
        }
    }

    private LinearLayout row(LinearLayout grid) {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row);
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 12, 0, 12);
        t.setText(text);
        row.addView(t, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return t;
    }
}
