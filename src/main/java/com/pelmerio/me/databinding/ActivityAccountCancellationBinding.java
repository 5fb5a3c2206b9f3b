/*
 * Typed binding for the activity_account_cancellation layout. It publishes the two views with ids,
 * reditOther and rgCancellationWhy, as final fields the activity can read directly, and one
 * bindable activity variable whose setter a subclass supplies. The inflate and bind overloads all
 * reach inflateInternal or bind with this layout. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusEditText;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.AccountCancellationActivity;

public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {

  @NonNull
  public final RadiusEditText reditOther;

  @NonNull
  public final RadioGroup rgCancellationWhy;

  @Bindable
  protected AccountCancellationActivity mActivity;

  /**
   * The subclass passes the two views it found by id; they are stored before any binding runs and
   * never change.
   */
  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusEditText reditOther, RadioGroup rgCancellationWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reditOther = reditOther;
    this.rgCancellationWhy = rgCancellationWhy;
  }

  public abstract void setActivity(@Nullable AccountCancellationActivity activity);

  @Nullable
  public AccountCancellationActivity getActivity() {
    // Null until a subclass setter stores an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root; root may be null.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, null, false, component);
  }

  public static ActivityAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with this layout's id, so the view must come from activity_account_cancellation.
    return (ActivityAccountCancellationBinding)bind(component, view, R.layout.activity_account_cancellation);
  }
}
