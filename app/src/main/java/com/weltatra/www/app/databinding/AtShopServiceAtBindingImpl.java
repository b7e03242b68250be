/*
 * Concrete binding for at_shop_service_at. It maps the root LinearLayout, the progress bar and the
 * web view container into slots and hands the latter two to the parent type. It keeps a dirty-flag
 * word guarded by the instance lock. setViewModel only stores the ToolbarConfig and
 * executeBindings only clears the flags, so no view here is written from the view model.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.weight.ToolbarConfig;

public class AtShopServiceAtBindingImpl extends AtShopServiceAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, into slots 1 and 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.fl_webView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1;


    public AtShopServiceAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, progressBar 1, fl_webView 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private AtShopServiceAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the variable id for viewModel in this layout. Other ids return false.
        if (32 == variableId) {
            setViewModel((ToolbarConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarConfig ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the full-invalidate bit; 0x1 belongs to the view model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means any invalidate that arrives later sets new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
