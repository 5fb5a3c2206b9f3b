/*
 * Declares the views and the activity variable of the address manager layout, plus the static
 * entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with the activity_address_manager layout id,
 * which returns the concrete binding; setActivity is left abstract for that subclass.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.addressmanager.AddressManagerActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlChooseAddress;

  @NonNull
  public final SwipeRecyclerView rvAddressList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddressManagerActivity mActivity;

  protected ActivityAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlChooseAddress, SwipeRecyclerView rvAddressList, TextView tvTitle) {
    // The three view references are final, so they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChooseAddress = rlChooseAddress;
    this.rvAddressList = rvAddressList;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable AddressManagerActivity activity);

  @Nullable
  public AddressManagerActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the new view is not placed in any container.
    return ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, component);
  }

  public static ActivityAddressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_address_manager.
    return (ActivityAddressManagerBinding)bind(component, view, R.layout.activity_address_manager);
  }
}
