/*
 * Holds the views of the new_address_at layout as public final fields, each assigned once in the
 * constructor, plus the bindable NewAddressVM. The static inflate and bind overloads delegate to
 * DataBindingUtil with R.layout.new_address_at and cast the result; overloads without a component
 * use the default component. Subclasses supply setViewModel and the actual binding logic.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.address.vm.NewAddressVM;
import com.weltatra.www.baselibrary.weight.SwitchView;

public abstract class NewAddressAtBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
     * set.
     */
    @Bindable
    protected NewAddressVM mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed slots the subclass
     * tracks; the view arguments are stored without checks.
     */
    protected NewAddressAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier nameBarrier
        , androidx.constraintlayout.widget.Barrier phoneBarrier
        , android.widget.EditText nameInput
        , android.widget.EditText phoneInput
        , com.weltatra.www.baselibrary.weight.SwitchView defaultSwitch
        , android.widget.EditText addressInput
        , android.widget.TextView regionText
        , android.widget.TextView saveButton
        , android.widget.TextView labelText
        , android.widget.TextView hintText
        , android.widget.TextView detailLabel
        , android.widget.TextView postalLabel
        , android.widget.TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameBarrier = nameBarrier;
        this.phoneBarrier = phoneBarrier;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.defaultSwitch = defaultSwitch;
        this.addressInput = addressInput;
        this.regionText = regionText;
        this.saveButton = saveButton;
        this.labelText = labelText;
        this.hintText = hintText;
        this.detailLabel = detailLabel;
        this.postalLabel = postalLabel;
        this.errorText = errorText;
    }
    public abstract void setViewModel(@Nullable NewAddressVM viewModel);

    @Nullable
    public NewAddressVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component, so any DataBindingComponent set through DataBindingUtil applies.
     */
    @NonNull
    public static NewAddressAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewAddressAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the binding registered for new_address_at, which this cast
        // expects to be a subclass of this class.
        return (NewAddressAtBinding)DataBindingUtil.inflate(inflater, R.layout.new_address_at, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view tree itself.
     */
    @NonNull
    public static NewAddressAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewAddressAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (NewAddressAtBinding)DataBindingUtil.inflate(inflater, R.layout.new_address_at, null, false, component);
    }
    /**
     * For a view already inflated from new_address_at, binds it using the default component.
     */
    public static NewAddressAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewAddressAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Calls ViewDataBinding's static bind with the layout id, so the view must come from
        // new_address_at for the cast to hold.
        return (NewAddressAtBinding)bind(component, view, R.layout.new_address_at);
    }

    /**
     * Each of these fields is final and set once in the constructor, so their references never
     * change after construction.
     */
    @NonNull
    public final Barrier nameBarrier;
    @NonNull
    public final Barrier phoneBarrier;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final SwitchView defaultSwitch;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final TextView regionText;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView detailLabel;
    @NonNull
    public final TextView postalLabel;
    @NonNull
    public final TextView errorText;
}
