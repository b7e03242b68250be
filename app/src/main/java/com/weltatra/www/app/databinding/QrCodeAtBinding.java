/*
 * Gives typed access to a camera-scan layout: a SurfaceView, a zxing ViewfinderView, a
 * ConstraintLayout, three ImageViews and a TextView, each held in a final field, plus an optional
 * ToolbarConfig model. Callers get an instance through the static inflate and bindView methods,
 * which pass the layout id to DataBindingUtil. The concrete subclass that DataBindingUtil returns
 * fills the view fields and implements setModel, and getModel returns whatever that subclass last
 * stored.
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
import com.weltatra.www.app.weight.ToolbarConfig;

public abstract class QrCodeAtBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Null until the subclass's setModel stores a value.
   */
  @Bindable
  protected ToolbarConfig mModel;

  /**
   * _localFieldCount is the number of observable slots the superclass reserves; the views are the
   * ones the subclass pulled out of the inflated tree.
   */
  protected QrCodeAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView leftImage, ImageView middleImage,
      SurfaceView surfaceView, TextView titleText, ImageView rightImage,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.leftImage = leftImage;
    this.middleImage = middleImage;
    this.surfaceView = surfaceView;
    this.titleText = titleText;
    this.rightImage = rightImage;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setModel(@Nullable ToolbarConfig model);

  @Nullable
  public ToolbarConfig getModel() {
    return mModel;
  }

  @NonNull
  public static QrCodeAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodeAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters; a null root does neither.
    return DataBindingUtil.<QrCodeAtBinding>inflate(inflater, R.layout.qr_code_at, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodeAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false leave the returned tree detached, and the XML root's
    // layout parameters are not applied.
    return DataBindingUtil.<QrCodeAtBinding>inflate(inflater, R.layout.qr_code_at, null, false, component);
  }

  public static QrCodeAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static QrCodeAtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from qr_code_at instead of inflating a new one; the cast
    // depends on that layout producing this binding type.
    return (QrCodeAtBinding)bind(component, view, R.layout.qr_code_at);
  }
}
