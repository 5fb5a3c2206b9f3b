/*
 * Declares the typed handle for the activity_cancellation_instructions layout: the tip check box,
 * two rounded rows and a bindable activity reference. It also provides factory methods that
 * inflate or bind that layout and return this type. Storing the activity and wiring clicks are
 * left to the implementing subclass, which passes in the located views through the protected
 * constructor.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.CancellationInstructionsActivity;

public abstract class ActivityCancellationInstructionsBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbTip;

  @NonNull
  public final RadiusLinearLayout rllLost;

  @NonNull
  public final RadiusLinearLayout rllRequire;

  @Bindable
  protected CancellationInstructionsActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located, in the order cbTip, rllLost, rllRequire.
   */
  protected ActivityCancellationInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbTip, RadiusLinearLayout rllLost, RadiusLinearLayout rllRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTip = cbTip;
    this.rllLost = rllLost;
    this.rllRequire = rllRequire;
  }

  public abstract void setActivity(@Nullable CancellationInstructionsActivity activity);

  @Nullable
  public CancellationInstructionsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCancellationInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. When attachToRoot is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityCancellationInstructionsBinding>inflateInternal(inflater, R.layout.activity_cancellation_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent attached.
    return ViewDataBinding.<ActivityCancellationInstructionsBinding>inflateInternal(inflater, R.layout.activity_cancellation_instructions, null, false, component);
  }

  public static ActivityCancellationInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects that view to come from
    // activity_cancellation_instructions.
    return (ActivityCancellationInstructionsBinding)bind(component, view, R.layout.activity_cancellation_instructions);
  }
}
