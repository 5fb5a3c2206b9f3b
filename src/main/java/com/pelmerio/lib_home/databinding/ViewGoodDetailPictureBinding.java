/*
 * Declares the picture layout's banner pager and indicator text view together with a bindable
 * indicator string, and offers static factories to inflate or bind that layout. The subclass
 * implements setIndicator and copies the string into rtvIndicator. getIndicator returns the last
 * stored value, which is null until one is set.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.homefragment.banner.BannerViewPager;

public abstract class ViewGoodDetailPictureBinding extends ViewDataBinding {
  @Bindable
  protected String mIndicator;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RadiusTextView rtvIndicator;

  protected ViewGoodDetailPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, RadiusTextView rtvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rtvIndicator = rtvIndicator;
  }

  /**
   * Implementations store the value and schedule the rebind that shows it.
   */
  public abstract void setIndicator(@Nullable String indicator);

  @Nullable
  public String getIndicator() {
    return mIndicator;
  }

  @NonNull
  public static ViewGoodDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailPictureBinding>inflateInternal(inflater, R.layout.view_good_detail_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodDetailPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewGoodDetailPictureBinding>inflateInternal(inflater, R.layout.view_good_detail_picture, null, false, component);
  }

  public static ViewGoodDetailPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ViewGoodDetailPictureBinding)bind(component, view, R.layout.view_good_detail_picture);
  }
}
