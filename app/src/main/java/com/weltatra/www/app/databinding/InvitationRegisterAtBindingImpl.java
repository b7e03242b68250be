/*
 * Binds the invitation register screen to an InvitationRegisterVM: an image loaded from imgUrl, a
 * QR code bitmap, the included title bar fed the title config, and a share command on
 * registerText. imgUrl and qrCode are MediatorLiveData observed as local fields 0 and 1, so each
 * change reaches onFieldChange and sets its own dirty bit without touching the other bits.
 * executeBindings takes a snapshot of the four flag bits under the lock and re-reads and
 * re-applies only the values whose mask matches. It then flushes the included title binding, which
 * also receives the lifecycle owner, invalidation and pending checks.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class InvitationRegisterAtBindingImpl extends InvitationRegisterAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has six slots, and the container at slot 2 hosts the included title layout,
        // which is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"base_title_view_transparent"},
            new int[] {5},
            new int[] {com.weltatra.www.app.R.layout.base_title_view_transparent});
        // Null because no view is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewTransparentBinding mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public InvitationRegisterAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvitationRegisterAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two LiveData registrations made in executeBindings;
        // registerText comes from slot 4.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.weltatra.www.app.databinding.BaseTitleViewTransparentBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        // This ImageView comes from slot 3 and receives the QR code bitmap.
        this.mboundView7 = (android.widget.ImageView) bindings[3];
        this.mboundView7.setTag(null);
        this.registerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; it lies inside every mask that executeBindings
                // uses (0xc, 0xd, 0xe), so all the views are bound again.
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 reaches setViewModel; any other id returns false.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.InvitationRegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.InvitationRegisterVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model makes the next pass re-read the title,
            // the share command, the image URL and the QR code together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateLiveDataRegistration: 0 for imgUrl
        // and 1 for qrCode; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQrCode((androidx.lifecycle.MediatorLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true tells the caller that
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(androidx.lifecycle.MediatorLiveData<android.graphics.Bitmap> ViewModelQrCode, int fieldId) {
        // Follows the same rule for the QR code and marks bit 0x2.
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
            // The snapshot and the reset happen under the lock, so changes made after this point
            // set flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGetValue = null;
        androidx.lifecycle.MediatorLiveData<android.graphics.Bitmap> viewModelQrCode = null;
        android.graphics.Bitmap viewModelQrCodeGetValue = null;
        com.weltatra.www.app.home.vm.InvitationRegisterVM viewModel = this.viewModel;
        com.weltatra.www.app.weight.ToolbarConfig viewModelTitle = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelClickShare = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xc holds the view-model and full-refresh bits; the title and the share
                // command come straight from the view model, so a LiveData change on its own never
                // re-reads them.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.clickShare
                    viewModelClickShare = viewModel.getClickShare();
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imgUrl
                            viewModelImgUrl = viewModel.getImgUrl();
                        }
                        // Points the observer for local field 0 at the current imgUrl, so when the
                        // view model is replaced, its imgUrl is watched instead of the old one.
                        updateLiveDataRegistration(0, viewModelImgUrl);


                        if (viewModelImgUrl != null) {
                            // read viewModel.imgUrl.getValue()
                            viewModelImgUrlGetValue = viewModelImgUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qrCode
                            viewModelQrCode = viewModel.getQrCode();
                        }
                        updateLiveDataRegistration(1, viewModelQrCode);


                        if (viewModelQrCode != null) {
                            // read viewModel.qrCode.getValue()
                            viewModelQrCodeGetValue = viewModelQrCode.getValue();
                        }
                }
        }
        // Example: if only imgUrl changed, the flags are 0x1; 0x1 & 0xd is nonzero, so the image
        // reloads, while 0x1 & 0xe and 0x1 & 0xc are zero, so the QR code and the title are left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null URL, which comes from a null view model or an empty LiveData, is still passed
            // to loadRoundedImage along with the fixed 0 argument.
            com.weltatra.www.app.binding.ImageBindingKt.loadRoundedImage(this.mboundView1, viewModelImgUrlGetValue, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView5.setViewModel(viewModelTitle);
            // Sets the title bar's config and the share click command in the same pass, since both
            // depend only on the view model.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClickCommand(this.registerText, viewModelClickShare, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a new QR bitmap sets the flags to 0x2, and 0x2 & 0xe is nonzero, so this
            // bitmap is bound again while the image and the title are skipped.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindImageBitmap(this.mboundView7, viewModelQrCodeGetValue);
        }
        // Flushes the title bar's own bindings, so the new title shows in this same pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel.qrCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
