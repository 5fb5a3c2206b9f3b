/*
 * Binding base for the activity_bind_invite_code layout. It holds the layout's four views that
 * have IDs as public final fields, plus a bindable activity variable. Static factories either
 * inflate the layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding with the same layout resource, which returns the concrete subclass; that
 * subclass implements setActivity and does the rebinding.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusEditText;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.BindInviteCodeActivity;

public abstract class ActivityBindInviteCodeBinding extends ViewDataBinding {

  public final RadiusEditText editInviteCode;

  public final ImageView imgHomeLogo;

  /**
   * The subclass's setActivity writes this and getActivity reads it back. It stays null until a
   * caller assigns an activity.
   */
  @Bindable
  protected BindInviteCodeActivity mActivity;

  public final RadiusTextView rtvBind;

  public final TextView tvCity;

  /**
   * The views arrive already resolved from the inflated layout, and this base only stores them.
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected ActivityBindInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusEditText editInviteCode, ImageView imgHomeLogo, RadiusTextView rtvBind, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInviteCode = editInviteCode;
    this.imgHomeLogo = imgHomeLogo;
    this.rtvBind = rtvBind;
    this.tvCity = tvCity;
  }

  public abstract void setActivity(@Nullable BindInviteCodeActivity activity);

  @Nullable
  public BindInviteCodeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and keeps the caller's choice of parent
    // and attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindInviteCodeBinding>inflateInternal(inflater, R.layout.activity_bind_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBindInviteCodeBinding>inflateInternal(inflater, R.layout.activity_bind_invite_code, null, false, component);
  }

  public static ActivityBindInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view by this layout's ID. The view must be the root of
    // activity_bind_invite_code for the cast to hold.
    return (ActivityBindInviteCodeBinding)bind(component, view, R.layout.activity_bind_invite_code);
  }
}
