/*
 * Binds the medication record screen's views to a MedicationRecordVM and keeps them in step in
 * both directions. Each LiveData the view model exposes has a local slot 0–9 and a bit in
 * mDirtyFlags. A change sets that bit, and executeBindings later takes a snapshot of the bits and
 * reapplies only the views that depend on them. Setting the view model (bit 0x400) or invalidating
 * everything (bit 0x800) is part of every mask, so either one refreshes all views. Three text
 * watchers copy typed text back into title, note and remark, and the included title layout is
 * invalidated, given the lifecycle owner and bound in the same passes as this binding.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.blood.ap.PicturesSelectAp;
import com.weltatra.www.app.blood.ap.UseDrugsAp;
import com.weltatra.www.app.blood.vm.MedicationRecordVM;
import com.weltatra.www.app.weight.ScrollEditText;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class MedicationRecordAtBindingImpl extends MedicationRecordAtBinding  {

    /**
     * Records that the root view at slot 0 includes the base_title_view layout, whose binding
     * lands in slot 15 of the 20-slot binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 16–19, so mapBindings still places
     * them in the array that is handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {15},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medication_time, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.medication_duration, 18);
        sViewsWithIds.put(R.id.view_line2, 19);
    }
    // views
    @Nullable
    private final BaseTitleViewBinding includedTitleLayout;
    /**
     * Root of the layout (slot 0); each mboundViewN field is a bound view without an id, named by
     * its slot in the binding array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.title
            String text = TextViewBindingAdapter.getTextString(contentEditor);
            // The edit is dropped while no view model or title LiveData is bound. Once stored, it
            // flags slot 0, and the rebind's setText leaves the editor alone because the text
            // already matches, so the round trip does not loop.
            MedicationRecordVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.note
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            // Same pattern for note: nothing is stored while viewModel or getNote() is null.
            MedicationRecordVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<String> viewModelNote = viewModel.getNote();
                if (viewModelNote != null) {
                    viewModelNote.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.remark
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            // Remark edits follow the same null checks; a stored value sets bit 0x100 through
            // onChangeViewModelRemark, and mboundView2 is set again at the 0xd00 step.
            MedicationRecordVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<String> viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    viewModelRemark.setValue(text);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root and fills a 20-slot array, using sIncludes
     * and sViewsWithIds to place the included layout and the id-only views, then hands that array
     * to the private constructor.
     */
    public MedicationRecordAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots into typed fields. The 10 passed to super is the number of LiveData slots (0–9)
     * that updateLiveDataRegistration and onFieldChange use, so observing another LiveData means
     * raising it and adding a case.
     */
    private MedicationRecordAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (ScrollEditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the markers that were used to locate these bound views, so
        // they do not stay on the views.
        this.contentEditor.setTag(null);
        this.dividerView.setTag(null);
        this.imageView.setTag(null);
        this.includedTitleLayout = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[15];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.includedTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerList.setTag(null);
        this.recyclerSecondary.setTag(null);
        this.textFooter.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.viewBottom.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Starts with the 0x800 flag so the first pass reads every value and installs the three
        // text watchers; this also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x800, not every bit. Every read and apply mask in executeBindings
        // contains 0x800, so this alone forces a full refresh, and it is the only trigger for
        // installing the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included title layout keeps its own flags, so it has to be invalidated separately.
        includedTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised from LiveData callbacks since
            // the last pass; the lock keeps the read consistent with writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also makes this binding report pending.
        if (includedTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 19, so a caller can tell that the variable
        // was not applied.
        boolean variableSet = true;
        // 19 is the variable id handled by setViewModel
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.blood.vm.MedicationRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.blood.vm.MedicationRecordVM ViewModel) {
        // The field is assigned before flagging so the next executeBindings reads the new model. A
        // null model leaves every LiveData read null and every option unboxed as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every read mask, so a new model re-reads and re-registers all ten
            // LiveData plus the adapters and commands; it does not reinstall the text watchers.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's LiveData observers follow the same
        // lifecycle.
        includedTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case sets that slot's dirty bit, and a true result lets the base class schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOptionOne((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOptionTwo((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOptionThree((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOptionFour((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOptionFive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelItem((androidx.lifecycle.MutableLiveData<com.weltatra.www.app.weight.ToolbarConfig>) object, fieldId);
            case 8 :
                return onChangeViewModelRemark((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOptionSix((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionOne(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOptionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionTwo(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionThree(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOptionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionFour(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOptionFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionFive(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOptionFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later passes the new ToolbarConfig to the included title layout.
     */
    private boolean onChangeViewModelItem(androidx.lifecycle.MutableLiveData<com.weltatra.www.app.weight.ToolbarConfig> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The optionSix bit 0x200 goes with the 0xe00 mask, which drives both mboundView6 and
     * textFooter.
     */
    private boolean onChangeViewModelOptionSix(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOptionSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A flag set by a callback while this
        // pass runs lands in the cleared field and is handled by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step in this pass sees the same model, even if setViewModel runs
        // meanwhile.
        MedicationRecordVM viewModel = mViewModel;
        // These defaults (null or false) are what the views receive when the view model or a
        // LiveData is missing.
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelNoteGetValue = null;
        java.lang.String viewModelRemarkGetValue = null;
        ToolbarConfig viewModelItemGetValue = null;
        boolean viewModelOptionOneGetValue = false;
        boolean viewModelOptionTwoGetValue = false;
        boolean viewModelOptionThreeGetValue = false;
        boolean viewModelOptionFourGetValue = false;
        boolean viewModelOptionFiveGetValue = false;
        boolean viewModelOptionSixGetValue = false;
        UseDrugsAp viewModelDrugsAdapter = null;
        PicturesSelectAp viewModelPicturesAdapter = null;
        BindingCommand<Unit> viewModelPrimaryCommand = null;
        BindingCommand<Unit> viewModelSecondaryCommand = null;
        BindingCommand<Unit> viewModelTertiaryCommand = null;

        // 0xfff covers all twelve bits, so the read block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
                // Each read mask is 0xc00 plus the field's own bit. For example, if only title
                // changed the flags are 0x1: 0x1 & 0xc01 is nonzero so title is re-read, while 0x1
                // & 0xc02 = 0 skips optionOne.
                if ((dirtyFlags & 0xc01L) != 0) {
                        MediatorLiveData<String> viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Registering again on each read moves the observer from an old LiveData
                        // to the current one, or drops it on null, so slot 0 keeps tracking
                        // whatever getTitle() returns now.
                        updateLiveDataRegistration(0, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                // Adapters and commands are not LiveData and have no bit of their own. They are
                // re-read only when the model is replaced or everything is invalidated, and they
                // stay null without a model.
                if (((dirtyFlags & 0xc00L) != 0) && (viewModel != null)) {
                        // read viewModel.drugsAdapter
                        viewModelDrugsAdapter = viewModel.getDrugsAdapter();
                        // read viewModel.picturesAdapter
                        viewModelPicturesAdapter = viewModel.getPicturesAdapter();
                        // read viewModel.primaryCommand
                        viewModelPrimaryCommand = viewModel.getPrimaryCommand();
                        // read viewModel.secondaryCommand
                        viewModelSecondaryCommand = viewModel.getSecondaryCommand();
                        // read viewModel.tertiaryCommand
                        viewModelTertiaryCommand = viewModel.getTertiaryCommand();
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        MediatorLiveData<Boolean> viewModelOptionOne = null;
                        if (viewModel != null) {
                            // read viewModel.optionOne
                            viewModelOptionOne = viewModel.getOptionOne();
                        }
                        updateLiveDataRegistration(1, viewModelOptionOne);
                        // safeUnbox turns a missing value or a null Boolean into false.
                        viewModelOptionOneGetValue = ViewDataBinding.safeUnbox(viewModelOptionOne != null ? viewModelOptionOne.getValue() : null);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        MediatorLiveData<Boolean> viewModelOptionTwo = null;
                        if (viewModel != null) {
                            // read viewModel.optionTwo
                            viewModelOptionTwo = viewModel.getOptionTwo();
                        }
                        updateLiveDataRegistration(2, viewModelOptionTwo);
                        viewModelOptionTwoGetValue = ViewDataBinding.safeUnbox(viewModelOptionTwo != null ? viewModelOptionTwo.getValue() : null);
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        MediatorLiveData<Boolean> viewModelOptionThree = null;
                        if (viewModel != null) {
                            // read viewModel.optionThree
                            viewModelOptionThree = viewModel.getOptionThree();
                        }
                        updateLiveDataRegistration(3, viewModelOptionThree);
                        viewModelOptionThreeGetValue = ViewDataBinding.safeUnbox(viewModelOptionThree != null ? viewModelOptionThree.getValue() : null);
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        MediatorLiveData<String> viewModelNote = null;
                        if (viewModel != null) {
                            // read viewModel.note
                            viewModelNote = viewModel.getNote();
                        }
                        updateLiveDataRegistration(4, viewModelNote);
                        if (viewModelNote != null) {
                            viewModelNoteGetValue = viewModelNote.getValue();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        MediatorLiveData<Boolean> viewModelOptionFour = null;
                        if (viewModel != null) {
                            // read viewModel.optionFour
                            viewModelOptionFour = viewModel.getOptionFour();
                        }
                        updateLiveDataRegistration(5, viewModelOptionFour);
                        viewModelOptionFourGetValue = ViewDataBinding.safeUnbox(viewModelOptionFour != null ? viewModelOptionFour.getValue() : null);
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        MediatorLiveData<Boolean> viewModelOptionFive = null;
                        if (viewModel != null) {
                            // read viewModel.optionFive
                            viewModelOptionFive = viewModel.getOptionFive();
                        }
                        updateLiveDataRegistration(6, viewModelOptionFive);
                        viewModelOptionFiveGetValue = ViewDataBinding.safeUnbox(viewModelOptionFive != null ? viewModelOptionFive.getValue() : null);
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        MutableLiveData<ToolbarConfig> viewModelItem = null;
                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                        }
                        updateLiveDataRegistration(7, viewModelItem);
                        if (viewModelItem != null) {
                            viewModelItemGetValue = viewModelItem.getValue();
                        }
                }
                // Remark's mask is 0xd00 = 0x800 | 0x400 | 0x100.
                if ((dirtyFlags & 0xd00L) != 0) {
                        MediatorLiveData<String> viewModelRemark = null;
                        if (viewModel != null) {
                            // read viewModel.remark
                            viewModelRemark = viewModel.getRemark();
                        }
                        updateLiveDataRegistration(8, viewModelRemark);
                        if (viewModelRemark != null) {
                            viewModelRemarkGetValue = viewModelRemark.getValue();
                        }
                }
                // Likewise 0xe00 = 0x800 | 0x400 | 0x200 for optionSix.
                if ((dirtyFlags & 0xe00L) != 0) {
                        MediatorLiveData<Boolean> viewModelOptionSix = null;
                        if (viewModel != null) {
                            // read viewModel.optionSix
                            viewModelOptionSix = viewModel.getOptionSix();
                        }
                        updateLiveDataRegistration(9, viewModelOptionSix);
                        viewModelOptionSixGetValue = ViewDataBinding.safeUnbox(viewModelOptionSix != null ? viewModelOptionSix.getValue() : null);
                }
        }
        // Apply phase: each step reuses its read mask, so a view is touched only when its source
        // was re-read. optionTwo drives the visibility of textPrimary, textSecondary and imageView
        // together.
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapter.setVisible(this.textPrimary, viewModelOptionTwoGetValue);
            ViewBindingAdapter.setVisible(this.textSecondary, viewModelOptionTwoGetValue);
            ViewBindingAdapter.setVisible(this.imageView, viewModelOptionTwoGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The same primary command serves all three views shown by optionTwo. The note and
            // remark views share the secondary command, and mboundView14 gets the tertiary one;
            // without a model, null commands are passed as they are.
            ViewBindingAdapter.onClickCommand(this.textPrimary, viewModelPrimaryCommand, false);
            ViewBindingAdapter.onClickCommand(this.textSecondary, viewModelPrimaryCommand, false);
            ViewBindingAdapter.onClickCommand(this.imageView, viewModelPrimaryCommand, false);
            ViewBindingAdapter.onClickCommand(this.mboundView1, viewModelSecondaryCommand, false);
            ViewBindingAdapter.onClickCommand(this.mboundView14, viewModelTertiaryCommand, false);
            ViewBindingAdapter.onClickCommand(this.mboundView2, viewModelSecondaryCommand, false);
            // The item and child click listeners are passed as null, so only the adapters
            // themselves are bound here.
            RecyclerViewBindingKt.bindAdapter(this.recyclerList, viewModelDrugsAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
            RecyclerViewBindingKt.bindAdapter(this.recyclerSecondary, viewModelPicturesAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindingAdapter.setVisible(this.contentEditor, viewModelOptionOneGetValue);
            ViewBindingAdapter.setVisible(this.viewBottom, viewModelOptionOneGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Model-to-view half of the two-way title binding; the watcher installed below carries
            // edits the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEditor, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Watchers are attached only on 0x800 (the first pass and invalidateAll), not on each
            // model change. The listeners read mViewModel when they fire, so they follow a later
            // setViewModel without being attached again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEditor, null, null, null, contentEditorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewBindingAdapter.setVisible(this.dividerView, viewModelOptionFiveGetValue);
            ViewBindingAdapter.setVisible(this.mboundView14, viewModelOptionFiveGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Forwards the current ToolbarConfig to the title layout, or null when the item
            // LiveData or its value is missing.
            this.includedTitleLayout.setViewModel(viewModelItemGetValue);
        }
        // Worked case: a note update sets 0x10, and with flags of 0x10 only the note read and this
        // text update run.
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView4, viewModelOptionFourGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView6, viewModelOptionSixGetValue);
            ViewBindingAdapter.setVisible(this.textFooter, viewModelOptionSixGetValue);
        }
        // optionThree controls only the picture list's visibility; its adapter is bound at the
        // 0xc00 step.
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewBindingAdapter.setVisible(this.recyclerSecondary, viewModelOptionThreeGetValue);
        }
        // Runs the included layout's pending bindings now, so title changes are applied in this
        // same pass instead of waiting for a separate one.
        executeBindingsOn(includedTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.optionOne
        flag 2 (0x4L): viewModel.optionTwo
        flag 3 (0x8L): viewModel.optionThree
        flag 4 (0x10L): viewModel.note
        flag 5 (0x20L): viewModel.optionFour
        flag 6 (0x40L): viewModel.optionFive
        flag 7 (0x80L): viewModel.item
        flag 8 (0x100L): viewModel.remark
        flag 9 (0x200L): viewModel.optionSix
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll (text watchers)
    flag mapping end*/
}
