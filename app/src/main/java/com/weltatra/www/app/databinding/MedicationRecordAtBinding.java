/*
 * Declares the abstract binding type for the medication_record_at layout. The static inflate and
 * bind overloads all go through DataBindingUtil with that layout id; the shorter forms fill in the
 * default DataBindingComponent, or no parent, and delegate to the longer ones, then cast the
 * result to this type. The protected constructor receives thirteen views and keeps them as public
 * final fields. mViewModel holds the screen model: getViewModel reads it and the subclass's
 * setViewModel writes it.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;

/**
 * Base binding class for medication_record_at, exposing its id-bearing views as public final
 * fields.
 */
public abstract class MedicationRecordAtBinding extends ViewDataBinding {

    @NonNull
    public static MedicationRecordAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root supplies layout params, and the inflated view is
        // added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MedicationRecordAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id; the cast only narrows the
        // returned type to this class.
        return (MedicationRecordAtBinding)DataBindingUtil
            .<MedicationRecordAtBinding>inflate(inflater, R.layout.medication_record_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MedicationRecordAtBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the overload below with the default component, so no parent and no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MedicationRecordAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout params are not applied.
        return (MedicationRecordAtBinding)DataBindingUtil.<MedicationRecordAtBinding>inflate(inflater, R.layout.medication_record_at, null, false, bindingComponent);
    }
    public static MedicationRecordAtBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MedicationRecordAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The given view must come from medication_record_at.
        return (MedicationRecordAtBinding)bind(bindingComponent, view, R.layout.medication_record_at);
    }

    @Nullable
    public com.weltatra.www.app.blood.vm.MedicationRecordVM getViewModel() {
        // Null until a model has been stored in mViewModel.
        return mViewModel;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.weltatra.www.app.blood.vm.MedicationRecordVM viewModel);
    /**
     * View order here must match the Impl constructor's arguments; a swap of two same-typed views
     * would compile but bind the wrong view.
     */
    protected MedicationRecordAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textPrimary, android.widget.TextView textSecondary
        , com.weltatra.www.app.weight.ScrollEditText contentEditor, android.widget.ImageView imageView
        , android.view.View dividerView, android.widget.TextView textLabel
        , android.widget.TextView textValue, androidx.recyclerview.widget.RecyclerView recyclerList
        , androidx.recyclerview.widget.RecyclerView recyclerSecondary, android.widget.TextView textFooter
        , android.view.View viewTop, android.view.View viewMiddle, android.view.View viewBottom) {
        // _localFieldCount sizes the observer table and must equal the number of observed fields
        // the Impl registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once here, so it refers to the same view for the whole life
        // of the binding.
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.contentEditor = contentEditor;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.recyclerList = recyclerList;
        this.recyclerSecondary = recyclerSecondary;
        this.textFooter = textFooter;
        this.viewTop = viewTop;
        this.viewMiddle = viewMiddle;
        this.viewBottom = viewBottom;
    }
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns whatever was
     * last stored.
     */
    @Bindable
    protected com.weltatra.www.app.blood.vm.MedicationRecordVM mViewModel;
    @NonNull
    public final android.widget.TextView textPrimary;
    @NonNull
    public final android.widget.TextView textSecondary;
    @NonNull
    public final com.weltatra.www.app.weight.ScrollEditText contentEditor;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Typed as plain View, so callers get only View methods here without a cast.
     */
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView textLabel;
    @NonNull
    public final android.widget.TextView textValue;
    /**
     * recyclerList and recyclerSecondary share a type; code that sets adapters must pick the field
     * by name, since either would compile.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSecondary;
    @NonNull
    public final android.widget.TextView textFooter;
    @NonNull
    public final android.view.View viewTop;
    @NonNull
    public final android.view.View viewMiddle;
    @NonNull
    public final android.view.View viewBottom;
}
