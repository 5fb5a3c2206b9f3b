/*
 * Declares the views and two bindable strings, title and subtitle, for the
 * lading_buy_view_preferences_info_group layout, including a LinearLayout exposed as
 * llPreferencesInfoLayout. The setters are left to a subclass that flags the change and refreshes
 * the texts. Static inflate and bind methods either inflate that layout or attach to an existing
 * view, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.R;

public abstract class LadingBuyViewPreferencesInfoGroupBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers reach the views directly; each is assigned
   * once, in the constructor.
   */
  @NonNull
  public final LinearLayout llPreferencesInfoLayout;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  protected LadingBuyViewPreferencesInfoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPreferencesInfoLayout, TextView tv2Title,
      TextView tvTitle) {
    // The superclass is built first, then each view field is assigned from the argument of the
    // same name. Two arguments share the TextView type, so swapping them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPreferencesInfoLayout = llPreferencesInfoLayout;
    this.tv2Title = tv2Title;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static LadingBuyViewPreferencesInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewPreferencesInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyViewPreferencesInfoGroupBinding>inflateInternal(inflater, R.layout.lading_buy_view_preferences_info_group, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyViewPreferencesInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewPreferencesInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout parameters.
    return ViewDataBinding.<LadingBuyViewPreferencesInfoGroupBinding>inflateInternal(inflater, R.layout.lading_buy_view_preferences_info_group, null, false, component);
  }

  public static LadingBuyViewPreferencesInfoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyViewPreferencesInfoGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (LadingBuyViewPreferencesInfoGroupBinding)bind(component, view, R.layout.lading_buy_view_preferences_info_group);
  }
}
