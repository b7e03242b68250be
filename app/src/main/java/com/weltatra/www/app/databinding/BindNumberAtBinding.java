/*
 * Abstract base of the data binding for the bind_number_at layout: it holds the views the layout
 * exposes by name, the bindable BindNumberVM, and static factories. Each inflate overload either
 * supplies the default DataBindingComponent or passes the given one to DataBindingUtil.inflate for
 * R.layout.bind_number_at. Each bind overload attaches to a view that is already inflated. The
 * concrete subclass that the library builds for the layout implements setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.weltatra.www.app.R;
import com.weltatra.www.app.bindnumber.vm.BindNumberVM;

public abstract class BindNumberAtBinding extends ViewDataBinding {
	/**
	 * The views arrive already looked up by the subclass constructor; localFieldCount is the
	 * number of observable fields that subclass watches.
	 */
	protected BindNumberAtBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
		 ConstraintLayout clBottom, ConstraintLayout clTop, TextView tvTitle, ImageView ivBack, ImageView ivCamera, ImageView ivTorch, SurfaceView surfaceView, TextView tvToolbarTitle, ViewfinderView viewfinderView) {
		super(bindingComponent, root, localFieldCount);
		this.clBottom = clBottom;
		this.clTop = clTop;
		this.tvTitle = tvTitle;
		this.ivBack = ivBack;
		this.ivCamera = ivCamera;
		this.ivTorch = ivTorch;
		this.surfaceView = surfaceView;
		this.tvToolbarTitle = tvToolbarTitle;
		this.viewfinderView = viewfinderView;
	}

	/**
	 * Set only through the subclass's setViewModel, which also schedules a rebind; getViewModel
	 * returns it as is, null until set.
	 */
	@Bindable
	protected BindNumberVM viewModel;

	@NonNull
    public final ConstraintLayout clBottom;
	@NonNull
    public final ConstraintLayout clTop;
	@NonNull
    public final ImageView ivBack;
	@NonNull
    public final ImageView ivCamera;
	@NonNull
    public final ImageView ivTorch;
	@NonNull
    public final SurfaceView surfaceView;
	@NonNull
    public final TextView tvToolbarTitle;
	@NonNull
    public final TextView tvTitle;
	@NonNull
    public final ViewfinderView viewfinderView;

	public abstract void setViewModel(@Nullable BindNumberVM viewModel);

	@Nullable
	public BindNumberVM getViewModel() {
		return viewModel;
	}

	@NonNull
	public static BindNumberAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BindNumberAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		// With attachToRoot false, root only supplies layout parameters and the inflated view is
		// not added to it.
		return (BindNumberAtBinding) DataBindingUtil.<BindNumberAtBinding>inflate(inflater, R.layout.bind_number_at, root, attachToRoot, component);
	}
	@NonNull
	public static BindNumberAtBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BindNumberAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// No parent is given, so the inflated root is neither attached nor given layout parameters
		// from a parent.
		return (BindNumberAtBinding)DataBindingUtil.<BindNumberAtBinding>inflate(inflater, R.layout.bind_number_at, null, false, component);
	}
	public static BindNumberAtBinding bind(@NonNull View view) {
    	return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static BindNumberAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// Wraps a view already inflated from bind_number_at; the layout id tells the library which
		// binding to create for it.
		return (BindNumberAtBinding)bind(component, view, R.layout.bind_number_at);
	}
}
