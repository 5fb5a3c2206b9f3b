/*
 * Declares the typed binding for the order edit layout: twelve view references plus a bindable
 * OrderEditActivity. Instances come from the static inflate and bind factories, which pass layout
 * activity_order_edit to the data binding library. ActivityOrderEditBindingImpl supplies
 * setActivity and the binding logic. The view fields are final and assigned once in the
 * constructor, so they stay the same for the binding's lifetime.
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

import com.pelmerio.app_base.view.SwitchView;
import com.pelmerio.app_base.view.radiu.RadiusEditText;
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.yahooorder.OrderEditActivity;

public abstract class ActivityOrderEditBinding extends ViewDataBinding {
  @NonNull
  public final RadiusEditText editNote;

  @NonNull
  public final ImageView imgRapidDeliveryTip;

  @NonNull
  public final RadiusLinearLayout rllLogistics;

  @NonNull
  public final RadiusRelativeLayout rrlRapidDelivery;

  @NonNull
  public final RadiusTextView rtvJumpSelect;

  @NonNull
  public final RadiusTextView rtvPreferTip;

  @NonNull
  public final SwitchView svPreferState;

  @NonNull
  public final SwitchView svRapidDeliveryState;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPreferContent;

  @NonNull
  public final TextView tvPreferQuality;

  @NonNull
  public final TextView tvPreferTitle;

  /**
   * Returned by getActivity. Only the subclass's setActivity assigns it, so it is null until that
   * is called.
   */
  @Bindable
  protected OrderEditActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located by the subclass, in this parameter order.
   */
  protected ActivityOrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusEditText editNote, ImageView imgRapidDeliveryTip, RadiusLinearLayout rllLogistics,
      RadiusRelativeLayout rrlRapidDelivery, RadiusTextView rtvJumpSelect,
      RadiusTextView rtvPreferTip, SwitchView svPreferState, SwitchView svRapidDeliveryState,
      TextView tvNoteTitle, TextView tvPreferContent, TextView tvPreferQuality,
      TextView tvPreferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNote = editNote;
    this.imgRapidDeliveryTip = imgRapidDeliveryTip;
    this.rllLogistics = rllLogistics;
    this.rrlRapidDelivery = rrlRapidDelivery;
    this.rtvJumpSelect = rtvJumpSelect;
    this.rtvPreferTip = rtvPreferTip;
    this.svPreferState = svPreferState;
    this.svRapidDeliveryState = svRapidDeliveryState;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPreferContent = tvPreferContent;
    this.tvPreferQuality = tvPreferQuality;
    this.tvPreferTitle = tvPreferTitle;
  }

  /**
   * In ActivityOrderEditBindingImpl this also sets a dirty bit and requests a rebind, so the new
   * activity reaches the click listeners on the next binding pass.
   */
  public abstract void setActivity(@Nullable OrderEditActivity activity);

  @Nullable
  public OrderEditActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_edit, attaching it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityOrderEditBinding>inflateInternal(inflater, R.layout.activity_order_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityOrderEditBinding>inflateInternal(inflater, R.layout.activity_order_edit, null, false, component);
  }

  @NonNull
  public static ActivityOrderEditBinding bind(@NonNull View view) {
    // Same lookup as the other overloads, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_order_edit layout.
    return (ActivityOrderEditBinding)bind(component, view, R.layout.activity_order_edit);
  }
}
