/*
 * Declares the binding for the blood_sugar_at layout: a RecyclerView, a SmartRefreshLayout and a
 * bindable BloodSugarVM. The static inflate and bind overloads all end in DataBindingUtil with
 * that layout id, and the overloads without a component use the default one. Setting the view
 * model is left to the subclass, which schedules the rebind.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.weltatra.www.app.R;
import com.weltatra.www.app.blood.vm.BloodSugarVM;

public abstract class BloodSugarAtBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    protected BloodSugarAtBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; getVm only
     * returns what was stored, which is null until it is set.
     */
    public abstract void setVm(@Nullable BloodSugarVM vm);

    @Nullable
    public BloodSugarVM getVm() {
        return mVm;
    }
    @Bindable
    protected BloodSugarVM mVm;

    @NonNull
    public static BloodSugarAtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BloodSugarAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflating with no parent and attachToRoot false leaves the root detached, so the
            // caller must add it to a view hierarchy.
            return (BloodSugarAtBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.blood_sugar_at, null, false, bindingComponent);
    }

    @NonNull
    public static BloodSugarAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BloodSugarAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BloodSugarAtBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.blood_sugar_at, root, attachToRoot, bindingComponent);
    }

    public static BloodSugarAtBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        public static BloodSugarAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Binds a view that has already been inflated. The cast holds only when that view came
            // from blood_sugar_at.
            return (BloodSugarAtBinding)bind(bindingComponent, view, R.layout.blood_sugar_at);
        }

}
