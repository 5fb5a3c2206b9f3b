/*
 * Typed view holder for the parcel info layout. It exposes a MagicIndicator and a SwitchViewPager
 * as public fields, plus a bindable ParcelInfoActivity. The inflate and bind factories call
 * ViewDataBinding with R.layout.activity_parcel_info and return the concrete subclass that fills
 * the fields and implements setActivity.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.R;

public abstract class ActivityParcelInfoBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.pelmerio.app_base.view.SwitchViewPager vpOrder;

  /**
   * Null until setActivity is called on the concrete subclass.
   */
  @Bindable
  protected com.pelmerio.me.activity.parcel.activitys.ParcelInfoActivity mActivity;

  protected ActivityParcelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.pelmerio.app_base.view.SwitchViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vpOrder = vpOrder;
  }

  public abstract void setActivity(@Nullable com.pelmerio.me.activity.parcel.activitys.ParcelInfoActivity activity);

  @Nullable
  public com.pelmerio.me.activity.parcel.activitys.ParcelInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityParcelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParcelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParcelInfoBinding>inflateInternal(inflater, R.layout.activity_parcel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParcelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParcelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityParcelInfoBinding>inflateInternal(inflater, R.layout.activity_parcel_info, null, false, component);
  }

  public static ActivityParcelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParcelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of R.layout.activity_parcel_info rather than inflating a new one.
    return (ActivityParcelInfoBinding)bind(component, view, R.layout.activity_parcel_info);
  }
}
