/*
 * Binds a ToolbarConfig view model to a toolbar, a title view and a subtitle view, and keeps them
 * in step with four LiveData values on the model. Model changes flow through onFieldChange and
 * setViewModel, which set bits in mDirtyFlags under a lock. executeBindings later takes and clears
 * those bits and touches only the views tied to them. secondCounter colours both text views,
 * firstCounter goes to the toolbar's navigation icon, and rightText also decides the subtitle's
 * visibility. Two InverseBindingListener fields send user edits back into title and rightText,
 * through watchers attached only during a full invalidation.
 */
package com.weltatra.www.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class BaseTitleWithEmBindingImpl extends BaseTitleWithEmBinding  {

    /**
     * Both are null, so the layout has no included layouts or extra id-only views, and mapBindings
     * returns just the three bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Fires from the title view's text watcher and writes its current text into viewModel.title.
     * If the model or that LiveData is null, the edit is dropped.
     */
    private InverseBindingListener titleViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            String titleViewandroidTextVal = TextViewBindingAdapter.getTextString(titleView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Taking one local copy keeps the null checks and the write on the same model if
            // setViewModel swaps it concurrently.
            ToolbarConfig viewModel = BaseTitleWithEmBindingImpl.this.viewModel;
            // viewModel.title
            MutableLiveData<String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // setValue must be called on the main thread, where text watchers run. The
                    // change then returns through slot 2 and marks the title dirty.
                    viewModelTitle.setValue(((java.lang.String) (titleViewandroidTextVal)));
                }
            }
        }
    };
    /**
     * Mirrors the title listener, but copies the subtitle view's text into viewModel.rightText.
     */
    private InverseBindingListener subtitleViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rightText.getValue()
            String subtitleViewandroidTextVal = TextViewBindingAdapter.getTextString(subtitleView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rightText
            MutableLiveData<String> viewModelRightText = null;
            // viewModel.rightText != null
            boolean viewModelRightTextJavaLangObjectNull = false;
            ToolbarConfig viewModel = BaseTitleWithEmBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRightText = viewModel.getRightText();

                viewModelRightTextJavaLangObjectNull = (viewModelRightText) != (null);
                if (viewModelRightTextJavaLangObjectNull) {

                    viewModelRightText.setValue(((java.lang.String) (subtitleViewandroidTextVal)));
                }
            }
        }
    };

    /**
     * The bits are 0x1 firstCounter, 0x2 secondCounter, 0x4 title, 0x8 rightText, 0x10 view model
     * replaced, and 0x20 everything. -1 sets all bits, so a binding reports pending work from the
     * moment it exists.
     */
    private long mDirtyFlags = -1L;

    public BaseTitleWithEmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tells mapBindings how many bound views to collect. They come back in the order
        // toolbar, titleView, subtitleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseTitleWithEmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 LiveData observer slots, one per case in onFieldChange.
        super(bindingComponent, root, 4
                , (Toolbar) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag links root to this binding for later lookup from the view.
        setRootTag(root);
        // Queues the first full bind; that pass also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: every mask in executeBindings contains 0x20, so this one
            // bit refreshes all views.
            mDirtyFlags = 0x20L;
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
        // Id 32 is the only variable handled, and it is cast to ToolbarConfig, which throws for
        // other types. Unknown ids return false with no effect.
        if (32 == variableId) {
            setViewModel((ToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting 0x10 is enough to re-read every LiveData, since all field masks include it;
            // the old model's LiveData slots are then re-registered to the new model's.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under id 32, the id setVariable maps to the view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 firstCounter, 1 secondCounter, 2
        // title, 3 rightText. An unmatched slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstCounter((MediatorLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondCounter((MediatorLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstCounter(MediatorLiveData<Integer> ViewModelFirstCounter, int fieldId) {
        // Only fieldId 0, the LiveData's value changing, sets the bit. True asks for a rebind, and
        // false leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCounter(MediatorLiveData<Integer> ViewModelSecondCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(MutableLiveData<String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock, so a change that lands during this bind
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarConfig viewModel = this.viewModel;
        int viewModelFirstCounterGetValue1 = 0;
        BindingCommand viewModelRightAction = null;
        int viewModelSecondCounterGetValue1 = 0;
        String viewModelTitleGetValue = null;
        String viewModelRightTextGetValue = null;
        // GONE when the right text is empty, VISIBLE otherwise
        int viewModelRightTextVisibility = 0;

        // Nothing is read from the view model unless at least one of the six source bits in 0x3f
        // is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MediatorLiveData<Integer> viewModelFirstCounter = null;
                if (viewModel != null) {
                    // read viewModel.firstCounter
                    viewModelFirstCounter = viewModel.getFirstCounter();
                }
                // Binds slot 0 to the LiveData just read. safeUnbox yields 0 when the model,
                // LiveData or value is null, so the icon setter always gets an int.
                updateLiveDataRegistration(0, viewModelFirstCounter);
                // read safeUnbox(viewModel.firstCounter.getValue())
                viewModelFirstCounterGetValue1 = ViewDataBinding.safeUnbox(viewModelFirstCounter != null ? viewModelFirstCounter.getValue() : null);
            }
            // rightAction has no observer, so only a new model or a full invalidation refreshes
            // it.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightAction
                    viewModelRightAction = viewModel.getRightAction();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MediatorLiveData<Integer> viewModelSecondCounter = null;
                if (viewModel != null) {
                    // read viewModel.secondCounter
                    viewModelSecondCounter = viewModel.getSecondCounter();
                }
                // Example: a secondCounter holding null unboxes to 0, and that 0 is handed to
                // setTextColor for both views below.
                updateLiveDataRegistration(1, viewModelSecondCounter);
                // read safeUnbox(viewModel.secondCounter.getValue())
                viewModelSecondCounterGetValue1 = ViewDataBinding.safeUnbox(viewModelSecondCounter != null ? viewModelSecondCounter.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);
                // With a null LiveData the title stays null, which the TextView shows as empty
                // text.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<String> viewModelRightText = null;
                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightText = viewModel.getRightText();
                }
                updateLiveDataRegistration(3, viewModelRightText);
                if (viewModelRightText != null) {
                    // read viewModel.rightText.getValue()
                    viewModelRightTextGetValue = viewModelRightText.getValue();
                }
                // read !TextUtils.isEmpty(viewModel.rightText.getValue())
                boolean viewModelRightTextNotEmpty = !TextUtils.isEmpty(viewModelRightTextGetValue);

                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelRightTextNotEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // For example, an empty or null rightText gives 8 (GONE) and hides the subtitle,
                // while any non-empty text gives 0 (VISIBLE).
                viewModelRightTextVisibility = viewModelRightTextNotEmpty ? 0 : 8;
            }
        }

        // Each view is touched only when its bits changed. A rightText change (0x8), for example,
        // skips the toolbar and the colours.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setNavigationIcon(this.toolbar, viewModelFirstCounterGetValue1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // One secondCounter value colours both text views, so they always share a colour.
            ViewBindingAdapter.setTextColor(this.titleView, viewModelSecondCounterGetValue1);
            ViewBindingAdapter.setTextColor(this.subtitleView, viewModelSecondCounterGetValue1);
        }
        // Watchers are attached only on a full invalidation, so a plain model swap or value change
        // does not add them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subtitleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subtitleViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Text and visibility come from the same rightText read, so they are always updated
            // together.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelRightTextGetValue);
            this.subtitleView.setVisibility(viewModelRightTextVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // This runs under the same bits that guard the read of rightAction; a null model
            // passes a null action.
            ViewBindingAdapter.setRightAction(this.subtitleView, viewModelRightAction, false);
        }
    }
}
