// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by Maven Central: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * Up to three option columns: linked (setPicker: the second column lists the items under the
 * first column's choice, the third those under the second's) or independent (setNPicker).
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] cols = new NumberPicker[3];
    private final int[] sel = new int[3];
    private List<?> l1, l2, l3, n2, n3;
    private boolean linked, filled;

    public OptionsPickerView(PickerOptions o) {
        super(o, "optionspicker");
        for (int i = 0; i < 3; i++) {
            cols[i] = addColumn(0);
            cols[i].setOnValueChangedListener((p, old, now) -> settle());
        }
        settle();
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        l1 = options1Items;
        l2 = options2Items;
        l3 = options3Items;
        linked = true;
        restart();
    }

    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        l1 = options1Items;
        n2 = options2Items;
        n3 = options3Items;
        linked = false;
        restart();
    }

    private void restart() {
        sel[0] = sel[1] = sel[2] = 0;
        filled = false;
        settle();
    }

    private static Object at(List<?> l, int i) {
        return l != null && i < l.size() ? l.get(i) : null;
    }

    private List<?> column(int i) {
        if (i == 0) return l1;
        if (!linked) return i == 1 ? n2 : n3;
        return i == 1 ? (List<?>) at(l2, sel[0]) : (List<?>) at((List<?>) at(l3, sel[0]), sel[1]);
    }

    /** Reads the columns, then refills each from the choice in the columns before it. */
    private void settle() {
        for (int i = 0; i < 3; i++) {
            if (filled) sel[i] = cols[i].getValue();
            List<?> items = column(i);
            String[] s = new String[items == null ? 0 : items.size()];
            for (int j = 0; j < s.length; j++) {
                Object x = items.get(j);
                s[j] = String.valueOf(x instanceof IPickerViewData ? ((IPickerViewData) x).getPickerViewText() : x);
            }
            sel[i] = Math.max(0, Math.min(sel[i], s.length - 1));
            fill(cols[i], s, sel[i]);
        }
        filled = true;
    }

    @Override
    public void returnData() {
        settle();
        // The listener gets the picker's content view as its View argument, whereas the library
        // passes the clicked view there.
        if (mPickerOptions.optionsSelectListener != null)
            mPickerOptions.optionsSelectListener.onOptionsSelect(sel[0], sel[1], sel[2], content);
    }
}
