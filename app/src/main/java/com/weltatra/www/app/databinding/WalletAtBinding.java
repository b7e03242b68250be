/*
 * Base binding type for the wallet_at layout: it holds ten view references for the app bar, tabs,
 * pager and balance texts, plus the WalletVM variable. Its static inflate and bind factories go
 * through DataBindingUtil with R.layout.wallet_at and return the implementation subclass typed as
 * this class. The overloads that take no DataBindingComponent forward the default component.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltatra.www.app.R;
import com.weltatra.www.app.wallet.vm.WalletVM;
import com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout;

public abstract class WalletAtBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvFrozen;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvExpense;
    @Bindable
    protected WalletVM viewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * ten views must be passed in this order, and each is stored unchanged in its public final
     * field.
     */
    protected WalletAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ViewPager viewPager,
        TextView tvTitle, ImageView ivHeader, CommonTabLayout tabLayout, TextView tvBalance,
        TextView tvFrozen, TextView tvIncome, TextView tvExpense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.viewPager = viewPager;
        this.tvTitle = tvTitle;
        this.ivHeader = ivHeader;
        this.tabLayout = tabLayout;
        this.tvBalance = tvBalance;
        this.tvFrozen = tvFrozen;
        this.tvIncome = tvIncome;
        this.tvExpense = tvExpense;
    }

    /**
     * Subclass sets viewModel and schedules a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable WalletVM viewModel);

    /**
     * Returns the last view model stored by setViewModel, or null if none has been set.
     */
    @Nullable
    public WalletVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static WalletAtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletAtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // All the inflate overloads end here or in the parentless variant below, with the same
        // layout resource.
        return DataBindingUtil.<WalletAtBinding>inflate(inflater, R.layout.wallet_at, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletAtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return DataBindingUtil.<WalletAtBinding>inflate(inflater, R.layout.wallet_at, null, false, bindingComponent);
    }

    public static WalletAtBinding bind(@NonNull View view) {
        // Binds an already inflated wallet_at root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalletAtBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of a wallet_at layout; an existing binding
        // stored on the view is returned instead of a new mapping.
        return (WalletAtBinding)bind(bindingComponent, view, R.layout.wallet_at);
    }
}
