/*
 * Gives typed access to the activity_main layout: its HomeTabLayout and SwitchViewPager views and
 * the MainActivity bound to it as a variable. Each inflate overload inflates
 * R.layout.activity_main through ViewDataBinding.inflateInternal, and each bind overload wraps a
 * view already inflated from that layout. Both hand back a concrete subclass, which fills the two
 * view fields through this constructor and implements setActivity. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.pelmerio.poipoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.SwitchViewPager;
import com.pelmerio.app_base.view.tab.HomeTabLayout;
import com.pelmerio.poipoi.R;
import com.pelmerio.poipoi.activity.main.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final HomeTabLayout htlLayout;

  @NonNull
  public final SwitchViewPager vpModule;

  /**
   * Storage for the bound activity: the subclass's setActivity writes it and getActivity reads it,
   * so it stays null until set.
   */
  @Bindable
  protected MainActivity mActivity;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeTabLayout htlLayout, SwitchViewPager vpModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htlLayout = htlLayout;
    this.vpModule = vpModule;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
