/*
 * Declares the typed binding for the web-instructions layout. It exposes three views found by id
 * and a bindable activity reference that receives clicks. Callers obtain an instance through the
 * static inflate or bind methods, which pass this layout's resource id to ViewDataBinding; a
 * concrete subclass fills the fields and implements setActivity.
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

public abstract class LadingBuyActivityWebInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusTextView rtvWebState;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvWebSiteName;

  /**
   * The subclass's back callback reads this when a click happens; while it is null that click does
   * nothing.
   */
  @Bindable
  protected com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity mActivity;

  /**
   * The view references are assigned once to final fields, so they never change after
   * construction.
   */
  protected LadingBuyActivityWebInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelmerio.app_base.view.radiu.RadiusTextView rtvWebState,
      android.widget.TextView tvContent,
      android.widget.TextView tvWebSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvWebState = rtvWebState;
    this.tvContent = tvContent;
    this.tvWebSiteName = tvWebSiteName;
  }

  /**
   * The subclass stores the activity, sets a dirty bit and requests a rebind.
   */
  public abstract void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity activity);

  @Nullable
  public com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity getActivity() {
    // Returns the last value passed to setActivity, which may be null.
    return mActivity;
  }

  @NonNull
  public static LadingBuyActivityWebInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityWebInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lading_buy_activity_web_instructions and returns its binding.
    return ViewDataBinding.<LadingBuyActivityWebInstructionsBinding>inflateInternal(inflater, R.layout.lading_buy_activity_web_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyActivityWebInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityWebInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LadingBuyActivityWebInstructionsBinding>inflateInternal(inflater, R.layout.lading_buy_activity_web_instructions, null, false, component);
  }

  public static LadingBuyActivityWebInstructionsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyActivityWebInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (LadingBuyActivityWebInstructionsBinding)bind(component, view, R.layout.lading_buy_activity_web_instructions);
  }
}
