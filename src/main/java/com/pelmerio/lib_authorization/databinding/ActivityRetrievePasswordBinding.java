/*
 * Declares the typed view holder for the activity_retrieve_password layout: five view references
 * and one bindable RetrievePasswordActivity variable. The static inflate and bind factories
 * resolve the layout resource and hand construction to ViewDataBinding. Callers then pass the
 * activity through setActivity so the concrete subclass can wire its click handlers. The view
 * fields are final and set once in the constructor.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_authorization.R;
import com.pelmerio.lib_authorization.activity.RetrievePasswordActivity;

public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCommitPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imgCommitPasswordState;

  @NonNull
  public final ImageView imgPasswordState;

  @NonNull
  public final RadiusTextView rtvSave;

  /**
   * Protected so the subclass setter can write it. getActivity returns whatever was last stored,
   * which is null until setActivity runs.
   */
  @Bindable
  protected RetrievePasswordActivity mActivity;

  /**
   * View arguments follow the field order; the subclass supplies them from its bindings array with
   * a local field count of 0.
   */
  protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCommitPassword, EditText editPassword,
      ImageView imgCommitPasswordState, ImageView imgPasswordState, RadiusTextView rtvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCommitPassword = editCommitPassword;
    this.editPassword = editPassword;
    this.imgCommitPasswordState = imgCommitPasswordState;
    this.imgPasswordState = imgPasswordState;
    this.rtvSave = rtvSave;
  }

  /**
   * Abstract so the implementing class can mark its dirty bit and request a rebind when the
   * activity changes.
   */
  public abstract void setActivity(@Nullable RetrievePasswordActivity activity);

  @Nullable
  public RetrievePasswordActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, _component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, _component);
  }

  /**
   * Wraps an existing view from activity_retrieve_password using the default component.
   */
  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View v, @Nullable Object _component) {
    return (ActivityRetrievePasswordBinding)bind(_component, v, R.layout.activity_retrieve_password);
  }
}
