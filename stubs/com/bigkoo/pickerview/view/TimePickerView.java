// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by Maven Central: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;

/**
 * Year, month, day, hour, minute and second columns (those setType enables), each limited to
 * what lies within setRangDate given the columns above it, starting at setDate.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] F = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final int[] value = new int[6], low = new int[6];
    private final NumberPicker[] cols = new NumberPicker[6];
    private final Calendar start, end;
    private boolean filled;

    public TimePickerView(PickerOptions o) {
        super(o, "timepicker");
        start = o.startDate != null ? o.startDate : at(1900, 0, 1, 0, 0, 0);
        end = o.endDate != null ? o.endDate : at(2100, 11, 31, 23, 59, 59);
        Calendar d = o.date != null ? o.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            value[i] = d.get(F[i]);
            if (i < o.type.length && o.type[i]) {
                // The library draws its own WheelView columns and passes styling options such as
                // divider colour, line spacing and cyclic scrolling to them. These columns are
                // platform NumberPickers, and the only styling used is the x offsets, the labels
                // and the centre text colour.
                cols[i] = addColumn(o.xOffset[i]);
                cols[i].setOnValueChangedListener((p, old, now) -> settle());
                if (o.centerLabel && label(i).length() > 0) {
                    TextView t = new TextView(o.context);
                    t.setText(label(i));
                    t.setTextColor(o.textColorCenter);
                    wheels.addView(t);
                }
            }
        }
        settle();
    }

    private static Calendar at(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, s);
        return c;
    }

    private String label(int i) {
        String l = mPickerOptions.labels[i];
        return l == null ? "" : l;
    }

    /** Reads the columns, keeps every field within the range and refills the columns. */
    private void settle() {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            if (filled && cols[i] != null) value[i] = low[i] + cols[i].getValue();
            int lo = atStart ? start.get(F[i]) : c.getActualMinimum(F[i]);
            int hi = atEnd ? end.get(F[i]) : c.getActualMaximum(F[i]);
            int v = Math.max(lo, Math.min(hi, value[i]));
            value[i] = v;
            low[i] = lo;
            atStart &= v == start.get(F[i]);
            atEnd &= v == end.get(F[i]);
            c.set(F[i], v);
            if (cols[i] != null) {
                String[] items = new String[Math.max(hi - lo + 1, 0)];
                String suffix = mPickerOptions.centerLabel ? "" : label(i);
                for (int j = 0; j < items.length; j++) items[j] = (i == 1 ? lo + j + 1 : lo + j) + suffix;
                fill(cols[i], items, v - lo);
            }
        }
        filled = true;
    }

    @Override
    public void returnData() {
        settle();
        if (mPickerOptions.timeSelectListener != null) {
            Calendar c = at(value[0], value[1], value[2], value[3], value[4], value[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), content);
        }
    }
}
