/*
 * Binds a CancellationAccountVM to the account-cancellation screen in both directions. Bits in
 * mDirtyFlags record the pending work: 0x1 for the agreement LiveData (slot 0), 0x2 for the input
 * LiveData (slot 1), 0x4 for a new view model and 0x8 for a full invalidation. executeBindings
 * reads the view model and pushes values to the views. Two InverseBindingListeners, attached as
 * text watchers on the full pass, write edits in etInput and tvAgreement back into the view
 * model's input and agreement LiveData. The included title binding (mboundView5) receives the
 * toolbar config, and its invalidation, pending state, lifecycle owner and execution all follow
 * this binding's.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class CancellationAccountAtBindingImpl extends CancellationAccountAtBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Nine slots match the count passed to mapBindings in the constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // The root (index 0) includes base_title_view, whose binding is placed in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"base_title_view"},
        new int[] {5},
        new int[] {com.weltatra.www.app.R.layout.base_title_view});
    // These three views are found by id rather than by binding tag, landing in slots 6 to 8. They
    // receive no data here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.weltatra.www.app.R.id.tv_hint, 6);
    sViewsWithIds.put(com.weltatra.www.app.R.id.tv_phone, 7);
    sViewsWithIds.put(com.weltatra.www.app.R.id.tv_code, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * This view has no public field; it exists only to receive the send-code click command.
   */
  @NonNull
  private final android.widget.TextView mboundView4;

  @Nullable
  private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView5;

  // Inverse Binding Event Handlers
  private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
    // On a change to etInput's text, the current text is copied into viewModel.getInput(). The
    // write completes the loop with executeBindings, which sets the text from the same LiveData.
    @Override
    public void onChange() {
      // Inverse of viewModel.input
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.weltatra.www.app.setup.vm.CancellationAccountVM viewModel = mViewModel;
      // viewModel.input
      androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelInput = null;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);

      // With no view model, or a null input LiveData, the edited text is dropped silently.
      if (viewModelJavaLangObjectNull) {
          // viewModel.input.setValue((java.lang.String) callbackArg_0)
          viewModelInput = viewModel.getInput();
          if (viewModelInput != null) {
            // setValue triggers the slot 1 observer and a rebind of etInput. The library's setText
            // skips text equal to what the view already shows, so the update does not loop.
            viewModelInput.setValue(((java.lang.String) callbackArg_0));
          }
      }
    }
  };
  private InverseBindingListener tvAgreementandroidTextAttrChanged = new InverseBindingListener() {
    // Mirrors the input listener for tvAgreement, writing its text into viewModel.getAgreement(),
    // the same LiveData that slot 0 observes.
    @Override
    public void onChange() {
      // Inverse of viewModel.agreement
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAgreement);
      // localize variables for thread safety
      // viewModel.agreement
      androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAgreement = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.weltatra.www.app.setup.vm.CancellationAccountVM viewModel = mViewModel;

      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
          // viewModel.agreement.setValue((java.lang.String) callbackArg_0)
          viewModelAgreement = viewModel.getAgreement();
          if (viewModelAgreement != null) {
            viewModelAgreement.setValue(((java.lang.String) callbackArg_0));
          }
      }
    }
  };
  /**
   * Every bit is set at first, and invalidateAll in the constructor narrows this to 0x8.
   */
  private long mDirtyFlags = -1L;

  public CancellationAccountAtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CancellationAccountAtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 3 is the countdown, 2 the input, 1 the agreement, and 8, 6 and 7 are the code,
    // hint and phone views found by id.
    super(bindingComponent, root, 2
        , (com.weltatra.www.app.weight.CountdownTextView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.tvCountdown.setTag(null);
    this.etInput.setTag(null);
    this.mboundView5 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[5];
    // Registering the included binding ties it to this one as its parent, so rebinds pass between
    // them.
    setContainedBinding(this.mboundView5);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvAgreement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included title binding is invalidated too, so a full refresh reaches the toolbar.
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
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 13, the id setViewModel notifies with, is accepted; any other id returns
      // false.
      if (13 == variableId) {
        setViewModel((com.weltatra.www.app.setup.vm.CancellationAccountVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.weltatra.www.app.setup.vm.CancellationAccountVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, which its own LiveData observers need.
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the agreement LiveData and slot 1 the input LiveData, despite the handler
    // names.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHintText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelInputText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHintText(
      androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHintText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Only bit 0x1 is set, so the next pass resets just tvAgreement's text.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelInputText(
      androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelInputText, int fieldId) {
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
    java.lang.String tvAgreementViewModelHintText = null;
    com.weltatra.www.app.setup.vm.CancellationAccountVM viewModel = mViewModel;
    com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelCountdownCommand = null;
    com.weltatra.www.app.weight.ToolbarConfig viewModelToolbarConfig = null;
    com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelSendCodeCommand = null;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHintText = null;
    java.lang.String viewModelInputTextGetValue = null;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelInputText = null;

    // Mask 0xd (bits 1, 4 and 8) covers the agreement, 0xe covers the input, and 0xc covers values
    // that change only with the view model.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.agreement
            viewModelHintText = viewModel != null ? viewModel.getAgreement() : null;
            // With a null view model this registers null, which removes the observer on a previous
            // model's agreement.
            updateLiveDataRegistration(0, viewModelHintText);


            if (viewModelHintText != null) {
                // read viewModel.agreement.getValue()
                tvAgreementViewModelHintText = viewModelHintText.getValue();
            }
        }
        // The commands and toolbar config are plain getters, so only a new view model or a full
        // invalidation reads them again.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
          // read viewModel.sendCodeCommand
          viewModelSendCodeCommand = viewModel.getSendCodeCommand();
          // read viewModel.countdownCommand
          viewModelCountdownCommand = viewModel.getCountdownCommand();
          // read viewModel.toolbarConfig
          viewModelToolbarConfig = viewModel.getToolbarConfig();
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // read viewModel.input
            viewModelInputText = viewModel != null ? viewModel.getInput() : null;
            // Slot 1 is re-pointed to the current input LiveData, or cleared if there is none.
            updateLiveDataRegistration(1, viewModelInputText);


            if (viewModelInputText != null) {
                // read viewModel.input.getValue()
                viewModelInputTextGetValue = viewModelInputText.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.tvCountdown, viewModelCountdownCommand, false);
      // A null view model passes null commands and a null toolbar config, which clears them on the
      // views.
      this.mboundView5.setViewModel(viewModelToolbarConfig);
      com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.mboundView4, viewModelSendCodeCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelInputTextGetValue);
    }
    // The text watchers are attached only on a full-invalidation pass, since the listener objects
    // never change.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, ((androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null), etInputandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAgreement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAgreementandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null agreement LiveData or value sets null text on tvAgreement.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, tvAgreementViewModelHintText);
    }
    // This runs the included binding's pending work in the same pass, after its view model has
    // been set above.
    executeBindingsOn(mboundView5);
  }
}
