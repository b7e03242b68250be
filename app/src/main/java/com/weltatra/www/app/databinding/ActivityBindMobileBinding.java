/*
 * Declares the abstract binding that exposes the countdown view and the mobile input as final
 * fields and holds the bindable BindMobileViewModel; a subclass supplies both views through the
 * constructor and implements setViewModel, while getViewModel reads back the stored model.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weltatra.www.app.login.viewmodel.BindMobileViewModel;
import com.weltatra.www.app.weight.CountdownTextView;
import com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText;

/** Base binding of activity_bind_mobile: the code countdown button and the mobile input. */
public abstract class ActivityBindMobileBinding extends ViewDataBinding {
    public final CountdownTextView countdownView;
    public final ContentWithSpaceEditText mobileInput;

    @Bindable
    protected BindMobileViewModel mViewModel;

    protected ActivityBindMobileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CountdownTextView countdownView, ContentWithSpaceEditText mobileInput) {
        super(bindingComponent, root, localFieldCount);
        this.countdownView = countdownView;
        this.mobileInput = mobileInput;
    }

    /**
     * getViewModel only reads mViewModel, so it stays null until an implementation of this method
     * assigns it.
     */
    public abstract void setViewModel(@Nullable BindMobileViewModel viewModel);

    @Nullable
    public BindMobileViewModel getViewModel() {
        return mViewModel;
    }
}
