/*
 * Pushes the ReportAnalysisVM's risk adapter onto the report_analysis_at list. Setting the view
 * model or invalidating sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then snapshots and clears those bits and rebinds the adapter when either bit is
 * set. No observable is registered, so only a new view model or a full invalidate changes the
 * list.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.home.adapter.RiskListAdapter;
import com.weltatra.www.app.home.vm.ReportAnalysisVM;

/** Binds report_analysis_at: the risk adapter on the list. Variable id 38. */
public class ReportAnalysisAtBindingImpl extends ReportAnalysisAtBinding {
    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills; slot 0, the root,
     * needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.ll_chart, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_summary, 5);
    }

    /**
     * Bits: 0x1 view model, 0x2 full invalidate. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReportAnalysisAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReportAnalysisAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces pending bits. 0x2 alone still reaches the adapter step
            // because 0x2 & 0x3 is 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 38 is this layout's id for the view model variable; any other id returns false so the
        // caller knows it was not taken.
        if (38 == variableId) {
            setViewModel((ReportAnalysisVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReportAnalysisVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending full invalidate from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportAnalysisVM viewModel = mViewModel;
        // A null view model yields a null adapter, which is still passed to bindAdapter.
        RiskListAdapter adapter = viewModel != null ? viewModel.getRiskAdapter() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, adapter,
                    (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
        }
    }
}
