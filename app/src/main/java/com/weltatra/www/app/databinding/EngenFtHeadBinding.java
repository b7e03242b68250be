/*
 * Declares the abstract binding for the engen_ft_head layout. Five views (the header list, two
 * linear layouts and two text views) are stored in final fields from the constructor, and a
 * bindable EngenHeadVm is kept in vm for the subclass's setVm to assign and getVm to return.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.home.vm.EngenHeadVm;

/** Base binding for engen_ft_head: the header's indicator list, its parts and the title. */
public abstract class EngenFtHeadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView headList;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView nameEditText;

    @Bindable
    protected EngenHeadVm vm;

    /**
     * Several arguments share a type, so the subclass must pass them in this exact order or the
     * fields silently point at the wrong views.
     */
    protected EngenFtHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView headList, LinearLayout firstLayout, LinearLayout thirdLayout, TextView tvHead,
            TextView nameEditText) {
        super(bindingComponent, root, localFieldCount);
        this.headList = headList;
        this.firstLayout = firstLayout;
        this.thirdLayout = thirdLayout;
        this.tvHead = tvHead;
        this.nameEditText = nameEditText;
    }

    public abstract void setVm(@Nullable EngenHeadVm vm);

    @Nullable
    public EngenHeadVm getVm() {
        return vm;
    }
}
