/*
 * Declares the selling-info layout's title view and a bindable CustomizeSiteInfoBean, plus static
 * factories that inflate or bind that layout. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The subclass's setInfoData
 * stores the bean, and getInfoData returns it; the value is null until it is set.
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

import com.pelmerio.app_base.http.bean.home.CustomizeSiteInfoBean;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;

public abstract class ViewGoodDetailSellingInfoSurugayaBinding extends ViewDataBinding {
  /**
   * Bindable so that BR.infoData exists for setVariable to match.
   */
  @Bindable
  protected CustomizeSiteInfoBean mInfoData;

  @NonNull
  public final RadiusTextView tvTitle;

  protected ViewGoodDetailSellingInfoSurugayaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide whether storing the bean also triggers a rebind.
   */
  public abstract void setInfoData(@Nullable CustomizeSiteInfoBean infoData);

  @Nullable
  public CustomizeSiteInfoBean getInfoData() {
    return mInfoData;
  }

  @NonNull
  public static ViewGoodDetailSellingInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailSellingInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodDetailSellingInfoSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_selling_info_surugaya, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodDetailSellingInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailSellingInfoSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewGoodDetailSellingInfoSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_selling_info_surugaya, null, false, component);
  }

  public static ViewGoodDetailSellingInfoSurugayaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailSellingInfoSurugayaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ViewGoodDetailSellingInfoSurugayaBinding)bind(component, view, R.layout.view_good_detail_selling_info_surugaya);
  }
}
