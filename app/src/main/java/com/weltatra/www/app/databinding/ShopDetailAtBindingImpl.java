/*
 * Binds a ShopDetailVM to the shop detail screen's banner, text views, visibility toggles, click
 * target and service RecyclerView. Each of five LiveData properties (banner images, list
 * visibility, shop detail, label visibility, service time visibility) has its own bit in
 * mDirtyFlags. The view model has bit 0x20, and 0x40 means a full refresh. Setting the view model
 * or a LiveData change sets bits and requests a rebind. executeBindings then takes and clears the
 * flags, re-reads only the sources whose bits are set, re-registers the LiveData observers, and
 * writes the values into just the views those bits affect. The constructor calls invalidateAll, so
 * the first pass fills every view.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.www.app.R;

public class ShopDetailAtBindingImpl extends ShopDetailAtBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map views that have no binding expressions to slots 12 to 14 of the bindings
        // array. The constructor passes those slots to the base class as the coordinator, app bar
        // and collapsing toolbar layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 12);
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Banner fed from the view model's banner image list whenever bit 0x1, 0x20 or 0x40 is set.
     */
    @NonNull
    private final com.youth.banner.Banner mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Receives the view model's click command through bindClick.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the shop name from the current ShopDetailVO.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the address string resource followed by the shop address.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the phone string resource followed by the mobile value.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Gets its text from the shop detail (mask 0x64) and its visibility from serviceTimeVisible
     * (mask 0x70), so two separate flag groups update it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Only its visibility is bound, driven by labelVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the shop description.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, indices 0 to 14, from
     * the layout's binding tags and sViewsWithIds.
     */
    public ShopDetailAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShopDetailAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that updateLiveDataRegistration and
        // onFieldChange use for the five LiveData properties.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.youth.banner.Banner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass so every view is filled even before any LiveData
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, and does not add it to the bits already there. Every mask
                // tested in executeBindings (0x7f, 0x61, 0x60, 0x62, 0x64, 0x68, 0x70) includes
                // 0x40, so this single bit makes every read and every view update run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. A value of 0 means executeBindings has
        // consumed every change.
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
        // Id 23 is the viewModel variable, the same id that setViewModel announces. Any other id
        // returns false to tell the caller this binding has no such variable.
        if (23 == variableId) {
            setViewModel((com.weltatra.www.app.shop.vm.ShopDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.shop.vm.ShopDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the bare 0x40 refresh. A new view model therefore
            // re-reads all properties and moves all five LiveData observers to the new instance.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 banner images, 1 list
        // visibility, 2 shop detail, 3 label visibility, 4 service time visibility. Each handler
        // sets the matching bit, 0x1 to 0x10. A true result signals that a rebind is needed.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerImages((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShopDetail((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ShopDetailVO>) object, fieldId);
            case 3 :
                return onChangeViewModelLabelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceTimeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerImages(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> ViewModelBannerImages, int fieldId) {
        // fieldId 0 marks a change of the LiveData's value. Any other id sets no bit and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListVisible, int fieldId) {
        // Sets bit 0x2, which selects the RecyclerView visibility work (mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDetail(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ShopDetailVO> ViewModelShopDetail, int fieldId) {
        // Sets bit 0x4, which selects the read of all ShopDetailVO fields and the five text
        // updates (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLabelVisible, int fieldId) {
        // Sets bit 0x8, which selects the label visibility work (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceTimeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelServiceTimeVisible, int fieldId) {
        // Sets bit 0x10, which selects the service time visibility work (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.shop.vm.ShopDetailVM viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> viewModelBannerImages = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListVisible = null;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ShopDetailVO> viewModelShopDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLabelVisible = null;
        boolean viewModelServiceTimeVisibleGetValue = false;
        boolean viewModelLabelVisibleGetValue = false;
        boolean viewModelListVisibleGetValue = false;
        java.util.List<java.lang.String> viewModelBannerImagesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelServiceTimeVisible = null;
        java.lang.String serviceTimeText = null;
        java.lang.String viewModelShopDetailGetValueService_time = null;
        java.lang.String phoneText = null;
        java.lang.String addressText = null;
        java.lang.String viewModelShopDetailGetValueAddress = null;
        com.weltatra.www.app.shop.adapter.ShopServiceListAdapter viewModelAdapter = null;
        java.lang.String viewModelShopDetailGetValueDesc = null;
        java.lang.String viewModelShopDetailGetValueMobile = null;
        com.weltatra.www.app.bean.ShopDetailVO viewModelShopDetailGetValue = null;
        java.lang.String viewModelShopDetailGetValueName = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelClickCommand = null;

        // 0x7f covers all seven bits. When it is zero, nothing is read and every view update below
        // is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the banner bit, the view model bit and the refresh bit. For example, a
            // banner LiveData change (0x1) runs this block, and a shop detail change (0x4) does
            // not.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBannerImages()
                    viewModelBannerImages = viewModel.getBannerImages();
                }
                // This runs even when the LiveData is null. Slot 0 then stops observing whatever
                // it watched before, so a replaced or null view model leaves no stale observer.
                updateLiveDataRegistration(0, viewModelBannerImages);


                if (viewModelBannerImages != null) {
                    // read viewModel.getBannerImages().getValue()
                    viewModelBannerImagesGetValue = viewModelBannerImages.getValue();
                }
            }
            // The adapter and click command are plain getters, not LiveData. Only a new view model
            // or a full refresh (0x60) re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getClickCommand()
                    viewModelClickCommand = viewModel.getClickCommand();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getListVisible()
                    viewModelListVisible = viewModel.getListVisible();
                }
                // Slot 1 now observes the current listVisible LiveData, so a later value change
                // reaches onChangeViewModelListVisible.
                updateLiveDataRegistration(1, viewModelListVisible);

                // read viewModel.getListVisible().getValue()
                viewModelListVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisible != null ? viewModelListVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShopDetail()
                    viewModelShopDetail = viewModel.getShopDetail();
                }
                // Slot 2 now observes the current shop detail LiveData. Its value changes set bit
                // 0x4.
                updateLiveDataRegistration(2, viewModelShopDetail);


                if (viewModelShopDetail != null) {
                    // read viewModel.getShopDetail().getValue()
                    viewModelShopDetailGetValue = viewModelShopDetail.getValue();
                }


                // Without a ShopDetailVO value, the name, address, mobile, service time and
                // description all stay null before the texts below are built.
                if (viewModelShopDetailGetValue != null) {
                    // read viewModel.getShopDetail().getValue().serviceTime
                    viewModelShopDetailGetValueService_time = viewModelShopDetailGetValue.getService_time();
                    // read viewModel.getShopDetail().getValue().address
                    viewModelShopDetailGetValueAddress = viewModelShopDetailGetValue.getAddress();
                    // read viewModel.getShopDetail().getValue().desc
                    viewModelShopDetailGetValueDesc = viewModelShopDetailGetValue.getDesc();
                    // read viewModel.getShopDetail().getValue().mobile
                    viewModelShopDetailGetValueMobile = viewModelShopDetailGetValue.getMobile();
                    // read viewModel.getShopDetail().getValue().name
                    viewModelShopDetailGetValueName = viewModelShopDetailGetValue.getName();
                }

                // read @string/phone + viewModel.getShopDetail().getValue().mobile
                phoneText = mboundView5.getResources().getString(R.string.phone) + viewModelShopDetailGetValueMobile;
                // read @string/service_time + viewModel.getShopDetail().getValue().serviceTime
                serviceTimeText = mboundView6.getResources().getString(R.string.service_time) + viewModelShopDetailGetValueService_time;
                // read @string/address + viewModel.getShopDetail().getValue().address
                addressText = mboundView4.getResources().getString(R.string.address) + viewModelShopDetailGetValueAddress;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLabelVisible()
                    viewModelLabelVisible = viewModel.getLabelVisible();
                }
                // Slot 3 now observes the current labelVisible LiveData.
                updateLiveDataRegistration(3, viewModelLabelVisible);

                // read viewModel.getLabelVisible().getValue()
                viewModelLabelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLabelVisible != null ? viewModelLabelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getServiceTimeVisible()
                    viewModelServiceTimeVisible = viewModel.getServiceTimeVisible();
                }
                // Slot 4 now observes the current serviceTimeVisible LiveData.
                updateLiveDataRegistration(4, viewModelServiceTimeVisible);

                // read viewModel.getServiceTimeVisible().getValue()
                viewModelServiceTimeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceTimeVisible != null ? viewModelServiceTimeVisible.getValue() : null);
            }
        }

        // The view updates use the same masks as the reads above. Each view is touched only when
        // one of its inputs may have changed, and it reads locals filled in the same pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView7, viewModelLabelVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // All five shop detail texts are written together, because one ShopDetailVO value
            // supplies all of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopDetailGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, phoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, serviceTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelShopDetailGetValueDesc);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // This visibility update runs independently of the text update for the same view
            // above.
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView6, viewModelServiceTimeVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Shows or hides the service list from listVisible. A missing value counts as false.
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.recyclerView, viewModelListVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Gives the banner the current image list and no click listener. The list is null when
            // the view model or its LiveData is absent.
            com.weltatra.www.app.binding.ImageBindingKt.bindBannerTwo(this.mboundView1, viewModelBannerImagesGetValue, (com.youth.banner.listener.OnBannerListener) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The click command goes to mboundView11. In the next line, the adapter is attached to
            // the RecyclerView with no item or child click listeners.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClick(this.mboundView11, viewModelClickCommand, false);
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBannerImages()
        flag 1 (0x2L): viewModel.getListVisible()
        flag 2 (0x4L): viewModel.getShopDetail()
        flag 3 (0x8L): viewModel.getLabelVisible()
        flag 4 (0x10L): viewModel.getServiceTimeVisible()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
