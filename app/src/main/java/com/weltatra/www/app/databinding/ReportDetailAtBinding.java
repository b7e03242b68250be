/*
 * Abstract binding for report_detail_at that exposes the RecyclerView and holds the
 * ReportDetailVM. The concrete subclass supplies the list found in the inflated layout and
 * implements setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.home.vm.ReportDetailVM;

/** Base binding for report_detail_at: the title bar and the report's rows. */
public abstract class ReportDetailAtBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected so the subclass can write it; getViewModel returns it, null until set.
     */
    @Bindable
    protected ReportDetailVM mViewModel;

    protected ReportDetailAtBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ReportDetailVM viewModel);

    @Nullable
    public ReportDetailVM getViewModel() {
        return mViewModel;
    }
}
