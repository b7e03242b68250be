/*
 * Binds the biochemistry detail screen's views to a BiochemistryDetailVM, with one dirty bit for
 * each watched source, so that only views whose sources changed are redrawn. setViewModel and the
 * three LiveData change callbacks only set bits and request a rebind. executeBindings later reads
 * the view model, re-registers its LiveData observers, and pushes values to the text views, the
 * visibility targets, the list adapter and the included title bar. The included title binding is
 * kept in step by forwarding invalidation, pending-work checks, the lifecycle owner and execution
 * to it.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;

public class BiochemistryDetailAtBindingImpl extends BiochemistryDetailAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 9 slots. The root at index 0 includes base_title_view, whose
        // binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {7},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        // The animation view (lav_bio) has an id but no binding expression, so it is looked up by
        // id and placed in slot 8.
        sViewsWithIds.put(R.id.lav_bio, 8);
    }
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView spannableTextView;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout secondPanel;

    public BiochemistryDetailAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 9-slot array. The private
        // constructor then takes each view from it by index, so slot numbers here must agree with
        // the casts there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BiochemistryDetailAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding observes, matching local field ids 0
        // to 2 in onFieldChange. Slot 8 is the animation view and slot 6 is the list.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        // Data binding uses these tags only as markers to find the views while mapping, so they
        // are cleared once each view is held in a field.
        this.mboundView1.setTag(null);
        this.spannableTextView = (android.widget.TextView) bindings[1];
        this.spannableTextView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[4];
        this.mboundView5.setTag(null);
        this.secondPanel = (android.widget.LinearLayout) bindings[5];
        this.secondPanel.setTag(null);
        this.recyclerView.setTag(null);
        // The root view is tagged with this binding so a later lookup on the same view can return
        // it.
        setRootTag(root);
        // Starts with a full rebind so every view gets its first values. This also replaces the
        // all-ones starting flag value with bit 4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is inside every mask in executeBindings (0x19, 0x1a, 0x18, 0x1c),
                // so setting it alone makes the next pass rewrite every view.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts, because executeBindings runs
        // that binding's work too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the viewModel variable, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id changes nothing and returns false, so the caller can
        // tell the variable was not taken.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.BiochemistryDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.BiochemistryDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every mask. A new view model therefore refreshes all views and moves all
            // three LiveData observers to the new model's LiveData on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar can observe LiveData as well. Data binding observes LiveData
        // only while a lifecycle owner is set.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the info bean, 1 the relevant-display flag, and 2 the final value string. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoBean((androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.IndexDetailBean>) object, fieldId);
            case 1 :
                return onChangeViewModelRelevantDisplay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFinalValueStr((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoBean(androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.IndexDetailBean> ViewModelInfoBean, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true tells the framework a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelevantDisplay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRelevantDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinalValueStr(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ViewModelFinalValueStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoBeanUnscramble = null;
        com.weltatra.www.app.home.vm.BiochemistryDetailVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.IndexDetailBean> viewModelInfoBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRelevantDisplay = null;
        java.lang.Boolean viewModelRelevantDisplayGetValue = null;
        com.weltatra.www.app.home.adapter.RelevantKnowledgeAdapter viewModelAdapter = null;
        java.lang.String viewModelInfoBeanNormalRange = null;
        android.text.SpannableString viewModelFinalValueStrJavaLangObjectNullViewModelFinalValueStr = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> viewModelFinalValueStr1 = null;
        com.weltatra.www.app.bean.IndexDetailBean viewModelInfoBeanValue = null;
        com.weltatra.www.app.weight.ToolbarConfig viewModelBean = null;
        boolean viewModelRelevantDisplaySafeUnbox = false;

        // 0x1f is the union of all five bits. With no bit set, nothing is read, and only the
        // included title bar is executed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when only the info bean LiveData fires, dirtyFlags is 0x1. 0x19 & 0x1 is
            // nonzero, so the normal range and unscramble texts are refreshed. 0x18, 0x1a and 0x1c
            // give zero, so the title, list, final value and visibility are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoBean
                        viewModelInfoBean = viewModel.getInfoBean();
                    }
                    // Registering under id 0 replaces the observer from an earlier pass, and a
                    // null LiveData (no view model) drops it. Changes therefore reach
                    // onChangeViewModelInfoBean only for the current model.
                    updateLiveDataRegistration(0, viewModelInfoBean);


                    if (viewModelInfoBean != null) {
                        // read viewModel.infoBean.getValue()
                        viewModelInfoBeanValue = viewModelInfoBean.getValue();
                    }


                    if (viewModelInfoBeanValue != null) {
                        // read viewModel.infoBean.getValue().getUnscramble()
                        viewModelInfoBeanUnscramble = viewModelInfoBeanValue.getUnscramble();
                        // read viewModel.infoBean.getValue().getNormalRange()
                        viewModelInfoBeanNormalRange = viewModelInfoBeanValue.getNormalRange();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relevantDisplay
                        viewModelRelevantDisplay = viewModel.getRelevantDisplay();
                    }
                    updateLiveDataRegistration(1, viewModelRelevantDisplay);


                    if (viewModelRelevantDisplay != null) {
                        // read viewModel.relevantDisplay.getValue()
                        viewModelRelevantDisplayGetValue = viewModelRelevantDisplay.getValue();
                    }


                    // read safeUnbox(viewModel.relevantDisplay.getValue())
                    viewModelRelevantDisplaySafeUnbox = ViewDataBinding.safeUnbox(viewModelRelevantDisplayGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.title
                        viewModelBean = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finalValueStr
                        viewModelFinalValueStr1 = viewModel.getFinalValueStr();
                    }
                    updateLiveDataRegistration(2, viewModelFinalValueStr1);


                    if (viewModelFinalValueStr1 != null) {
                        // read viewModel.finalValueStr.getValue()
                        viewModelFinalValueStrJavaLangObjectNullViewModelFinalValueStr = viewModelFinalValueStr1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar config read from viewModel.getTitle is handed to the included title bar
            // as its own view model.
            this.mboundView0.setViewModel(viewModelBean);
            // The adapter is bound with no item click or child click listener.
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or an unset LiveData value passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spannableTextView, viewModelFinalValueStrJavaLangObjectNullViewModelFinalValueStr);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoBeanNormalRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInfoBeanUnscramble);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.bindVisible(this.mboundView5, viewModelRelevantDisplaySafeUnbox);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindVisible(this.secondPanel, viewModelRelevantDisplaySafeUnbox);
        }
        // Runs the included title bar's own pending bindings after it has been given the toolbar
        // config above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoBean
        flag 1 (0x2L): viewModel.relevantDisplay
        flag 2 (0x4L): viewModel.finalValueStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
