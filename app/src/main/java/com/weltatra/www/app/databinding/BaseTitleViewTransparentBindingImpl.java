/*
 * Binds a ToolbarConfig view model to a toolbar and two text views, and keeps them in step with
 * the model's LiveData. setViewModel and the onChange handlers set bits in mDirtyFlags under a
 * lock. executeBindings later takes and clears those bits and reapplies only the views whose
 * sources changed: firstCounter goes to setNavigationIcon, secondCounter to the title colour,
 * title and rightText to the two texts, and rightAction to the subtitle. The two
 * InverseBindingListener fields carry user edits the other way, writing the views' text back into
 * title and rightText. The text watchers that fire them are installed only on a pass where the
 * full-invalidation bit is set.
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

public class BaseTitleViewTransparentBindingImpl extends BaseTitleViewTransparentBinding  {

    /**
     * Both are null, so the layout has no included layouts and no extra views are mapped by id;
     * mapBindings returns only the three bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    /**
     * Runs when the title view's text changes, through the watcher installed in executeBindings.
     * It copies the text into viewModel.title, and drops the edit without effect when the view
     * model or its title LiveData is null.
     */
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            String titleandroidTextVal = TextViewBindingAdapter.getTextString(title);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // The field is read once, so both null checks and the write use the same view model
            // even if setViewModel replaces it meanwhile.
            ToolbarConfig viewModel = mViewModel;
            // viewModel.title
            MutableLiveData<String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread; text watchers fire there. The
                    // new value then comes back through slot 2 as a title change.
                    viewModelTitle.setValue(((java.lang.String) (titleandroidTextVal)));
                }
            }
        }
    };
    /**
     * The same write-back for the subtitle view, but it targets viewModel.rightText, so subtitle
     * edits update the right text and never the title.
     */
    private InverseBindingListener subtitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rightText.getValue()
            String subtitleandroidTextVal = TextViewBindingAdapter.getTextString(subtitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rightText
            MutableLiveData<String> viewModelRightText = null;
            // viewModel.rightText != null
            boolean viewModelRightTextJavaLangObjectNull = false;
            ToolbarConfig viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRightText = viewModel.getRightText();

                viewModelRightTextJavaLangObjectNull = (viewModelRightText) != (null);
                if (viewModelRightTextJavaLangObjectNull) {

                    viewModelRightText.setValue(((java.lang.String) (subtitleandroidTextVal)));
                }
            }
        }
    };

    /**
     * There is one bit per source of change: 0x1 firstCounter, 0x2 secondCounter, 0x4 title, 0x8
     * rightText, 0x10 a new view model, and 0x20 full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings is true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BaseTitleViewTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 3 bound views under root and returns them in the order the private
        // constructor unpacks: toolbar, title, subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseTitleViewTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
                , (Toolbar) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.toolbar.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // setRootTag marks root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x20 alone is enough because every mask tested in
            // executeBindings includes it, so every view is refreshed.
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
        // Only id 32 is accepted, and it routes to setViewModel. The cast throws
        // ClassCastException for a value that is not a ToolbarConfig. Any other id returns false
        // and changes nothing.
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
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only 0x10 is added. Every field mask in executeBindings includes 0x10, so all four
            // LiveData slots are re-read and re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        // This uses the same id 32 that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 firstCounter, 1
        // secondCounter, 2 title, 3 rightText. Any other slot returns false.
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
        // Only fieldId 0, a change to the LiveData's value as a whole, marks the slot dirty.
        // Returning true asks for a rebind; any other id returns false and leaves the flags
        // untouched.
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
        // The flags are copied and cleared under the lock. A change that arrives during the bind
        // therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarConfig viewModel = mViewModel;
        int viewModelFirstCounterGetValue1 = 0;
        BindingCommand viewModelRightAction = null;
        int viewModelSecondCounterGetValue1 = 0;
        String viewModelTitleGetValue = null;
        String viewModelRightTextGetValue = null;
        // GONE when the right text is empty, VISIBLE otherwise
        int viewModelRightTextVisibility = 0;

        // 0x3f covers all six source bits. With none set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MediatorLiveData<Integer> viewModelFirstCounter = null;
                if (viewModel != null) {
                    // read viewModel.firstCounter
                    viewModelFirstCounter = viewModel.getFirstCounter();
                }
                // Registers slot 0 on the LiveData just read, so later changes reach onFieldChange
                // case 0. safeUnbox then turns a null model, LiveData or value into 0.
                updateLiveDataRegistration(0, viewModelFirstCounter);
                // read safeUnbox(viewModel.firstCounter.getValue())
                viewModelFirstCounterGetValue1 = ViewDataBinding.safeUnbox(viewModelFirstCounter != null ? viewModelFirstCounter.getValue() : null);
            }
            // rightAction is not observed, so it is re-read only on a new view model or a full
            // invalidation.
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
                // A null LiveData leaves the title value null, and TextView shows null text as
                // empty.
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
                // For example, a rightText of "" or null makes TextUtils.isEmpty true and gives 8
                // (GONE). Any non-empty text gives 0 (VISIBLE).
                viewModelRightTextVisibility = viewModelRightTextNotEmpty ? 0 : 8;
            }
        }

        // Views are updated only for changed bits. A firstCounter change (0x1) touches just the
        // toolbar and leaves both text views alone.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setNavigationIcon(this.toolbar, viewModelFirstCounterGetValue1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setTextColor(this.title, viewModelSecondCounterGetValue1);
        }
        // The watchers are attached only when 0x20 is set, that is, once per invalidateAll rather
        // than on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.title, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subtitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subtitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelRightTextGetValue);
            this.subtitle.setVisibility(viewModelRightTextVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // This runs under the same bits that guard the read of rightAction. A null model
            // passes a null action.
            ViewBindingAdapter.setRightAction(this.subtitle, viewModelRightAction, false);
        }
    }
}
