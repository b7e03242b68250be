/*
 * Declares the abstract binding for the dietary proposal page. It exposes the RecyclerView as a
 * final field, set from the subclass's constructor argument, and holds a bindable
 * DietaryProposalVM that the subclass's setViewModel assigns and getViewModel returns, null until
 * then.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.healthinfo.viewmodel.DietaryProposalVM;

/** Base binding for dietary_proposal_ft: the list of a meal's proposals. */
public abstract class DietaryProposalFtBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected DietaryProposalVM mViewModel;

    protected DietaryProposalFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable DietaryProposalVM viewModel);

    @Nullable
    public DietaryProposalVM getViewModel() {
        return mViewModel;
    }
}
