/*
 * Keeps the flora report screen in step with a FloraReportVM by observing four LiveData values and
 * pushing them into views. A setter, or a change from a registered LiveData, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of the flags and
 * re-reads only the values whose bits are set. One text view is two-way: edits to it are written
 * back into the current ReportDetailVO. mDirtyFlags is read and written only under the instance
 * lock, because setters and observer callbacks can set bits while a pass clears them.
 */
package com.weltatra.www.app.databinding;

import android.text.SpannableString;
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
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.weltatra.www.app.bean.ReportDetailVO;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.home.vm.FloraReportVM;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class FloraReportAtBindingImpl extends FloraReportAtBinding  {

  /**
   * Both tables are null, so mapBindings locates all eight views by their binding tags and none by
   * id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout contentLayout;
  @NonNull
  private final TextView scoreText;
  @NonNull
  private final TextView highlightText;
  @NonNull
  private final TextView summaryText;
  @NonNull
  private final TextView nutritionText;
  @NonNull
  private final TextView sportText;
  // Inverse Binding Event Handlers
  private InverseBindingListener summaryWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.reportDetail.summary
      String viewModelSummaryGet = TextViewBindingAdapter.getTextString(summaryText);
      FloraReportVM viewModel = FloraReportAtBindingImpl.this.viewModel;
      // viewModel.reportDetail
      MutableLiveData<ReportDetailVO> viewModelReportDetail = null;
      // viewModel.reportDetail.getValue()
      ReportDetailVO viewModelReportDetailValue = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.reportDetail != null
      boolean viewModelReportDetailJavaLangObjectNull = false;
      // viewModel.reportDetail.getValue() != null
      boolean viewModelReportDetailValueJavaLangObjectNull = false;

      // Every link in the chain must be non-null; if the view model, the LiveData or its value is
      // missing, the edit is dropped without error.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelReportDetail = viewModel.getReportDetail();

        viewModelReportDetailJavaLangObjectNull = (viewModelReportDetail) != (null);
        if (viewModelReportDetailJavaLangObjectNull) {
          viewModelReportDetailValue = viewModelReportDetail.getValue();

          viewModelReportDetailValueJavaLangObjectNull = (viewModelReportDetailValue) != (null);
          if (viewModelReportDetailValueJavaLangObjectNull) {
            viewModelReportDetailValue.setSummary(((String) (viewModelSummaryGet)));
          }
        }
      }
    }
  };
  // Dirty bits: 0x1 isSummary, 0x2 percentStr, 0x4 reportDetail, 0x8 isBottom,
  // 0x10 viewModel, 0x20 full rebind
  private long mDirtyFlags = -1L;

  public FloraReportAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the number of tagged views; mapBindings returns them in an array indexed 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FloraReportAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local field slots match the four LiveData registrations (slots 0 to 3); array entries 6
    // and 7 become the base class's loadingLayout and titleText.
    super(bindingComponent, root, 4
      , (LinearLayout) bindings[6]
      , (TextView) bindings[7]
      );
    // Clearing the tags that mapBindings used to find each view leaves the views' tags free for
    // other use.
    this.loadingLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.scoreText = (TextView) bindings[1];
    this.scoreText.setTag(null);
    this.highlightText = (TextView) bindings[2];
    this.highlightText.setTag(null);
    this.summaryText = (TextView) bindings[3];
    this.summaryText.setTag(null);
    this.nutritionText = (TextView) bindings[4];
    this.nutritionText.setTag(null);
    this.sportText = (TextView) bindings[5];
    this.sportText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1 only until this call replaces it with the full-rebind bit, so the
    // first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, and 0x20 alone is enough because every group mask in
        // executeBindings includes 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is still waiting for the next executeBindings pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 21 is the binding variable id of the view model
      if (21 == variableId) {
        setViewModel((FloraReportVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FloraReportVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Every group mask also includes 0x10, so a new view model (for example dirty = 0x10, and
      // 0x10 & 0x31 is non-zero) re-reads all four LiveData and rebinds the click command.
      mDirtyFlags |= 0x10L;
    }
    // Notifies property observers of this binding about the new view model before the views are
    // refreshed.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration: 0 isSummary, 1
    // percentStr, 2 reportDetail, 3 isBottom; returning true tells the base class to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((MediatorLiveData<Boolean>) object, fieldId);
      case 1 :
        return onHighlightChanged((MutableLiveData<SpannableString>) object, fieldId);
      case 2 :
        return onDetailChanged((MutableLiveData<ReportDetailVO>) object, fieldId);
      case 3 :
        return onSummaryVisibleChanged((MediatorLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(MediatorLiveData<Boolean> viewModelLoading, int fieldId) {
    // A LiveData registration reports its changes with field id 0; any other id is ignored and no
    // bit is set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onHighlightChanged(MutableLiveData<SpannableString> viewModelPercentStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDetailChanged(MutableLiveData<ReportDetailVO> viewModelReportDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSummaryVisibleChanged(MediatorLiveData<Boolean> viewModelIsSummary, int fieldId) {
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
    // Taking and clearing the flags under the lock means bits set during this pass are kept for
    // the next one and not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FloraReportVM viewModel = this.viewModel;
    String viewModelReportDetailSummary = null;
    String viewModelReportDetailNutritionAdvice = null;
    boolean viewModelIsSummaryGetValueJavaLangObjectNullViewModelIsSummaryGetValueBoolean = false;
    boolean viewModelIsBottomGetValueJavaLangObjectNullViewModelIsBottomGetValueBoolean = false;
    String viewModelReportDetailScore = null;
    BindingCommand<Unit> viewModelToReportDetails = null;
    MutableLiveData<SpannableString> viewModelPercentStr = null;
    String viewModelReportDetailSportAdvice = null;
    ReportDetailVO viewModelReportDetail = null;
    MutableLiveData<ReportDetailVO> viewModelReportDetail1 = null;
    MediatorLiveData<Boolean> viewModelIsSummary = null;
    SpannableString viewModelPercentStrGetValue = null;
    MediatorLiveData<Boolean> viewModelIsBottom = null;

    // 0x3f is the union of all six bits, so this whole read phase is skipped when nothing is
    // dirty.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Each group runs for its own LiveData bit or for a view-model or full-rebind bit, since
        // 0x31 = 0x20 | 0x10 | 0x1.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.isSummary
            if (viewModel != null) {
                viewModelIsSummary = viewModel.isSummary();
            }
            // Moves slot 0's observer onto the current LiveData; passing null when there is no
            // view model clears the slot.
            updateLiveDataRegistration(0, viewModelIsSummary);
            // read viewModel.isSummary.getValue(), false when missing
            viewModelIsSummaryGetValueJavaLangObjectNullViewModelIsSummaryGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsSummary != null ? viewModelIsSummary.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.percentStr
            if (viewModel != null) {
                viewModelPercentStr = viewModel.getPercentStr();
            }
            updateLiveDataRegistration(1, viewModelPercentStr);
            if (viewModelPercentStr != null) {
                // read viewModel.percentStr.getValue()
                viewModelPercentStrGetValue = viewModelPercentStr.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.reportDetail
            if (viewModel != null) {
                viewModelReportDetail1 = viewModel.getReportDetail();
            }
            updateLiveDataRegistration(2, viewModelReportDetail1);
            if (viewModelReportDetail1 != null) {
                // read viewModel.reportDetail.getValue()
                viewModelReportDetail = viewModelReportDetail1.getValue();
            }
            // A null detail leaves all four strings null, so the score, summary, nutrition and
            // sport texts are set to null.
            if (viewModelReportDetail != null) {
                // read viewModel.reportDetail.getValue().summary
                viewModelReportDetailSummary = viewModelReportDetail.getSummary();
                // read viewModel.reportDetail.getValue().nutrition_advice
                viewModelReportDetailNutritionAdvice = viewModelReportDetail.getNutrition_advice();
                // read viewModel.reportDetail.getValue().score
                viewModelReportDetailScore = viewModelReportDetail.getScore();
                // read viewModel.reportDetail.getValue().sport_advice
                viewModelReportDetailSportAdvice = viewModelReportDetail.getSport_advice();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.isBottom
            if (viewModel != null) {
                viewModelIsBottom = viewModel.isBottom();
            }
            updateLiveDataRegistration(3, viewModelIsBottom);
            // read viewModel.isBottom.getValue(), false when missing
            viewModelIsBottomGetValueJavaLangObjectNullViewModelIsBottomGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsBottom != null ? viewModelIsBottom.getValue() : null);
        }
        // The click command has no LiveData of its own, so it is refreshed only on a new view
        // model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.toReportDetails
                    viewModelToReportDetails = viewModel.getToReportDetails();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // loadingLayout's visibility follows isSummary, which counts as false while the view
        // model, the LiveData or its value is missing.
        ViewBindingAdapter.setVisible(this.loadingLayout, viewModelIsSummaryGetValueJavaLangObjectNullViewModelIsSummaryGetValueBoolean);
    }
    // For example, a new reportDetail value sets only 0x4, so only this block and its read group
    // run, refreshing the four texts together.
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.scoreText, viewModelReportDetailScore);
        TextViewBindingAdapter.setText(this.summaryText, viewModelReportDetailSummary);
        TextViewBindingAdapter.setText(this.nutritionText, viewModelReportDetailNutritionAdvice);
        TextViewBindingAdapter.setText(this.sportText, viewModelReportDetailSportAdvice);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.highlightText, viewModelPercentStrGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // summaryText's visibility follows isBottom, with the same false default when anything in
        // the chain is missing.
        ViewBindingAdapter.setVisible(this.summaryText, viewModelIsBottomGetValueJavaLangObjectNullViewModelIsBottomGetValueBoolean);
    }
    // The inverse-binding watcher is installed only on a full rebind (0x20), not on every change.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.summaryText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, summaryWatcher);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // When the view model is null the command passed here is null.
        ViewBindingAdapter.setOnClickCommand(this.titleText, viewModelToReportDetails, false);
    }
  }
}
