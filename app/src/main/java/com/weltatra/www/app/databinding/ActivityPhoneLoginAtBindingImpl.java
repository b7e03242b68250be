/*
 * Connects the phone-login screen's views to a PhoneLoginViewModel in both directions. Values from
 * the model's LiveData fields are pushed into the phone field, the code field and the countdown
 * view, and typing in the two text fields is written back into the model's phone and code
 * LiveData. Each change sets a bit in mDirtyFlags, through setViewModel, invalidateAll or
 * onFieldChange. A later executeBindings call takes and clears those bits and updates only the
 * views whose inputs changed. The included title layout has its own binding, which is invalidated,
 * given the lifecycle owner, checked for pending work and executed along with this one.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.weltatra.www.app.login.viewmodel.PhoneLoginViewModel;
import com.weltatra.www.app.weight.CountdownTextView;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;
import com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText;

public class ActivityPhoneLoginAtBindingImpl extends ActivityPhoneLoginAtBinding  {

    /**
     * Describes one layout included under the root (index 0) whose binding lands in slot 5 of the
     * mapped array; the array has six slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view_transparent"},
            new int[] {5},
            new int[] {R.layout.base_title_view_transparent});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Code input field, held in slot 2; executeBindings sets it from viewModel.code, and
     * codeTextListener copies its text back.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Login action text; its clicks run viewModel.clickLogin.
     */
    @NonNull
    private final TextView tvAction;
    /**
     * Binding of the included transparent title bar; its variable is the ToolbarConfig read from
     * viewModel.title.
     */
    @Nullable
    private final BaseTitleViewTransparentBinding mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        // Runs when the phone field's text changes. The text is read as a String and stored into
        // viewModel.phone only when both the view model and its phone LiveData are non-null;
        // otherwise the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PhoneLoginViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            MediatorLiveData<String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the phone listener, but copies the code field's text into viewModel.code.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PhoneLoginViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            MediatorLiveData<String> viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of inputs that need rebinding, following the mapping below; flag 5 (0x20) means a
     * full rebind. It starts as all ones, and the constructor's invalidateAll then replaces that
     * with 0x20. It is always read and written while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    /*
    flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.sendEnabled
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.countdown
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/


    public ActivityPhoneLoginAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six views and includes of the inflated root into an array indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots watched through updateLiveDataRegistration: code,
        // sendEnabled, phone and countdown. Slot 3 is the countdown view and slot 1 the phone
        // input kept by the base class; slot 2 is the code field, slot 4 the action text and slot
        // 5 the included title binding.
        super(bindingComponent, root, 4
            , (CountdownTextView) bindings[3]
            , (ContentWithSpaceEditText) bindings[1]
            );
        this.countdownView.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (BaseTitleViewTransparentBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.tvAction = (TextView) bindings[4];
        this.tvAction.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would get its values, click commands
        // or text watchers.
        invalidateAll();
    }

    /**
     * Marks everything dirty by setting only flag 5 (0x20), which every mask tested in
     * executeBindings includes. It does the same for the included title binding before asking for
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title binding has
     * pending work of its own.
     */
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

    /**
     * Accepts only variable id 27, the same id that setViewModel announces. The value is cast to
     * PhoneLoginViewModel, so an object of another type throws ClassCastException; any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 4 (0x10), which every model-derived mask in executeBindings
     * includes, so all four LiveData registrations are rebuilt against the new model. Passing null
     * leaves each read null, so the views are bound to null text or 0.
     */
    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title binding as well, so its LiveData observation uses
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 code, 1 sendEnabled, 2 phone, 3 countdown. Returning true
     * tells the base class a rebind is needed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((MediatorLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendEnabled((MediatorLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((MediatorLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountdown((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the phone bit (0x4); any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelPhone(MediatorLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(MediatorLiveData<Integer> ViewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(MediatorLiveData<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the countdown bit (0x8), which on the next pass refreshes only the countdown number.
     */
    private boolean onChangeViewModelCountdown(MediatorLiveData<Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock first, so changes that arrive while views are
     * being updated set fresh bits and cause another pass instead of being lost. Each
     * model-derived value is then read only when its own bit, the model bit or the full-rebind bit
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PhoneLoginViewModel viewModel = mViewModel;
        // viewModel.countdown.getValue()
        int viewModelCountdownGetValue = 0;
        // viewModel.phone.getValue()
        String viewModelPhoneGetValue = null;
        // viewModel.code
        MediatorLiveData<String> viewModelCode = null;
        // viewModel.sendEnabled
        MediatorLiveData<Integer> viewModelSendEnabled = null;
        // viewModel.code.getValue()
        String viewModelCodeGetValue = null;
        // viewModel.phone
        MediatorLiveData<String> viewModelPhone = null;
        // viewModel.countdown
        MediatorLiveData<Integer> viewModelCountdown = null;
        // viewModel.sendEnabled.getValue()
        int viewModelSendEnabledGetValue = 0;
        // viewModel.title
        ToolbarConfig viewModelTitle = null;
        // viewModel.sendCodeCmd
        BindingCommand<Unit> viewModelSendCodeCmd = null;
        // viewModel.clickLogin
        BindingCommand<Unit> viewModelClickLogin = null;
        // viewModel.monitorInput
        BindingCommand<Boolean> inputBindingCommandViewModelMonitorInput = null;

        // 0x3f covers every flag, so when nothing is dirty no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands and title come from plain getters, not LiveData, so they are read again
            // only when the model changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeCmd
                        viewModelSendCodeCmd = viewModel.getSendCodeCmd();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.clickLogin
                        viewModelClickLogin = viewModel.getClickLogin();
                        // read viewModel.monitorInput
                        inputBindingCommandViewModelMonitorInput = viewModel.getMonitorInput();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Re-registers slot 0 on the current code LiveData each time this branch runs,
                    // so after a model swap changes come from the new object; a null argument
                    // drops the observation.
                    updateLiveDataRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // sendEnabled is an Integer LiveData; a null LiveData or a null value becomes 0
            // through safeUnbox.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSendEnabled);


                    // read viewModel.sendEnabled.getValue(), null as 0
                    viewModelSendEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.getValue() : null);
            }
            // For example, typing in the phone field stores into viewModel.phone, which emits and
            // sets bit 0x4. On the next pass only this branch and the phone setText below run.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // A null countdown LiveData or a null value is bound as 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.getCountdown();
                    }
                    updateLiveDataRegistration(3, viewModelCountdown);


                    // read viewModel.countdown.getValue(), null as 0
                    viewModelCountdownGetValue = ViewDataBinding.safeUnbox(viewModelCountdown != null ? viewModelCountdown.getValue() : null);
            }
        }
        // Views are written only after all values are read, and each write uses the same mask that
        // read its value, so a view is never set from a default left by a skipped read.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setSendEnabled(this.countdownView, viewModelSendEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapter.setCountdown(this.countdownView, viewModelCountdownGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.onClickCommand(this.countdownView, viewModelSendCodeCmd, false);
            ViewBindingAdapter.onInputCommand(this.phoneInput, inputBindingCommandViewModelMonitorInput);
            this.mboundView5.setViewModel(viewModelTitle);
            ViewBindingAdapter.onClickCommand(this.tvAction, viewModelClickLogin, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter skips text equal to what is shown, which keeps the inverse listener from
            // echoing each keystroke back into the field.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
        }
        // Text watchers are attached only on a full rebind (flag 5), so they are not added again
        // on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGetValue);
        }
        // Runs the included title binding's pending work after it was given its ToolbarConfig
        // above.
        executeBindingsOn(mboundView5);
    }
}
