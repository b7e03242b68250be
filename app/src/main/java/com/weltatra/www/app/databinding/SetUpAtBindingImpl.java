/*
 * Pushes a SetUpVM into the set_up_at screen: the title goes to an included base_title_view
 * binding and six commands go to six clickable views. setViewModel records a change as bit 0x1 in
 * mDirtyFlags and invalidateAll as bit 0x2, both followed by a rebind request. executeBindings
 * takes a snapshot of the bits, clears them, and rebinds everything when either bit is set. The
 * included title binding follows this one for invalidation, lifecycle owner and execution.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.setup.vm.SetUpVM;
import com.weltatra.www.app.weight.SetMenuItemView;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Concrete binding for set_up_at. It sets the toolbar title and binds one click command each to
 * the personal info, bind account, address, cancel account, about and sign-out views (the fields
 * keep their older names: account, security, notify, cache, about, logout).
 */
public class SetUpAtBindingImpl extends SetUpAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 to 8 hold the views kept below, 9 holds the included title
        // binding inside the root, and 10 holds the view found by R.id.menuItemView.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {9},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        // menuItemView is found by its id and placed in slot 10, which the constructor hands to
        // the parent class as its public field.
        sViewsWithIds.put(R.id.menuItemView, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * contentLayout and sectionLayout are held but receive nothing in executeBindings.
     */
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final SetMenuItemView accountItem;
    @NonNull
    private final SetMenuItemView securityItem;
    @NonNull
    private final LinearLayout sectionLayout;
    @NonNull
    private final SetMenuItemView notifyItem;
    @NonNull
    private final SetMenuItemView cacheItem;
    @NonNull
    private final SetMenuItemView aboutItem;
    @NonNull
    private final TextView logoutLabel;
    @Nullable
    private final BaseTitleViewBinding mboundView1;

    public SetUpAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SetUpAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SetMenuItemView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its leftover tag cleared before setRootTag marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.accountItem = (SetMenuItemView) bindings[2];
        this.accountItem.setTag(null);
        this.securityItem = (SetMenuItemView) bindings[3];
        this.securityItem.setTag(null);
        this.sectionLayout = (LinearLayout) bindings[4];
        this.sectionLayout.setTag(null);
        this.notifyItem = (SetMenuItemView) bindings[5];
        this.notifyItem.setTag(null);
        this.cacheItem = (SetMenuItemView) bindings[6];
        this.cacheItem.setTag(null);
        this.aboutItem = (SetMenuItemView) bindings[7];
        this.aboutItem.setTag(null);
        this.logoutLabel = (TextView) bindings[8];
        this.logoutLabel.setTag(null);
        this.mboundView1 = (BaseTitleViewBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Starts with the all-data bit set, so the first pass binds the title and commands even
        // with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for full invalidation. It is assigned outright because it already
                // implies the view-model bit.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id that setViewModel passes to notifyPropertyChanged. Other ids leave the
        // binding untouched and return false.
        if (28 == variableId) {
            setViewModel((SetUpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetUpVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so only setViewModel and
        // invalidateAll cause rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a concurrent setViewModel mark new work for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetUpVM viewModel = this.viewModel;
        // Local names follow the view fields, not the getters: viewModelOnClickNotifyCommand holds
        // getClickAddress, and viewModelOnClickCacheCommand holds getClickCancellationAccount.
        BindingCommand<Unit> viewModelOnClickNotifyCommand = null;
        BindingCommand<Unit> viewModelOnClickLogoutCommand = null;
        BindingCommand<Unit> viewModelOnClickAccountCommand = null;
        ToolbarConfig viewModelTitle = null;
        BindingCommand<Unit> viewModelOnClickCacheCommand = null;
        BindingCommand<Unit> viewModelOnClickSecurityCommand = null;
        BindingCommand<Unit> viewModelOnClickAboutCommand = null;

        // Mask 0x3 matches either bit. Example: after setViewModel alone, flags are 0x1, and 0x1 &
        // 0x3 = 1, so all seven values are fetched. With a null model they stay null and are bound
        // as null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                viewModelOnClickNotifyCommand = viewModel.getClickAddress();
                viewModelOnClickLogoutCommand = viewModel.getClickSignOut();
                viewModelOnClickAccountCommand = viewModel.getClickPersonalInfo();
                viewModelTitle = viewModel.getTitle();
                viewModelOnClickCacheCommand = viewModel.getClickCancellationAccount();
                viewModelOnClickSecurityCommand = viewModel.getClickBindAccount();
                viewModelOnClickAboutCommand = viewModel.getClickAboutApp();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setViewModel(viewModelTitle);
            // All six views are rebound on every pass, even when only one command changed, because
            // a single bit covers the whole view model.
            ViewBindingAdapter.bindCommand(this.accountItem, viewModelOnClickAccountCommand, false);
            ViewBindingAdapter.bindCommand(this.securityItem, viewModelOnClickSecurityCommand, false);
            ViewBindingAdapter.bindCommand(this.notifyItem, viewModelOnClickNotifyCommand, false);
            ViewBindingAdapter.bindCommand(this.cacheItem, viewModelOnClickCacheCommand, false);
            ViewBindingAdapter.bindCommand(this.aboutItem, viewModelOnClickAboutCommand, false);
            ViewBindingAdapter.bindCommand(this.logoutLabel, viewModelOnClickLogoutCommand, false);
        }
        // Runs the title binding's pending work now that its view model has been set above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
