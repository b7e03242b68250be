/*
 * Abstract base of the binding for the biochemistry_detail_at layout: it keeps a
 * LottieAnimationView and a RecyclerView found in that layout, plus the bindable
 * BiochemistryDetailVM. The inflate overloads differ only in whether a parent and a
 * DataBindingComponent are given, with the default component used when none is. The bind overloads
 * wrap a view already inflated from the same layout. The concrete subclass supplies setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.BiochemistryDetailVM;

public abstract class BiochemistryDetailAtBinding extends ViewDataBinding {
	/**
	 * Only the two views the layout exposes by name reach this constructor; localFieldCount comes
	 * from the subclass.
	 */
	protected BiochemistryDetailAtBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
		 LottieAnimationView lottieView, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.lottieView = lottieView;
		this.recyclerView = recyclerView;
	}

	/**
	 * Held as mViewModel; getViewModel reads it directly and returns null until setViewModel runs.
	 */
	@Bindable
	protected BiochemistryDetailVM mViewModel;

	@NonNull
    public final LottieAnimationView lottieView;
	@NonNull
    public final RecyclerView recyclerView;

	public abstract void setViewModel(@Nullable BiochemistryDetailVM viewModel);

	@Nullable
	public BiochemistryDetailVM getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static BiochemistryDetailAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BiochemistryDetailAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		// The component may be null here; the overloads without one pass
		// DataBindingUtil.getDefaultComponent() instead.
		return (BiochemistryDetailAtBinding) DataBindingUtil.<BiochemistryDetailAtBinding>inflate(inflater, R.layout.biochemistry_detail_at, root, attachToRoot, component);
	}
	@NonNull
	public static BiochemistryDetailAtBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BiochemistryDetailAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// No parent is given, so the root is neither attached nor given parent layout parameters.
		return (BiochemistryDetailAtBinding)DataBindingUtil.<BiochemistryDetailAtBinding>inflate(inflater, R.layout.biochemistry_detail_at, null, false, component);
	}
	public static BiochemistryDetailAtBinding bind(@NonNull View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static BiochemistryDetailAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// Wraps a view already inflated from biochemistry_detail_at; the layout id selects the
		// binding to create.
		return (BiochemistryDetailAtBinding)bind(component, view, R.layout.biochemistry_detail_at);
	}
}
