/*
 * Declares the typed handle for the express-mail layout. It exposes the ll_show_web LinearLayout
 * and keeps a nullable ExpressMailActivity that subclasses assign through setActivity. Every
 * inflate and bind overload resolves R.layout.activity_express_mail through ViewDataBinding. The
 * variants without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.ExpressMailActivity;

public abstract class ActivityExpressMailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llShowWeb;

  /**
   * Stays null until setActivity is called, and getActivity returns that null to callers.
   */
  @Bindable
  protected ExpressMailActivity mActivity;

  protected ActivityExpressMailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llShowWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowWeb = llShowWeb;
  }

  public abstract void setActivity(@Nullable ExpressMailActivity activity);

  @Nullable
  public ExpressMailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityExpressMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters and leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressMailBinding>inflateInternal(inflater, R.layout.activity_express_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityExpressMailBinding>inflateInternal(inflater, R.layout.activity_express_mail, null, false, component);
  }

  public static ActivityExpressMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from activity_express_mail rather than inflating one.
    return (ActivityExpressMailBinding)bind(component, view, R.layout.activity_express_mail);
  }
}
