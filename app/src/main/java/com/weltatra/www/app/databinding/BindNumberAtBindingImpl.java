/*
 * Binds the bind_number_at layout to a BindNumberVM. Five click commands go to tvTitle, the back
 * and camera images, ivManually and tvPicture. The manually LiveData is shown in tvTitle and
 * written back when its text is edited, and the notCompleteNumber LiveData sets both the text and
 * the visibility of tvNotCompleteNumber. The two LiveData fields are observed under local ids 0
 * and 1. Their change callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, then updates only the view
 * groups whose masks match.
 */
package com.weltatra.www.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.king.zxing.ViewfinderView;
import com.weltatra.www.app.R;
import com.weltatra.www.app.bindnumber.vm.BindNumberVM;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Dirty bits: 0x1 manually changed, 0x2 notCompleteNumber changed, 0x4 new view model, 0x8 full
 * invalidation. Masks join a LiveData bit with 0xc, so a new view model or a full pass also
 * refreshes it: 0xd for the manually text, 0xe for the notCompleteNumber text and visibility, and
 * 0xc alone for the click commands.
 */
public class BindNumberAtBindingImpl extends BindNumberAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; thirteen slots are mapped, 0 to 6 through binding tags
        // and 7 to 12 by the view ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 7);
        sViewsWithIds.put(com.weltatra.www.baselibrary.R.id.viewfinderView, 8);
        sViewsWithIds.put(com.weltatra.www.baselibrary.R.id.ivTorch, 9);
        sViewsWithIds.put(com.weltatra.www.app.R.id.cl_bottom, 10);
        sViewsWithIds.put(com.weltatra.www.app.R.id.divider, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivManually;
    @NonNull
    private final TextView tvPicture;
    @NonNull
    private final TextView tvNotCompleteNumber;

    /**
     * Two-way path for tvTitle: each edit copies its text into the manually LiveData, and with no
     * view model or no LiveData the edit is dropped. The rebind this causes leaves the view alone,
     * because setText skips text equal to what is already shown.
     */
    private InverseBindingListener tvTitleTextChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getManually()
            //         is viewModel.getManually().setValue(text)
            String text = TextViewBindingAdapter.getTextString(tvTitle);
            // viewModel.getManually()
            MediatorLiveData<String> viewModelManually = null;
            // viewModel.getManually() != null
            boolean viewModelManuallyNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelManually = viewModel.getManually();

                viewModelManuallyNotNull = (viewModelManually) != (null);
                if (viewModelManuallyNotNull) {

                    viewModelManually.setValue(text);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x8, which every mask
     * tested in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public BindNumberAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BindNumberAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: manually under id 0 and notCompleteNumber
        // under id 1.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (SurfaceView) bindings[7]
            , (TextView) bindings[12]
            , (ViewfinderView) bindings[8]
            );
        // Resets the tags that mapBindings used to locate the tagged views.
        this.tvTitle.setTag(null);
        this.ivBack.setTag(null);
        this.ivCamera.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivManually = (ImageView) bindings[1];
        this.ivManually.setTag(null);
        this.tvPicture = (TextView) bindings[5];
        this.tvPicture.setTag(null);
        this.tvNotCompleteNumber = (TextView) bindings[6];
        this.tvNotCompleteNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing loses nothing, since 0x8 is in every mask
                // executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Only variable id 12 is accepted; other ids return false without changing anything.
        if (12 == variableId) {
            setViewModel((BindNumberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindNumberVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 passes masks 0xc, 0xd and 0xe, so the click commands and both LiveData values
            // are reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 for manually,
        // 1 for notCompleteNumber. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((MediatorLiveData<String>) object, fieldId);
            case 1 :
                return onSecondaryTextChanged((MediatorLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryTextChanged(MediatorLiveData<String> primary, int fieldId) {
        switch (fieldId) {
            // 0: the whole observed value changed
            case 0: {
                synchronized(this) {
                        // A change in manually only needs tvTitle's text: 0x1 passes mask 0xd and
                        // no other.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryTextChanged(MediatorLiveData<String> secondary, int fieldId) {
        switch (fieldId) {
            // 0: the whole observed value changed
            case 0: {
                synchronized(this) {
                        // Only tvNotCompleteNumber depends on this value: 0x2 passes mask 0xe and
                        // no other.
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes made during this pass
            // schedule a later one.
            mDirtyFlags = 0;
        }
        // viewModel
        BindNumberVM viewModel = this.viewModel;
        // viewModel.getManually()
        MediatorLiveData<String> viewModelManually = null;
        // viewModel.getNotCompleteNumber().getValue()
        String viewModelNotCompleteNumberValue = null;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.getNotCompleteNumber().getValue() is not empty
        boolean viewModelNotCompleteNumberValueNotEmpty = false;
        // viewModel.getNotCompleteNumber()
        MediatorLiveData<String> viewModelNotCompleteNumber = null;
        // viewModel.clickManually
        BindingCommand<Unit> viewModelClickManually = null;
        // viewModel.clickFinish
        BindingCommand<Unit> viewModelClickFinish = null;
        // viewModel.rightAction
        BindingCommand<Unit> viewModelRightAction = null;
        // viewModel.getManually().getValue()
        String viewModelManuallyValue = null;
        // viewModel.clickPicture
        BindingCommand<Unit> viewModelClickPicture = null;
        // viewModel.clickSubmit
        BindingCommand<Unit> viewModelClickSubmit = null;
        // not empty ? View.VISIBLE : View.GONE
        int notCompleteNumberVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // The click commands are read only for a new view model or a full pass; when 0xc
                // is clear they stay null, but they are not applied below either.
                if ((dirtyFlags & 0xcL) != 0 && viewModelNotNull) {

                    viewModelClickFinish = viewModel.getClickFinish();
                    viewModelRightAction = viewModel.getRightAction();
                    viewModelClickManually = viewModel.getClickManually();
                    viewModelClickSubmit = viewModel.getClickSubmit();
                    viewModelClickPicture = viewModel.getClickPicture();
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getManually()
                            viewModelManually = viewModel.getManually();
                        }

                    // Re-registering on every 0xd pass moves the observation to the current view
                    // model's LiveData, or drops it when there is none.
                    updateLiveDataRegistration(0, viewModelManually);

                    if (viewModelManually != null) {
                        // read viewModel.getManually().getValue()
                        viewModelManuallyValue = viewModelManually.getValue();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getNotCompleteNumber()
                            viewModelNotCompleteNumber = viewModel.getNotCompleteNumber();
                        }

                    // Same for local id 1: the observation follows the current notCompleteNumber
                    // LiveData.
                    updateLiveDataRegistration(1, viewModelNotCompleteNumber);

                    if (viewModelNotCompleteNumber != null) {
                        // read viewModel.getNotCompleteNumber().getValue()
                        viewModelNotCompleteNumberValue = viewModelNotCompleteNumber.getValue();
                    }

                    // TextUtils.isEmpty treats null and "" alike, so a missing view model, a null
                    // LiveData or a null value all count as empty.
                    viewModelNotCompleteNumberValueNotEmpty = !TextUtils.isEmpty(viewModelNotCompleteNumberValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelNotCompleteNumberValueNotEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // Example: a value of "12" gives VISIBLE, while null or "" gives GONE, which
                    // also removes the view's space from the layout.
                    notCompleteNumberVisibility = ((viewModelNotCompleteNumberValueNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A manually-only change (0x1) reaches this step but not the click block, so tvTitle
            // keeps its submit command.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelManuallyValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full invalidation; the listener reads viewModel when the edit
            // happens, so a new view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleTextChangeListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // tvTitle gets the submit command here, while its text comes from the manually
            // LiveData above.
            ViewBindingAdapter.onClickCommand(this.tvTitle, viewModelClickSubmit, false);
            ViewBindingAdapter.onClickCommand(this.ivBack, viewModelClickFinish, false);
            ViewBindingAdapter.onClickCommand(this.ivCamera, viewModelRightAction, false);
            ViewBindingAdapter.onClickCommand(this.ivManually, viewModelClickManually, false);
            ViewBindingAdapter.onClickCommand(this.tvPicture, viewModelClickPicture, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Text and visibility share mask 0xe, so they always change in the same pass.
            TextViewBindingAdapter.setText(this.tvNotCompleteNumber, viewModelNotCompleteNumberValue);
            this.tvNotCompleteNumber.setVisibility(notCompleteNumberVisibility);
        }
    }
}
