package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding base for currency_web_at, a layout without variables; its views are found by id. */
public abstract class CurrencyWebAtBinding extends ViewDataBinding {
    /**
     * The subclass passes 0, since the layout has no variables and no fields to observe.
     */
    protected CurrencyWebAtBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
