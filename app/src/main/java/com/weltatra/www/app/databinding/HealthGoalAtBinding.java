/*
 * Declares the goal screen's binding type: the tag list view handed in by the subclass
 * constructor, and the bindable view model that setViewModel fills.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.healthinfo.viewmodel.HealthGoalVM;
import com.weltatra.www.baselibrary.weight.flowlayout.TagFlowLayout;

/** Base binding for health_goal_at: the goal tag list, bound to a HealthGoalVM. */
public abstract class HealthGoalAtBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout tagLayout;

    @Bindable
    protected HealthGoalVM mViewModel;

    protected HealthGoalAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TagFlowLayout tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
    }

    /**
     * getViewModel reads mViewModel, so an implementation must write that field for getViewModel
     * to see it; the value is null until set.
     */
    public abstract void setViewModel(@Nullable HealthGoalVM viewModel);

    @Nullable
    public HealthGoalVM getViewModel() {
        return mViewModel;
    }
}
