/*
 * Declares the views of a price info row from the lading_buy_view_price_info layout (two images,
 * three text views and a plain View) plus three bindable strings: title, titleTip and value. The
 * setters are abstract, so a subclass decides how each change reaches the views, while each getter
 * returns its stored field. Static inflate and bind methods create the binding by inflating the
 * layout or by attaching to an existing view.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.R;

public abstract class LadingBuyViewPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgInfoTip;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoValue;

  @NonNull
  public final View vLine;

  /**
   * The three bindable fields are protected so subclass setters can assign them; getTitle,
   * getTitleTip and getValue read them back.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleTip;

  @Bindable
  protected String mValue;

  /**
   * Assigns each view argument to its final field after the superclass is built. Callers must keep
   * this parameter order, since the image and text arguments share types and a swap would still
   * compile.
   */
  protected LadingBuyViewPriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgInfoTip, ImageView imgTag, TextView tvInfoTip,
      TextView tvInfoTitle, TextView tvInfoValue, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfoTip = imgInfoTip;
    this.imgTag = imgTag;
    this.tvInfoTip = tvInfoTip;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
    this.vLine = vLine;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleTip(@Nullable String titleTip);

  @Nullable
  public String getTitleTip() {
    return mTitleTip;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static LadingBuyViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every inflate path ends in inflateInternal with the price
    // info layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyViewPriceInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_price_info, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and with no parent layout
    // parameters.
    return ViewDataBinding.<LadingBuyViewPriceInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_price_info, null, false, component);
  }

  public static LadingBuyViewPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyViewPriceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (LadingBuyViewPriceInfoBinding)bind(component, view, R.layout.lading_buy_view_price_info);
  }
}
