/*
 * Binds the about screen's views to an AboutUserVM. The constructor takes the mapped views and the
 * included title binding, then calls invalidateAll for a first full bind. mDirtyFlags records what
 * changed: setViewModel adds 0x2, a change in the observed edition LiveData adds 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears the flags under the
 * lock and rewrites only the views those bits cover. The title binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.setup.vm.AboutUserVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Concrete binding for about_user_at: the version text (slot 1), the agreement, privacy and
 * introduction links (slots 2 to 4) and the included title (slot 5).
 */
public class AboutUserAtBindingImpl extends AboutUserAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are six binding slots; the root, index 0, includes base_title_view, whose binding
        // fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"base_title_view"},
            new int[] {5},
            new int[] {R.layout.base_title_view});
    }
    @NonNull
    private final TextView editionView;
    @NonNull
    private final TextView agreementView;
    @NonNull
    private final TextView privacyView;
    @NonNull
    private final TextView introduceView;
    @Nullable
    private final BaseTitleViewBinding titleBinding;
    // 0x1 viewModel.edition, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public AboutUserAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private AboutUserAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the edition LiveData, registered as field
        // 0 during binding.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.editionView = (TextView) bindings[1];
        this.editionView.setTag(null);
        this.agreementView = (TextView) bindings[2];
        this.agreementView.setTag(null);
        this.privacyView = (TextView) bindings[3];
        this.privacyView.setTag(null);
        this.introduceView = (TextView) bindings[4];
        this.introduceView.setTag(null);
        this.titleBinding = (BaseTitleViewBinding) bindings[5];
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x4 alone passes both the 0x7 and 0x6 checks in
            // executeBindings and so rebinds everything.
            mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This is the same variable id that setViewModel notifies; any other id returns false to
        // tell the caller it was not set.
        if (19 == variableId) {
            setViewModel((AboutUserVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutUserVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in local field 0, the edition LiveData, is handled; it marks just the
        // edition text for rebinding.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a change arriving during this pass sets fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        AboutUserVM viewModel = mViewModel;
        String edition = null;
        ToolbarConfig title = null;
        BindingCommand<Unit> clickAgreement = null;
        BindingCommand<Unit> clickPrivacy = null;
        BindingCommand<Unit> clickAbout = null;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> viewModelEdition = viewModel != null ? viewModel.getEdition() : null;
            // The LiveData is registered again on every pass, so a new view model's LiveData is
            // observed in place of the old one.
            updateLiveDataRegistration(0, viewModelEdition);
            if (viewModelEdition != null) {
                edition = viewModelEdition.getValue();
            }
            // An edition change alone (0x1) skips this, so the title and click commands are
            // re-read only when the view model changed or everything is invalid.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                title = viewModel.getTitle();
                clickAgreement = viewModel.getClickAgreement();
                clickPrivacy = viewModel.getClickPrivacyProtocol();
                clickAbout = viewModel.getClickAbout();
            }
        }
        // With a null view model, the title and commands stay null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            titleBinding.setViewModel(title);
            ViewBindingAdapter.onClickCommand(this.agreementView, clickAgreement, false);
            ViewBindingAdapter.onClickCommand(this.privacyView, clickPrivacy, false);
            ViewBindingAdapter.onClickCommand(this.introduceView, clickAbout, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.editionView, edition);
        }
        // The included title binding runs its own pending bindings after this layout's.
        executeBindingsOn(titleBinding);
    }
}
