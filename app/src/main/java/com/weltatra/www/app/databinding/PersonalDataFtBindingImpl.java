/*
 * Binds a personal-data screen's views to its view model: a string LiveData fills one text view,
 * and an adapter and two commands from the model are attached to a list and two text views. Dirty
 * bits in mDirtyFlags record what changed: 0x1 is the observed data LiveData, 0x2 is a new view
 * model and 0x4 is a full invalidate. setViewModel, the LiveData change callback and invalidateAll
 * set these bits, and executeBindings reads and clears them under the object lock before updating
 * only the affected views. The constructor maps the seven layout views into the bindings array
 * before invalidateAll schedules the first full pass.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.weltatra.www.app.bindnumber.adapter.HistoryListAp;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class PersonalDataFtBindingImpl extends PersonalDataFtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 and 6 in the bindings
        // array, after slots 0–4 used by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.www.app.R.id.cl_code, 5);
        sViewsWithIds.put(com.weltatra.www.app.R.id.history_list, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout3;
    @NonNull
    private final TextView dataText;
    @NonNull
    private final TextView historyTitle;

    public PersonalDataFtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 through 6 mapped here and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalDataFtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model's data LiveData,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout3 = (LinearLayout) bindings[0];
        // Each bound view has its layout tag cleared once it is mapped to a field.
        this.rootLayout3.setTag(null);
        this.dataText = (TextView) bindings[1];
        this.dataText.setTag(null);
        this.historyTitle = (TextView) bindings[4];
        this.historyTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes both the 0x7 and 0x6 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id is rejected and false is returned.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.bindnumber.vm.PersonalDataFtVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.bindnumber.vm.PersonalDataFtVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so a pending data change (0x1) is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 matches the slot passed to updateLiveDataRegistration in
                // executeBindings.
                return onDataChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the text dirty; any other field id leaves the flags
            // alone and returns false.
            case com.weltatra.www.app.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change arriving during the pass
            // sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryListAp viewModelAdapter = null;
        BindingCommand<Unit> viewModelItemTypeArray = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelData = null;
        com.weltatra.www.app.bindnumber.vm.PersonalDataFtVM viewModel = mViewModel;
        java.lang.String viewModelDataGetValue = null;
        BindingCommand<Unit> viewModelItemTypeArrayTa = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The adapter and commands are read only when the view model itself changed;
                // dirtyFlags 0x1 from a data-only change passes the 0x7 test but fails this 0x6
                // test.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemTypeArrayTa
                            viewModelItemTypeArrayTa = viewModel.getItemTypeArrayTa();
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.itemTypeArray
                            viewModelItemTypeArray = viewModel.getItemTypeArray();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Called even when viewModelData is null, so the observation in slot 0 always
                // follows the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no value yet, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataText, viewModelDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.historyTitle, viewModelItemTypeArray, false);
            // No item or child click listeners are attached; both are passed as null.
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.emptyText, viewModelItemTypeArrayTa, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
