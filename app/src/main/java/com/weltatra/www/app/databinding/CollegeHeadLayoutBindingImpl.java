/*
 * Binds a CollegeHeadVM to the store header. The headInfo live data supplies the name, the address
 * and the service time along with its visibility. The banner-url live data and the clickBanner
 * listener drive the banner, and the clickMap command goes to the command view. Dirty bits are 0x1
 * for headInfo, 0x2 for the banner urls, 0x4 for a new view model and 0x8 for a full rebind.
 * executeBindings rebuilds only the groups whose bits are set.
 */
package com.weltatra.www.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ImageBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.home.vm.CollegeHeadVM;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class CollegeHeadLayoutBindingImpl extends CollegeHeadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // flow_layout carries no expression but is mapped to slot 6 so the superclass field
        // flowLayout gets it.
        sViewsWithIds.put(R.id.flow_layout, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public CollegeHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollegeHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: id 0 for headInfo and id 1 for the banner url list.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.weltatra.www.baselibrary.weight.flowlayout.FlowLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.banner.setTag(null);
        this.addressView.setTag(null);
        this.nameView.setTag(null);
        this.commandView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xf, 0xd, 0xe, 0xc) contains 0x8, so this single
                // bit refreshes every view.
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
        // Only variable id 22 is accepted and routed to setViewModel; other ids return false.
        if (22 == variableId) {
            setViewModel((CollegeHeadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollegeHeadVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every read mask too, so a new view model re-reads every getter and
            // moves both live data registrations onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * @return is any variable changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the headInfo live data and id 1 is the banner url list, as registered in
        // executeBindings; a true result means a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStore((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.StoreInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelImages((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStore(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.StoreInfo> ViewModelStore, int fieldId) {
        // Only field id 0 marks bit 0x1, which refreshes the name, address and service time group
        // (mask 0xd).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> ViewModelImages, int fieldId) {
        // Marks bit 0x2, which refreshes the banner (mask 0xe).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelImages
        androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> currentViewModelImages = null;
        // field viewModelImagesValue
        java.util.List<java.lang.String> viewModelImagesValue = null;
        // field ViewModel
        CollegeHeadVM ViewModel = mViewModel;
        // field viewModelStoreServiceTimeNotEmpty
        boolean viewModelStoreServiceTimeNotEmpty = false;
        // field viewModelStoreServiceTimeVisibility
        int viewModelStoreServiceTimeVisibility = 0;
        // field ViewModelStoreServiceTime
        java.lang.String ViewModelStoreServiceTime = null;
        // field viewModelStore
        com.weltatra.www.app.bean.StoreInfo viewModelStore = null;
        // field currentViewModelImagesViewModelClickBanner
        com.youth.banner.listener.OnBannerListener currentViewModelImagesViewModelClickBanner = null;
        // field currentViewModelClickMap
        BindingCommand<Unit> currentViewModelClickMap = null;
        // field currentViewModelHeadInfo
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.StoreInfo> currentViewModelHeadInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The 0xd mask covers a headInfo change plus a view model change or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.headInfo
                    currentViewModelHeadInfo = ViewModel.getHeadInfo();
                }
                // Registration is swapped even to null, so a previous view model's headInfo stops
                // marking this binding dirty.
                updateLiveDataRegistration(0, currentViewModelHeadInfo);
                if (currentViewModelHeadInfo != null) {
                    // read ViewModel.headInfo.getValue()
                    viewModelStore = currentViewModelHeadInfo.getValue();
                }

                // A null store leaves the service time null, and it then counts as empty below.
                if (viewModelStore != null) {
                    // read ViewModel.headInfo.getValue().getService_time()
                    ViewModelStoreServiceTime = viewModelStore.getService_time();
                }
                // TextUtils.isEmpty is true for both null and "", so both hide the row: an empty
                // service_time gives GONE, while any non-empty string gives VISIBLE.
                viewModelStoreServiceTimeNotEmpty = !TextUtils.isEmpty(ViewModelStoreServiceTime);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStoreServiceTimeNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the service time row is hidden when there is no service time
                viewModelStoreServiceTimeVisibility = ((viewModelStoreServiceTimeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click listener is re-read together with the url list, so the banner always gets
            // the current listener along with its images.
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.clickBanner
                    currentViewModelImagesViewModelClickBanner = ViewModel.getClickBanner();
                    // read ViewModel.images
                    currentViewModelImages = ViewModel.getBannerUrl();
                }
                // Id 1 is the banner url list from getBannerUrl; a null view model registers null
                // here and the banner gets a null list.
                updateLiveDataRegistration(1, currentViewModelImages);
                if (currentViewModelImages != null) {
                    // read ViewModel.images.getValue()
                    viewModelImagesValue = currentViewModelImages.getValue();
                }
            }
            // clickMap is a plain getter, so it is re-read only for a new view model or a full
            // rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.clickMap
                    currentViewModelClickMap = ViewModel.getClickMap();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The images and the click listener are applied in one call whenever either one may
            // have changed.
            ImageBindingKt.bindIndicatorBanner(this.banner, viewModelImagesValue, currentViewModelImagesViewModelClickBanner);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no store value, name and address are set to null and, per the visibility rule
            // above, the service time row is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, (viewModelStore != null) ? viewModelStore.getAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, (viewModelStore != null) ? viewModelStore.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTimeView, ViewModelStoreServiceTime);
            this.serviceTimeView.setVisibility(viewModelStoreServiceTimeVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model the command view gets a null command.
            ViewBindingAdapter.bindClickCommand(this.commandView, currentViewModelClickMap, false);
        }
    }
}
