/*
 * Abstract binding for the activity_city_at layout. It holds final references to the search field,
 * side index bar, current-letter text, result list, empty-result icon and text and root layout,
 * plus the bindable CityVM, whose setter the concrete class supplies. The static inflate overloads
 * inflate R.layout.activity_city_at through DataBindingUtil, and bind attaches to a view already
 * inflated from that layout. Overloads without a DataBindingComponent pass the default component.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.shop.vm.CityVM;
import com.weltatra.www.app.weight.ClearEditText;
import com.weltatra.www.baselibrary.weight.citypicker.view.SideIndexBar;

public abstract class ActivityCityAtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cpNoResultIcon;

  @NonNull
  public final TextView cpNoResultText;

  @NonNull
  public final ClearEditText cpSearch;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  @NonNull
  public final TextView currentLetterView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Written by the concrete setCityVM; getCityVM returns whatever was set last, which may be null.
   */
  @Bindable
  protected CityVM cityVM;

  /**
   * Parameters arrive in a different order from the field declarations. The concrete class passes
   * its slot array in exactly this order, so reordering the parameters requires changing that call
   * too.
   */
  protected ActivityCityAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView cpNoResultIcon, TextView cpNoResultText,
      ClearEditText cpSearch, SideIndexBar cpSideIndexBar, TextView currentLetterView,
      RecyclerView dataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpNoResultIcon = cpNoResultIcon;
    this.cpNoResultText = cpNoResultText;
    this.cpSearch = cpSearch;
    this.cpSideIndexBar = cpSideIndexBar;
    this.currentLetterView = currentLetterView;
    this.dataList = dataList;
    this.rootLayout = rootLayout;
  }

  public abstract void setCityVM(@Nullable CityVM cityVM);

  @Nullable
  public CityVM getCityVM() {
    return cityVM;
  }

  @NonNull
  public static ActivityCityAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding registered for activity_city_at;
    // root and attachToRoot decide attachment as with LayoutInflater.
    return (ActivityCityAtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_city_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCityAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the inflated view is returned unattached.
    return (ActivityCityAtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_city_at, null, false, bindingComponent);
  }

  public static ActivityCityAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view through the binding registered for activity_city_at and casts the
   * result.
   */
  public static ActivityCityAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCityAtBinding)bind(bindingComponent, view, R.layout.activity_city_at);
  }
}
