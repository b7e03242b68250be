// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by Maven Central: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A bottom dialog holding a top bar (the custom layout from setLayoutRes, or a cancel / title /
 * submit bar) and a row of NumberPicker columns. Divider colour and line spacing are left to
 * NumberPicker's own look.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout content;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    /** slotId names the container in a custom layout that receives the columns, if it has one. */
    protected BasePickerView(PickerOptions o, String slotId) {
        mPickerOptions = o;
        Context c = o.context;
        content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(o.bgColorWheel);
        wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        ViewGroup slot = content;
        View custom = null;
        if (o.layoutRes != 0) {
            custom = LayoutInflater.from(c).inflate(o.layoutRes, content, false);
            content.addView(custom);
            int id = c.getResources().getIdentifier(slotId, "id", c.getPackageName());
            View v = id == 0 ? null : custom.findViewById(id);
            if (v instanceof ViewGroup) slot = (ViewGroup) v;
        } else {
            LinearLayout bar = new LinearLayout(c);
            bar.setBackgroundColor(o.bgColorTitle);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = text(o.textCancel, o.colorCancel, o.sizeSubmitCancel);
            TextView title = text(o.textTitle, o.colorTitle, o.sizeTitle);
            TextView submit = text(o.textSubmit, o.colorSubmit, o.sizeSubmitCancel);
            title.setGravity(Gravity.CENTER);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(submit);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            content.addView(bar);
        }
        slot.addView(wheels, new ViewGroup.LayoutParams(-1, -2));
        // This stub always shows the picker in a Dialog, while Android-PickerView by default
        // attaches it to the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(o.outSideCancelable);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(-1, -2);
        }
        if (custom != null && o.customListener != null) o.customListener.customLayout(custom);
    }

    private TextView text(String s, int color, int sp) {
        TextView t = new TextView(mPickerOptions.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sp);
        int pad = (int) (12 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** Adds one wheel column, styled from the options. */
    protected NumberPicker addColumn(int xOffset) {
        Context c = mPickerOptions.context;
        NumberPicker p = new NumberPicker(c);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.sizeContent,
                c.getResources().getDisplayMetrics()));
        p.setTextColor(mPickerOptions.textColorCenter);
        p.setTranslationX(xOffset);
        wheels.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        return p;
    }

    /** Shows items in a column with the given one selected; an empty column is hidden. */
    protected static void fill(NumberPicker p, String[] items, int selected) {
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(Math.max(items.length - 1, 0));
        if (items.length > 0) p.setDisplayedValues(items);
        p.setValue(selected);
        p.setWrapSelectorWheel(false);
        p.setVisibility(items.length == 0 ? View.GONE : View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the current choice to the select listener. */
    public abstract void returnData();
}
