/*
 * Declares the typed handle for activity_contact_us. It holds four text views, tvToCopy, tvToWeb,
 * tvToWx and tvToXhs, plus a bindable activity reference that an implementing subclass stores
 * through setActivity. The static methods inflate or bind that layout and return this type.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.ContactUsActivity;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvToCopy;

  @NonNull
  public final TextView tvToWeb;

  @NonNull
  public final TextView tvToWx;

  @NonNull
  public final TextView tvToXhs;

  @Bindable
  protected ContactUsActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views arrive
   * already located, in the parameter order shown.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToCopy, TextView tvToWeb, TextView tvToWx, TextView tvToXhs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToCopy = tvToCopy;
    this.tvToWeb = tvToWeb;
    this.tvToWx = tvToWx;
    this.tvToXhs = tvToXhs;
  }

  public abstract void setActivity(@Nullable ContactUsActivity activity);

  @Nullable
  public ContactUsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. When attachToRoot is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent attached.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects that view to come from
    // activity_contact_us.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
