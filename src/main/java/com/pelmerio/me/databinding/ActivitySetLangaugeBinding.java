/*
 * Binds the activity_set_langauge layout to a SetlangaugeActivity, and exposes no views as public
 * fields. All inflate and bind overloads resolve R.layout.activity_set_langauge through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * implements setActivity to fill mActivity, which getActivity returns.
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
import com.pelmerio.me.activity.SetlangaugeActivity;

public abstract class ActivitySetLangaugeBinding extends ViewDataBinding {

  /**
   * Null until setActivity is called; the subclass click handlers read it at click time.
   */
  @Bindable
  protected SetlangaugeActivity mActivity;

  /**
   * Only the base fields are set, and no view references are passed because none are public.
   */
  protected ActivitySetLangaugeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable SetlangaugeActivity activity);

  @Nullable
  public SetlangaugeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySetLangaugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLangaugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLangaugeBinding>inflateInternal(inflater, R.layout.activity_set_langauge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLangaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLangaugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since it has no parent and attachToRoot is false.
    return ViewDataBinding.<ActivitySetLangaugeBinding>inflateInternal(inflater, R.layout.activity_set_langauge, null, false, component);
  }

  public static ActivitySetLangaugeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLangaugeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds, and the cast expects this type.
    return (ActivitySetLangaugeBinding)bind(component, view, R.layout.activity_set_langauge);
  }
}
