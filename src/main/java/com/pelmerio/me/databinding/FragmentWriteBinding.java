/*
 * Gives typed access to the views of the fragment_write layout and builds instances of itself.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_write, and
 * bind wraps a view tree that is already inflated. In both paths a subclass constructor receives
 * the located views and stores them in the five final fields. The layout declares no bindable
 * variable, so once built these fields are only read.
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

public abstract class FragmentWriteBinding extends ViewDataBinding {
  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusTextView actionNext;

  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusTextView addCategory;

  @NonNull
  public final android.widget.CheckBox cbTip;

  @NonNull
  public final android.widget.LinearLayout layoutWriteDynamicContent;

  @NonNull
  public final android.widget.TextView tvParcelRiskTip;

  /**
   * The view arguments arrive already cast to their field types. _localFieldCount tells the base
   * class how many observable fields to track, and FragmentWriteBindingImpl passes 0.
   */
  protected FragmentWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelmerio.app_base.view.radiu.RadiusTextView actionNext,
      com.pelmerio.app_base.view.radiu.RadiusTextView addCategory,
      android.widget.CheckBox cbTip,
      android.widget.LinearLayout layoutWriteDynamicContent,
      android.widget.TextView tvParcelRiskTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNext = actionNext;
    this.addCategory = addCategory;
    this.cbTip = cbTip;
    this.layoutWriteDynamicContent = layoutWriteDynamicContent;
    this.tvParcelRiskTip = tvParcelRiskTip;
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. When attachToRoot is true the
    // inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places binding.getRoot()
    // wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, null, false, component);
  }

  public static FragmentWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_write.
    return (FragmentWriteBinding)bind(component, view, R.layout.fragment_write);
  }
}
