/*
 * Gives typed access to five views of the fragment_system_write layout: a RadiusTextView, a
 * CheckBox and three TextViews. Unlike the other layouts here, it declares no bindable variable,
 * so there is no setter or getter and callers use only the view fields. The static inflate and
 * bind overloads all route to ViewDataBinding with R.layout.fragment_system_write. They use the
 * default component unless one is passed.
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

public abstract class FragmentSystemWriteBinding extends ViewDataBinding {
  @NonNull
  public final com.pelmerio.app_base.view.radiu.RadiusTextView actionNext;

  @NonNull
  public final android.widget.CheckBox systemCheck;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvSystemRisk;

  @NonNull
  public final android.widget.TextView tvTotalNumber;

  /**
   * The subclass supplies the views in this order. Three of them are TextViews, so a mismatch
   * among those would assign the wrong view without any cast error.
   */
  protected FragmentSystemWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelmerio.app_base.view.radiu.RadiusTextView actionNext,
      android.widget.CheckBox systemCheck,
      android.widget.TextView tvAmount,
      android.widget.TextView tvSystemRisk,
      android.widget.TextView tvTotalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNext = actionNext;
    this.systemCheck = systemCheck;
    this.tvAmount = tvAmount;
    this.tvSystemRisk = tvSystemRisk;
    this.tvTotalNumber = tvTotalNumber;
  }

  @NonNull
  public static FragmentSystemWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_system_write under the given parent, attaching the root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSystemWriteBinding>inflateInternal(inflater, R.layout.fragment_system_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentSystemWriteBinding>inflateInternal(inflater, R.layout.fragment_system_write, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSystemWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemWriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemWriteBinding)bind(component, view, R.layout.fragment_system_write);
  }
}
