/*
 * Declares the views and two bindable strings, title and titleValue, for an info row of the
 * lading_buy_view_preferences_info layout, and leaves the setters to a subclass that marks the
 * change and refreshes the views. Static inflate and bind methods build an instance either by
 * inflating that layout or by attaching to an already inflated view. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.R;

public abstract class LadingBuyViewPreferencesInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoValue;

  @NonNull
  public final View vLine;

  /**
   * Read by getTitle and written by the subclass setter, so a getter returns the stored value even
   * before a rebind has shown it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleValue;

  protected LadingBuyViewPreferencesInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvInfoTitle, TextView tvInfoValue, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
    this.vLine = vLine;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleValue(@Nullable String titleValue);

  @Nullable
  public String getTitleValue() {
    return mTitleValue;
  }

  @NonNull
  public static LadingBuyViewPreferencesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewPreferencesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root; with attachToRoot false the view comes back unattached and root only
    // supplies layout parameters.
    return ViewDataBinding.<LadingBuyViewPreferencesInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_preferences_info, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyViewPreferencesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewPreferencesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent layout parameters.
    return ViewDataBinding.<LadingBuyViewPreferencesInfoBinding>inflateInternal(inflater, R.layout.lading_buy_view_preferences_info, null, false, component);
  }

  public static LadingBuyViewPreferencesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyViewPreferencesInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout id, so the
    // view must come from lading_buy_view_preferences_info.
    return (LadingBuyViewPreferencesInfoBinding)bind(component, view, R.layout.lading_buy_view_preferences_info);
  }
}
