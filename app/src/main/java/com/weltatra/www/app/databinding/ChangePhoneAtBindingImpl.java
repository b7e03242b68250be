/*
 * Binds a phone-change screen to a ChangePhoneVM: an included title bar, a phone field, a code
 * field, a countdown text view and a confirm text view. Four MediatorLiveData values from the view
 * model are observed under local field ids 0 to 3: code, code background, code color and phone. A
 * change notification sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits and reapplies only the views those bits cover. The two text watchers carry typed
 * text the other way, into the phone and code live data, which makes both fields two-way bindings.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.setup.vm.ChangePhoneVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class ChangePhoneAtBindingImpl extends ChangePhoneAtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots; the root layout (index 0) holds one include tagged
        // base_title_view, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {5},
            new int[] {R.layout.base_title_view});
        // Views with an id but no binding expression are still mapped so the superclass
        // constructor receives them: tv_phone goes to slot 6 and tv_code to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentEditText.getText(): writes the typed phone number back to the view model
            java.lang.String textViewGetTextJavaLangObjectNull = TextViewBindingAdapter.getTextString(contentEditText);

            // viewModel
            ChangePhoneVM viewModel = ChangePhoneAtBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.getPhone()
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                // viewModel.getPhone() != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(((java.lang.String) (textViewGetTextJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Same write-back path as phoneListener, for the code field into getCode(); edits made while
     * the view model or its code live data is null are lost.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputEditText.getText(): writes the typed code back to the view model
            java.lang.String inputEditTextGetText = TextViewBindingAdapter.getTextString(inputEditText);

            // viewModel
            ChangePhoneVM viewModel = ChangePhoneAtBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.getCode()
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCode = viewModel.getCode();
                // viewModel.getCode() != null
                boolean viewModelCodeJavaLangObjectNull = false;
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.setValue(inputEditTextGetText);
                }
            }
        }
    };

    // Dirty Flag: bits 0x1-0x8 track the live data fields, 0x10 the view model, 0x20 a full rebind
    private  long mDirtyFlags = -1L;
    /**
     * Binding of the included title bar; invalidation, pending-state checks, the lifecycle owner
     * and executeBindings are all forwarded to it, so it refreshes in step with this binding.
     */
    @Nullable
    private final BaseTitleViewBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills an 8-slot array from the binding tags,
     * sIncludes and sViewsWithIds; the private constructor then takes its views from those slots.
     */
    public ChangePhoneAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePhoneAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable local fields and must match the ids 0 to 3 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.weltatra.www.app.weight.CountdownTextView) bindings[3]
            , (com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used only to locate these views during mapping.
        this.countdownTextView.setTag(null);
        this.contentEditText.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view, so a later bind or lookup on that view finds
        // this instance.
        setRootTag(root);
        // Schedules a full first pass, so every view is populated even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38, 0x20) includes it, so the
                // next pass re-reads and reapplies everything and also reinstalls the text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own dirty bit is set or when the included title bar still has work;
            // both are flushed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted and routed to setViewModel; any other id returns false
        // so the caller can tell this layout has no such variable.
        if (47 == variableId) {
            setViewModel((ChangePhoneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePhoneVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask except the watcher-only 0x20 check, so a new view
            // model makes the next pass re-read all getters and move each live data registration
            // onto the new view model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so live data it binds is observed with the
        // same lifecycle as the live data registered here.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return is any variable changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 is code, 1 is code background,
        // 2 is code color and 3 is phone. A true result means a dirty bit was set and a rebind is
        // due; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdownBg((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Only field id 0, a change to the whole live data value, marks bit 0x1; any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownBg(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCountdownBg, int fieldId) {
        // Marks bit 0x2, so only the background read and apply steps (mask 0x32) run on the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCodeColor, int fieldId) {
        // Marks bit 0x4, so only the text color steps (mask 0x34) run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Marks bit 0x8, which refreshes the phone field text through mask 0x38.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        ChangePhoneVM viewModel = mViewModel;
        // These defaults are what gets applied when the view model is null: null commands, null
        // text, and 0 for background and color.
        ToolbarConfig viewModelTitle = null;
        BindingCommand<Boolean> viewModelMonitorInput = null;
        BindingCommand<Unit> viewModelClickSure = null;
        BindingCommand<Unit> viewModelSendCodeCmd = null;
        int viewModelCountdownBgValue = 0;
        int codeColorValue = 0;
        java.lang.String phoneValue = null;
        java.lang.String codeValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Title and the three commands are plain getters, not live data, so they are re-read
            // only when the view model is replaced (0x10) or on a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read ViewModel.title
                viewModelTitle = viewModel.getTitle();
                // read ViewModel.monitorInput
                viewModelMonitorInput = viewModel.getMonitorInput();
                // read ViewModel.clickSure
                viewModelClickSure = viewModel.getClickSure();
                // read ViewModel.sendCodeCmd
                viewModelSendCodeCmd = viewModel.getSendCodeCmd();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                MediatorLiveData<String> viewModelCode = null;
                if (viewModel != null) {
                    // read ViewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Registration is replaced even with null, so live data from a previous view model
                // stops triggering this binding once the view model changes.
                updateLiveDataRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    codeValue = viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MediatorLiveData<Integer> viewModelCountdownBg = null;
                if (viewModel != null) {
                    // read ViewModel.codeBg
                    viewModelCountdownBg = viewModel.getCodeBg();
                }
                updateLiveDataRegistration(1, viewModelCountdownBg);
                // safeUnbox turns a missing value into 0; for example, a codeBg live data that has
                // never been set gives a background of 0.
                viewModelCountdownBgValue = ViewDataBinding.safeUnbox(viewModelCountdownBg != null ? viewModelCountdownBg.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MediatorLiveData<Integer> viewModelCodeColor = null;
                if (viewModel != null) {
                    // read ViewModel.codeColor
                    viewModelCodeColor = viewModel.getCodeColor();
                }
                updateLiveDataRegistration(2, viewModelCodeColor);
                // Same null-to-0 rule for the countdown text color.
                codeColorValue = ViewDataBinding.safeUnbox(viewModelCodeColor != null ? viewModelCodeColor.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MediatorLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read ViewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // The phone live data is registered under id 3; its value reaches the phone field
                // only through the setText call below.
                updateLiveDataRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    phoneValue = viewModelPhone.getValue();
                }
            }
        }

        // The apply masks repeat the read masks, so a view is touched only when its value was
        // recomputed. For example, a code color change alone leaves dirtyFlags at 0x4, so only the
        // 0x34 block below runs and text and background are left as they are.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.bindBackground(this.countdownTextView, viewModelCountdownBgValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.bindTextColor(this.countdownTextView, codeColorValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.bindClickCommand(this.countdownTextView, viewModelSendCodeCmd, false);
            ViewBindingAdapter.bindInputMonitor(this.contentEditText, viewModelMonitorInput);
            // Hands the view model's ToolbarConfig to the included title bar; its own views update
            // when executeBindingsOn runs at the end of this pass.
            this.mboundView0.setViewModel(viewModelTitle);
            ViewBindingAdapter.bindClickCommand(this.mboundView4, viewModelClickSure, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The text adapter leaves the field alone when the new text equals what is shown, so
            // the value phoneListener just wrote back does not reset the field while the user
            // types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEditText, phoneValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are installed only on a full rebind; they read mViewModel each time
            // they fire, so replacing the view model does not require installing them again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Pushes the code live data into the code field; this is the read half of the two-way
            // binding whose write half is codeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, codeValue);
        }
        // Flushes the included title bar within this same pass, after it received its view model
        // above.
        executeBindingsOn(mboundView0);
    }
}
