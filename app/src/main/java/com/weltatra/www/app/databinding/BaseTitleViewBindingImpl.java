/*
 * Two-way binds a ToolbarConfig to the title bar. Title text follows the config's title LiveData,
 * subtitle text and visibility follow rightText, and a subtitle click runs rightAction. Edits in
 * either TextView flow back into the same LiveData through the two InverseBindingListener fields.
 * title is observed in slot 0 and rightText in slot 1, and onFieldChange sets matching dirty bits.
 * executeBindings copies and clears the flags under the instance lock, then reads and applies only
 * the parts whose bits are set.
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
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.weight.ToolbarConfig;

public class BaseTitleViewBindingImpl extends BaseTitleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is mapped by id, into slot 3. Root, title and subtitle take slots 0, 1
        // and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the view is pending until its first pass. The bits are 0x1 title, 0x2
     * rightText, 0x4 view model and 0x8 full invalidate.
     */
    private long mDirtyFlags = -1;


    public BaseTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }
    private BaseTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the title LiveData and slot 1 for the rightText LiveData.
        super(bindingComponent, root, 2,
                (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in the masks 0xc, 0xd and 0xe, so a new config re-reads rightAction,
            // title and rightText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8L is bit 3 and falls inside every mask tested in executeBindings. It re-applies
            // everything, and it is the only bit that installs the text watchers.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any other slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is rightText's bit, which drives the subtitle text and visibility.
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
        java.lang.String viewModelTitleGetValue = null;
        ToolbarConfig viewModel = mViewModel;
        int viewModelSubtitleEmptyViewModelRightTextGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelRightTextGetValueNotEmpty = false;
        java.lang.String viewModelSubtitleGetValue = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand viewModelRightAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRightText = null;

        // 0xf means any of the four bits is set. Without one of them nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model bit (0x4) or the invalidate bit (0x8). rightAction is not
            // observed, so only these two refresh it.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightAction
                        viewModelRightAction = viewModel.getRightAction();
                    }
            }
            // 0xd means title (0x1), view model or invalidate. For example, a title change gives
            // flags 0x1: 0x1 & 0xd is non-zero but 0x1 & 0xe is 0, so the subtitle is left
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot 0 observer onto the current title LiveData. A new config's
                    // LiveData replaces the old one, and null removes the observation.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.getRightText();
                    }
                    // Same as for the title, but slot 1 follows the rightText LiveData.
                    updateLiveDataRegistration(1, viewModelRightText);


                    // A null LiveData or an empty value leaves the subtitle text null and, through
                    // TextUtils.isEmpty, makes the subtitle GONE. A value of "Save", for example,
                    // gives VISIBLE.
                    if (viewModelRightText != null) {
                        // read viewModel.rightText.getValue()
                        viewModelSubtitleGetValue = viewModelRightText.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.rightText.getValue())
                    viewModelRightTextGetValueNotEmpty = !android.text.TextUtils.isEmpty(viewModelSubtitleGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRightTextGetValueNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !TextUtils.isEmpty(viewModel.rightText.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSubtitleEmptyViewModelRightTextGetValueViewVISIBLEViewGONE = ((viewModelRightTextGetValueNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter leaves the TextView alone when the text is unchanged. This keeps the
            // write-back from the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are installed only on a full invalidate. After that, each text edit
            // calls the matching InverseBindingListener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTitleTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSubtitleTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGetValue);
            // rightText drives both the subtitle's text and whether it is shown.
            this.subtitle.setVisibility(viewModelSubtitleEmptyViewModelRightTextGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A subtitle click is routed to the config's rightAction, which may be null when the
            // config is null.
            ViewBindingAdapter.bindClickCommand(this.subtitle, viewModelRightAction, false);
        }
    }
    /**
     * Writes the title TextView's current text back into the config's title LiveData, and does
     * nothing if either the config or that LiveData is null. The setValue triggers
     * onChangeViewModelTitle, so another pass follows carrying the same text.
     */
    private androidx.databinding.InverseBindingListener mTitleTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // viewModel
            ToolbarConfig viewModel = mViewModel;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitle = viewModel.getTitle();
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the subtitle's text back into the config's rightText LiveData, skipping a null config
     * or LiveData. The resulting change sets bit 0x2 and reapplies the subtitle text and
     * visibility.
     */
    private androidx.databinding.InverseBindingListener mSubtitleTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rightText.getValue()
            //         is viewModel.rightText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitle);
            // viewModel
            ToolbarConfig viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rightText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRightText = null;
            // viewModel.rightText != null
            boolean viewModelRightTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRightText = viewModel.getRightText();
                viewModelRightTextJavaLangObjectNull = (viewModelRightText) != (null);
                if (viewModelRightTextJavaLangObjectNull) {




                    viewModelRightText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.rightText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.rightText.getValue() empty
        flag 5 (0x20L): viewModel.rightText.getValue() not empty
    flag mapping end*/
}
