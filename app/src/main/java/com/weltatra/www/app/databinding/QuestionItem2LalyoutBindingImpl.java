/*
 * Concrete binding that keeps four views in step with a QuestionnaireItem2VM. Label, text,
 * editable flag and hint come from MediatorLiveData values, while the adapter and the bean title
 * are read once per view model. Each LiveData has its own observer slot (0 label, 1 text, 2
 * editable, 3 hint) and its own dirty bit, and executeBindings recomputes only the groups whose
 * bits are set, re-registering observers as it goes. Text edited in editText flows the other way,
 * through an inverse listener into the text LiveData.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuestionItem2LalyoutBindingImpl extends QuestionItem2LalyoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Two-way text binding. Each edit in editText is written into viewModel.getText(). This triggers the
   * f() observer, which sets the text again via setText.
   */
  private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when editText's text changes, through the watcher attached in executeBindings; because
    // of both null checks, an edit made with no view model, or with a null text LiveData, is
    // dropped.
    @Override
    public void onChange() {
      // Writes the edited text back into viewModel.getText()
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.weltatra.www.app.bindnumber.vm.QuestionnaireItem2VM viewModel = mViewModel;
      // viewModel.getText() != null
      boolean viewModelTextJavaLangObjectNull = false;
      // viewModel.getText()
      androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelText = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelText = viewModel.getText();

        viewModelTextJavaLangObjectNull = (viewModelText) != (null);
        if (viewModelTextJavaLangObjectNull) {
          // setValue makes the text LiveData in observer slot 1 report a change, so
          // onChangeViewModelE sets 0x2 and the next rebind writes the same string back into
          // editText.
          viewModelText.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  public QuestionItem2LalyoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 the root, 1 labelText, 2 valueText, 3 recyclerView, 4 editText, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private QuestionItem2LalyoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 reserves LiveData observer slots 0 to 3, which updateLiveDataRegistration uses in
    // executeBindings.
    super(bindingComponent, root, 4
        , (com.weltatra.www.app.weight.ScrollEditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags left on each view, then stores this binding on the root.
    this.editText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-invalidation bit and the only bit that attaches the text watcher, so
        // the watcher is set up on the first rebind and again after each invalidateAll; assigning
        // also replaces the all-ones start value.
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
    // 19 is the generated id of the viewModel variable
    if (19 == variableId) {
      setViewModel((com.weltatra.www.app.bindnumber.vm.QuestionnaireItem2VM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.weltatra.www.app.bindnumber.vm.QuestionnaireItem2VM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 belongs to every group mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new view model makes
      // the next rebind reread all of its values and move all four observers to its LiveData
      // objects.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and the handlers turn slots 0,
    // 1, 2, 3 into bits 0x1, 0x2, 0x4, 0x8; returning true tells the superclass to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelF((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelE((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelD((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelH((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelF(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelF, int fieldId) {
    // fieldId 0 is the id the LiveData listener reports for a new value; any other id is ignored
    // and false is returned.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelE(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelE, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelD(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelD, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelH(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelH, int fieldId) {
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
    // Bits are copied and cleared under the lock first, so a change that arrives during this pass
    // sets fresh bits and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weltatra.www.app.bindnumber.vm.QuestionnaireItem2VM viewModel = mViewModel;
    java.lang.String viewModelLabelGetValue = null;
    java.lang.String viewModelTextGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDGetValue = false;
    com.weltatra.www.app.bindnumber.adapter.QuestionnaireItem2Ap viewModelAdapter = null;
    java.lang.String viewModelBeanTitle = null;
    java.lang.String viewModelHintGetValue = null;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLabel = null;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelText = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEditable = null;
    java.lang.Boolean viewModelEditableGetValue = null;
    com.weltatra.www.app.bean.FieldVO viewModelBean = null;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHint = null;

    // 0x3f is the union of all six bits, so this block runs whenever anything is pending.
    if ((dirtyFlags & 0x3fL) != 0) {


      // Example: if only the text LiveData changed, the flags are 0x2; 0x2 & 0x31 is 0, so the
      // label is neither reread nor re-registered, while 0x2 & 0x32 is 0x2 and only the text group
      // runs.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.getLabel()
          viewModelLabel = viewModel.getLabel();
        }
        // Called even with null, so the slot-0 observer on an old label LiveData is dropped when
        // the view model or its label is missing; slots 1 to 3 below work the same way.
        updateLiveDataRegistration(0, viewModelLabel);


        if (viewModelLabel != null) {
          // read viewModel.getLabel().getValue()
          viewModelLabelGetValue = viewModelLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.getText()
          viewModelText = viewModel.getText();
        }
        updateLiveDataRegistration(1, viewModelText);


        if (viewModelText != null) {
          // read viewModel.getText().getValue()
          viewModelTextGetValue = viewModelText.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.getEditable()
          viewModelEditable = viewModel.getEditable();
        }
        updateLiveDataRegistration(2, viewModelEditable);


        // A null LiveData or a null value becomes false through safeUnbox below, and that false is
        // what setEditable receives.
        if (viewModelEditable != null) {
          // read viewModel.getEditable().getValue()
          viewModelEditableGetValue = viewModelEditable.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEditable().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.getHint()
          viewModelHint = viewModel.getHint();
        }
        updateLiveDataRegistration(3, viewModelHint);


        if (viewModelHint != null) {
          // read viewModel.getHint().getValue()
          viewModelHintGetValue = viewModelHint.getValue();
        }
      }
      // Bean and adapter come from plain getters rather than LiveData, so they are reread only on
      // a new view model or a full invalidation; a change inside them triggers nothing here.
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // read viewModel.getBean()
          viewModelBean = viewModel.getBean();
          // read viewModel.getAdapter()
          viewModelAdapter = viewModel.getAdapter();
        }


        if (viewModelBean != null) {
          // read viewModel.getBean().getTitle()
          viewModelBeanTitle = viewModelBean.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTextGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.editText.setHint(viewModelHintGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      com.weltatra.www.app.binding.ViewBindingAdapter.setEditable(this.editText, androidxDatabindingViewDataBindingSafeUnboxViewModelDGetValue);
    }
    // Runs after the setText above, so on the first rebind the initial text is written before the
    // inverse listener is attached and is not sent back into the LiveData.
    if ((dirtyFlags & 0x20L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
    }
    // valueText shows the bean's title rather than a LiveData value, so it changes only together
    // with the adapter.
    if ((dirtyFlags & 0x30L) != 0) {
      com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapterDirect(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelBeanTitle);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGetValue);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before the
   * first rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getLabel()
      flag 1 (0x2L): viewModel.getText()
      flag 2 (0x4L): viewModel.getEditable()
      flag 3 (0x8L): viewModel.getHint()
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
