/*
 * Binds the customer-service screen: a CustomerServiceVM supplies a toolbar config to the included
 * title binding and a problem adapter to the list. setViewModel marks bit 0x1 and requests a
 * rebind; invalidateAll marks 0x2 and also invalidates the title. executeBindings takes and clears
 * the flags under the lock, pushes both values when either bit is set, and then runs the title
 * binding's own pending pass.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingAdapter;
import com.weltatra.www.app.setup.adapter.ProblemListAdapter;
import com.weltatra.www.app.setup.vm.CustomerServiceVM;
import com.weltatra.www.app.weight.ToolbarConfig;

/** Concrete binding for customer_service_at: the question list (slot 1) and the included title (slot 2). */
public class CustomerServiceAtBindingImpl extends CustomerServiceAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are three slots: the root at 0, the list at 1, and the included base_title_view at
        // 2, which is declared on the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"base_title_view"},
            new int[] {2},
            new int[] {R.layout.base_title_view});
    }
    @NonNull
    private final RecyclerView listView;
    @Nullable
    private final BaseTitleViewBinding titleBinding;
    // 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public CustomerServiceAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private CustomerServiceAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.listView = (RecyclerView) bindings[1];
        this.listView.setTag(null);
        this.titleBinding = (BaseTitleViewBinding) bindings[2];
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the title as well stops a full rebind from leaving stale title values
        // behind.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, so a caller waiting for a settled UI also
        // waits for the title.
        return titleBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 25 is the one routed to setViewModel and the one notified there; any other id is
        // rejected with false.
        if (25 == variableId) {
            setViewModel((CustomerServiceVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CustomerServiceVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setViewModel arriving
            // during this pass sets its bit afresh and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerServiceVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both values are null, so the title gets a null config and the list
            // gets a null adapter.
            ToolbarConfig title = viewModel != null ? viewModel.getTitle() : null;
            ProblemListAdapter adapter = viewModel != null ? viewModel.getProblemAdapter() : null;
            titleBinding.setViewModel(title);
            RecyclerViewBindingAdapter.setAdapter(this.listView, adapter, null, null);
        }
        // Runs outside the dirty check, so changes pending in the title alone are applied even
        // when nothing here changed.
        executeBindingsOn(titleBinding);
    }
}
