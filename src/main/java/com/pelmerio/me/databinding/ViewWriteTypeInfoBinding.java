/*
 * Declares the five views of the view_write_type_info layout as public final fields, with static
 * factories that either inflate that layout or attach to an existing view from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.view_write_type_info. The
 * overloads without a component argument pass DataBindingUtil's default component. Subclasses
 * supply the views through the protected constructor, which only stores them.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.R;

public abstract class ViewWriteTypeInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionShowCategory;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editJpy;

  @NonNull
  public final TextView tvCategory;

  protected ViewWriteTypeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionShowCategory, TextView delete, EditText editAmount, EditText editJpy,
      TextView tvCategory) {
    // _localFieldCount is forwarded unchanged, and the base class uses it to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionShowCategory = actionShowCategory;
    this.delete = delete;
    this.editAmount = editAmount;
    this.editJpy = editJpy;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ViewWriteTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriteTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWriteTypeInfoBinding)ViewDataBinding.<ViewWriteTypeInfoBinding>inflateInternal(inflater, R.layout.view_write_type_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriteTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriteTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewWriteTypeInfoBinding)ViewDataBinding.<ViewWriteTypeInfoBinding>inflateInternal(inflater, R.layout.view_write_type_info, null, false, component);
  }

  @NonNull
  public static ViewWriteTypeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriteTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding comes from the mapper that matches the view's layout tag, and the cast expects
    // that mapper to return this type.
    return (ViewWriteTypeInfoBinding)bind(component, view, R.layout.view_write_type_info);
  }
}
