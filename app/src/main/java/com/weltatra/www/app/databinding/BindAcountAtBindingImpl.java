/*
 * Binds a layout with an included title bar to a BindAccountVM. The view model's title config goes
 * to the included binding, and two click commands go to the container and secondTextView. The
 * mobile LiveData is shown in firstTextView and written back when the user types there. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and touches only the views whose bits are set. The included title
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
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
import com.weltatra.www.app.setup.vm.BindAccountVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Dirty bits: 0x1 marks a change of the mobile value, 0x2 a new view model and 0x4 a full
 * invalidation; the masks 0x6 and 0x7 used in executeBindings combine them.
 */
public class BindAcountAtBindingImpl extends BindAcountAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped: 0 is the root, 1 to 3 are tagged views, 4 is the included title
        // layout placed under the root, and 5 and 6 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"base_title_view"},
                new int[] {4},
                new int[] {R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOtherAccounts, 5);
        sViewsWithIds.put(R.id.tvWechat, 6);
    }
    @Nullable
    private final BaseTitleViewBinding includedTitleBinding;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Two-way path: when the user edits firstTextView, its current text is pushed into the view
     * model's mobile LiveData; with no view model or no LiveData the edit is dropped. The rebind
     * this causes does not loop, because TextViewBindingAdapter.setText leaves the view alone when
     * the text is unchanged.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            //         is viewModel.getMobile().setValue(text)
            String text = TextViewBindingAdapter.getTextString(firstTextView);
            // viewModel.getMobile()
            MediatorLiveData<String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.getMobile() != null
            boolean viewModelMobileNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelMobile = viewModel.getMobile();

                viewModelMobileNotNull = (viewModelMobile) != (null);
                if (viewModelMobileNotNull) {

                    viewModelMobile.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first pass binds everything, including the text watcher.
     */
    private long mDirtyFlags = -1L;

    public BindAcountAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BindAcountAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the mobile LiveData, registered under
        // id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Resets to null the view tags that mapBindings used to locate the tagged views.
        this.container.setTag(null);
        this.includedTitleBinding = (BaseTitleViewBinding) bindings[4];
            // Links the included binding to this one, so its rebind requests go through this
            // binding and it is bound in the same pass.
            setContainedBinding(this.includedTitleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 is inside every mask tested in executeBindings,
                // so any pending 0x1 or 0x2 work is covered anyway.
                mDirtyFlags = 0x4L;
        }
        includedTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, since this binding's
        // executeBindings runs it.
        if (includedTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (39 == variableId) {
            setViewModel((BindAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindAccountVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the title and both click commands and re-register
            // the mobile LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding needs the same owner, because LiveData changes reach a
        // binding only while a lifecycle owner is set.
        this.includedTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mobile LiveData; returning true makes the base class request a
        // rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onTextDataChanged((MediatorLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextDataChanged(MediatorLiveData<String> textData, int fieldId) {
        switch (fieldId) {
            // 0: the whole observed value changed
            case 0: {
                synchronized(this) {
                        // Only the text needs rebinding, so the next pass skips the work gated on
                        // 0x6.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        BindAccountVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.clickBindPhoto
        BindingCommand<Unit> viewModelClickBindPhoto = null;
        // viewModel.title
        ToolbarConfig viewModelTitle = null;
        // viewModel.getMobile()
        MediatorLiveData<String> viewModelMobile = null;
        // viewModel.clickWeChat
        BindingCommand<Unit> viewModelClickWeChat = null;
        // viewModel.getMobile().getValue()
        String viewModelMobileValue = null;

        // Any bit reaches here, so the mobile LiveData is reread and re-registered even when only
        // its value changed (0x1).
        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // With only 0x1 set these stay null, but they are applied only under the same
                    // 0x6 test below, so the views keep their old commands and title.
                    if ((dirtyFlags & 0x6L) != 0) {
                        viewModelTitle = viewModel.getTitle();
                        viewModelClickWeChat = viewModel.getClickWeChat();
                        viewModelClickBindPhoto = viewModel.getClickBindPhoto();
                    }
                    viewModelMobile = viewModel.getMobile();
                }

                // Observes the LiveData under local id 0 so its changes reach onFieldChange;
                // passing null when there is no view model drops the previous observation.
                updateLiveDataRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.getMobile().getValue()
                    viewModelMobileValue = viewModelMobile.getValue();
                }
        }
        // Example: setViewModel gives 0x2, and 0x2 & 0x6 is nonzero, so the commands and title are
        // rebound; a mobile-only change gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.onClickCommand(this.container, viewModelClickBindPhoto, false);
            this.includedTitleBinding.setViewModel(viewModelTitle);
            ViewBindingAdapter.onClickCommand(this.secondTextView, viewModelClickWeChat, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, so a null view model or a null value clears the shown text.
            TextViewBindingAdapter.setText(this.firstTextView, viewModelMobileValue);
        }
        // The watcher is installed only on a full invalidation; the listener reads viewModel at
        // edit time, so a later setViewModel needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        // Runs the included binding's pending work now, after its title view model was set above.
        executeBindingsOn(includedTitleBinding);
    }
}
