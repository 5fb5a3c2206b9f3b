/*
 * Typed view holder for the footprint screen. Six views from R.layout.activity_footprint are
 * exposed as final public fields, and one bindable MyFootprintActivity variable is held for the
 * layout's click expressions. Every static inflate and bind factory ends in ViewDataBinding, which
 * inflates or walks the layout and returns the concrete subclass that fills these fields and
 * implements setActivity. Callers get an instance from a factory, then call setActivity so the
 * click handlers have a target.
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
import com.pelmerio.me.activity.footprint.MyFootprintActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityFootprintBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlEmptyNetworkLayout;

  @NonNull
  public final SwipeRecyclerView rvFootprintList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelecttedTip;

  /**
   * Target of the layout's click handlers. It stays null until setActivity is called.
   */
  @Bindable
  protected MyFootprintActivity mActivity;

  protected ActivityFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlChoose, RelativeLayout rlEmptyNetworkLayout, SwipeRecyclerView rvFootprintList, SmartRefreshLayout swipeRefreshLayout, TextView tvEdit, TextView tvSelecttedTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChoose = rlChoose;
    this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
    this.rvFootprintList = rvFootprintList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEdit = tvEdit;
    this.tvSelecttedTip = tvSelecttedTip;
  }

  /**
   * Implementations store the activity in mActivity, mark it dirty and schedule a rebind.
   */
  public abstract void setActivity(@Nullable MyFootprintActivity activity);

  @Nullable
  public MyFootprintActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered with DataBindingUtil, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. No parent layout params are applied, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, null, false, component);
  }

  public static ActivityFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from R.layout.activity_footprint instead of inflating a new
    // one. The cast relies on that view coming from this layout.
    return (ActivityFootprintBinding)bind(component, view, R.layout.activity_footprint);
  }
}
