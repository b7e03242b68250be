/*
 * Abstract base of the binding for the bio_test_at layout, holding its SlidingTabLayout and
 * ViewPager and the bindable BioTestVM. The static inflate and bind overloads use the default
 * DataBindingComponent when none is given. They hand the bio_test_at layout id to DataBindingUtil
 * or to the base bind, which return the concrete subclass; setViewModel is left to that subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.BioTestVM;
import com.weltatra.www.baselibrary.weight.flyco.SlidingTabLayout;

public abstract class BioTestAtBinding extends ViewDataBinding {
	/**
	 * The tab strip and pager are found by id in the subclass and stored here; that subclass
	 * passes a localFieldCount of zero, as it watches no observable fields.
	 */
	protected BioTestAtBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
		 SlidingTabLayout tabLayout, ViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	/**
	 * Null until setViewModel runs; getViewModel returns it unchanged.
	 */
	@Bindable
	protected BioTestVM viewModel;

	@NonNull
    public final SlidingTabLayout tabLayout;
	@NonNull
    public final ViewPager viewPager;

	public abstract void setViewModel(@Nullable BioTestVM viewModel);

	@Nullable
	public BioTestVM getViewModel() {
		return viewModel;
	}

	@NonNull
	public static BioTestAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BioTestAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		// attachToRoot decides whether the inflated view is added to root; root alone still
		// supplies its layout parameters.
		return (BioTestAtBinding) DataBindingUtil.<BioTestAtBinding>inflate(inflater, R.layout.bio_test_at, root, attachToRoot, component);
	}
	@NonNull
	public static BioTestAtBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BioTestAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		return (BioTestAtBinding)DataBindingUtil.<BioTestAtBinding>inflate(inflater, R.layout.bio_test_at, null, false, component);
	}
	public static BioTestAtBinding bind(@NonNull View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static BioTestAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// Wraps a view already inflated from bio_test_at instead of inflating a new one.
		return (BioTestAtBinding)bind(component, view, R.layout.bio_test_at);
	}
}
