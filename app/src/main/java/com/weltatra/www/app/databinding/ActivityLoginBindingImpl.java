/*
 * Connects the login screen's views to a LoginViewModel through a bit mask of pending changes. Bit
 * 0x1 marks a new value in the user-agreement text LiveData, 0x2 marks a new view model, and 0x4
 * marks a full invalidation. setLoginViewModel, onChangeMessageData and invalidateAll set these
 * bits under the object lock and ask for a rebind. executeBindings then reads and clears the mask,
 * pulls the two click commands and the spannable text from the view model, and pushes only the
 * values whose bits are set.
 */
package com.weltatra.www.app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.login.viewmodel.LoginViewModel;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_logo is found by id rather than by tag and lands at index 4 of the bindings array; it
        // is handed to the superclass as the ImageView but has no expressions bound to it.
        sViewsWithIds.put(R.id.iv_logo, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView messageText;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: index 0 is the root, 1 to 3 are the bound text views,
        // and 4 is iv_logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, the userAgrText LiveData, which is registered
        // and dispatched under local id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.loginButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        this.registerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, because both masks tested in executeBindings (0x7 and
            // 0x6) include it, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the loginViewModel variable, the same id passed to notifyPropertyChanged; any
        // other id returns false to signal the variable was not handled.
        if (7 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.loginViewModel = LoginViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside both masks, so a new view model rereads the commands and also
            // the message LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageData((MediatorLiveData<SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, marks bit 0x1; returning true tells the
     * caller a rebind is needed.
     */
    private boolean onChangeMessageData(MediatorLiveData<SpannableString> MessageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step, so bits set by another thread
            // during binding stay pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString messageValue = null;
        LoginViewModel loginViewModel = this.loginViewModel;
        BindingCommand<Unit> loginWechatCommand = null;
        MediatorLiveData<SpannableString> messageData = null;
        BindingCommand<Unit> loginPhoneCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // For a pure message change (flags 0x1) the commands stay null here, but the click
            // block below is skipped too, so the existing listeners are kept.
            if ((dirtyFlags & 0x6L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.loginWeChat
                    loginWechatCommand = loginViewModel.getLoginWeChat();
                    // read loginViewModel.loginPhone
                    loginPhoneCommand = loginViewModel.getLoginPhone();
                }
            }

            if (loginViewModel != null) {
                // read loginViewModel.userAgrText
                messageData = loginViewModel.getUserAgrText();
            }
            // Re-registering at local id 0 swaps observation to the current LiveData, or drops it
            // when null, so the old view model's updates stop reaching this binding.
            updateLiveDataRegistration(0, messageData);


            if (messageData != null) {
                // read loginViewModel.userAgrText.getValue()
                messageValue = messageData.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The login button runs the phone-login command and the register text runs the
            // WeChat-login command.
            ViewBindingAdapter.onClickCommand(this.loginButton, loginPhoneCommand, false);
            ViewBindingAdapter.onClickCommand(this.registerText, loginWechatCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or an empty LiveData, messageValue stays null and null is still
            // passed to the adapter.
            ViewBindingAdapter.setSpannableText(this.messageText, messageValue);
        }
    }
}
