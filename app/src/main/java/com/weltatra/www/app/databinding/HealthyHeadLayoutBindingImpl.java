/*
 * Binds healthy_head_layout to a HealthyHeadVM, filling a BannerTwo with the view model's image
 * list and banner listener. It observes one LiveData, the images list, in slot 0. A change to it,
 * a new view model or invalidateAll each set a bit in mDirtyFlags and schedule a rebind. Any of
 * these bits makes executeBindings re-read both the image list and the listener, and pass them
 * together to the banner binding helper.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HealthyHeadLayoutBindingImpl extends HealthyHeadLayoutBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits follow the flag mapping at the end: 0x1 images, 0x2 view model, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public HealthyHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HealthyHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the images LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.BannerTwo) bindings[1]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask in executeBindings, so a full invalidate rebinds the
            // banner.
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
        // Only id 30 is taken as the view model; any other id returns false and changes nothing.
        if (30 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.HealthyHeadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.HealthyHeadVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the images and listener from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> ViewModelImages, int fieldId) {
        // Only fieldId 0, a change of the list value itself, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a change that arrives during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelImagesGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> viewModelImages = null;
        com.youth.banner.listener.OnBannerListener viewModelBannerListener = null;
        com.weltatra.www.app.home.vm.HealthyHeadVM viewModel = mViewModel;

        // 0x7 is all three bits, so an images-only change (0x1) still re-reads the listener, and
        // both always reach the banner together.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.images
                        viewModelImages = viewModel.getImages();
                        // read viewModel.bannerListener
                        viewModelBannerListener = viewModel.getBannerListener();
                    }
                    // Keeps slot 0 pointing at the current images LiveData, replacing the one from
                    // an earlier view model.
                    updateLiveDataRegistration(0, viewModelImages);


                    // The list passed on stays null when there is no view model, no LiveData or no
                    // value yet.
                    if (viewModelImages != null) {
                        // read viewModel.images.getValue()
                        viewModelImagesGetValue = viewModelImages.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the list and listener as read in this pass; both may be null.
            com.weltatra.www.app.binding.ImageBindingKt.bindBannerTwo(this.banner, viewModelImagesGetValue, viewModelBannerListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
