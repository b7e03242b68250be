// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by Maven Central: only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        o.textSubmit = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        o.textCancel = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        o.textTitle = text;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int sp) {
        o.sizeSubmitCancel = sp;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int sp) {
        o.sizeTitle = sp;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        o.sizeContent = sp;
        return this;
    }

    /** Options columns carry no labels here, so this only records the choice. */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        o.centerLabel = centerLabel;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        o.colorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        o.colorSubmit = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        o.colorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        o.bgColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        o.bgColorWheel = color;
        return this;
    }

    /** Accepted for the call chain; NumberPicker draws its own divider. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        o.textColorCenter = color;
        return this;
    }

    /** The custom layout replaces the default top bar and is handed to the listener. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        o.layoutRes = res;
        o.customListener = customListener;
        return this;
    }

    /** Whether a touch outside the picker dismisses it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        o.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
