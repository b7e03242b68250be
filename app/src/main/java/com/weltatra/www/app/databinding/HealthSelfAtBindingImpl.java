/*
 * Binds a health-result screen to a HealthSelfVM: a root LinearLayout, an image view, two text
 * views and an included title-bar binding. Setting the view model, or a change in one of its three
 * observed LiveData fields, sets bits in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears the flags and reads only the view-model values those bits cover. The
 * placeholder and image URL feed a rounded image load, and the result object's two descriptions
 * fill the text views. The toolbar config goes to the included title binding, which is rebound at
 * the end of each pass.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HealthSelfAtBindingImpl extends HealthSelfAtBinding{
    /**
     * Declares one include under the root at index 0, so the title binding ends up in slot 4 of
     * the bindings array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches the five slots passed to mapBindings: indexes 0 to 3 hold the tagged
        // views and index 4 holds the included title binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_title_view"}, new int[] {4}, new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // No view needs an id lookup beyond the tagged ones, so there is no id map.
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final BaseTitleViewBinding baseTitleBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Bit mask of pending work, laid out in the flag mapping at the end: 0x1 placeholder, 0x2
     * imgUrl, 0x4 result, 0x8 view model, 0x10 full invalidate; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public HealthSelfAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthSelfAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.baseTitleBinding = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[4];
        // Registers the included title binding as a child of this binding, so the child takes part
        // in this binding's lifecycle.
        setContainedBinding(this.baseTitleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views show the view model's values once one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings (0x1f, 0x1b, 0x18, 0x1c) contains 0x10, so this
            // one bit makes every read and write branch run, for example 0x10 & 0x1b = 0x10.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views refresh on the same pass.
        baseTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit counts as pending; otherwise the answer depends on the included title
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is taken as the view model; any other id returns false and changes nothing,
        // and a value that is not a HealthSelfVM fails the cast.
        if (49 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.HealthSelfVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.HealthSelfVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x1b, 0x18 and 0x1c, so replacing the view model re-reads the
            // image, toolbar and result groups.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same owner as this one.
        baseTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // placeholder, 1 imgUrl, 2 result); returning true means a dirty bit was set and a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceholder((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImgUrl((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResult((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.HealthySelfVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholder(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceholder, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value itself, marks the placeholder dirty;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.HealthySelfVO> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgUrlGetValue = null;
        com.weltatra.www.app.bean.HealthySelfVO viewModelResultGetValueViewModelResultGetValue = null;
        java.lang.String viewModelResultGetValueResultDesc = null;
        int viewModelPlaceholderGetValueInt0 = 0;
        java.lang.Integer viewModelPlaceholderGetValue = null;
        com.weltatra.www.app.weight.ToolbarConfig viewModelToolbarConfig = null;
        java.lang.String viewModelResultGetValueSuggestDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceholder = null;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.HealthySelfVO> viewModelResult = null;
        com.weltatra.www.app.home.vm.HealthSelfVM viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelImgUrl = null;

        // 0x1f is all five bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is placeholder, imgUrl, view model and invalidate; a placeholder change (0x1)
            // also re-reads imgUrl, because the image load below needs both values together.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholder
                        viewModelPlaceholder = viewModel.getPlaceholder();
                    }
                    // Registers the current placeholder LiveData in slot 0, in place of any
                    // earlier one, so its later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelPlaceholder);


                    // With no view model, no LiveData or no value, the placeholder stays null and
                    // safeUnbox turns it into 0.
                    if (viewModelPlaceholder != null) {
                        // read viewModel.placeholder.getValue()
                        viewModelPlaceholderGetValue = viewModelPlaceholder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.placeholder.getValue())
                    viewModelPlaceholderGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceholderGetValue);
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                }
                // Slot 1 tracks the image URL LiveData, and its changes set bit 0x2.
                updateLiveDataRegistration(1, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.getValue()
                    viewModelImgUrlGetValue = viewModelImgUrl.getValue();
                }
            }
            // 0x18 is view model plus invalidate: the toolbar config is a plain property, not
            // LiveData, so it is re-read only when the view model is replaced or everything is
            // invalidated.
            if (((dirtyFlags & 0x18L) != 0)) {



                if (viewModel != null) {
                    // read viewModel.toolbarConfig
                    viewModelToolbarConfig = viewModel.getToolbarConfig();
                }
            }
            // 0x1c is result, view model and invalidate, so the two text views update only on
            // those changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    // Slot 2 tracks the result LiveData, and its changes set bit 0x4.
                    updateLiveDataRegistration(2, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.getValue()
                        viewModelResultGetValueViewModelResultGetValue = viewModelResult.getValue();
                    }


                    // When the result holds no value, both descriptions stay null and the text
                    // views are set with null.
                    if (viewModelResultGetValueViewModelResultGetValue != null) {
                        // read viewModel.result.getValue().getResultDesc()
                        viewModelResultGetValueResultDesc = viewModelResultGetValueViewModelResultGetValue.getResultDesc();
                        // read viewModel.result.getValue().getSuggestDesc()
                        viewModelResultGetValueSuggestDesc = viewModelResultGetValueViewModelResultGetValue.getSuggestDesc();
                    }
            }
        }
        // The write phase uses the same masks as the reads, so each view gets only values read in
        // this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.baseTitleBinding.setViewModel(viewModelToolbarConfig);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Without a view model this receives a null URL and a placeholder of 0.
            com.weltatra.www.app.binding.ImageBindingKt.loadRoundedImage(this.mboundView1, viewModelImgUrlGetValue, viewModelPlaceholderGetValueInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelResultGetValueResultDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelResultGetValueSuggestDesc);
        }
        // Runs the included title binding's pending work after setViewModel above, so the new
        // toolbar config is shown in the same pass.
        executeBindingsOn(baseTitleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.placeholder
        flag 1 (0x2L): viewModel.imgUrl
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
