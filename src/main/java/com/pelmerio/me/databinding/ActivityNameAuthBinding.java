/*
 * Declares the view references and the bindable activity variable for the name-authentication
 * layout, together with static factories that inflate that layout or bind an existing view to this
 * type. Subclasses supply the views through the constructor and implement setActivity, and
 * getActivity returns the field that setActivity is meant to fill. Every inflate and bind overload
 * without a component argument delegates to a deprecated variant that takes one, passing the
 * default component.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.NameAuthActivity;

public abstract class ActivityNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCardName;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final ImageView imgCardG;

  @NonNull
  public final ImageView imgCardR;

  @NonNull
  public final LinearLayout llUpPic;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RadiusTextView rtvCommitAuth;

  @NonNull
  public final RadiusTextView rtvRegistered;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvFailTip;

  /**
   * It is marked bindable so that notifyPropertyChanged with the activity id can report changes to
   * it, and it stays null until an activity is stored.
   */
  @Bindable
  protected NameAuthActivity mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass tracks. The view arguments are stored as given, and their annotations require them to
   * be non-null.
   */
  protected ActivityNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCardName, EditText editCardNumber, ImageView imgCardG, ImageView imgCardR,
      LinearLayout llUpPic, RelativeLayout rlAuth, RadiusTextView rtvCommitAuth,
      RadiusTextView rtvRegistered, TextView tvAuthTip, TextView tvFailTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCardName = editCardName;
    this.editCardNumber = editCardNumber;
    this.imgCardG = imgCardG;
    this.imgCardR = imgCardR;
    this.llUpPic = llUpPic;
    this.rlAuth = rlAuth;
    this.rtvCommitAuth = rtvCommitAuth;
    this.rtvRegistered = rtvRegistered;
    this.tvAuthTip = tvAuthTip;
    this.tvFailTip = tvFailTip;
  }

  public abstract void setActivity(@Nullable NameAuthActivity activity);

  @Nullable
  public NameAuthActivity getActivity() {
    // Returns the field directly, without triggering a rebind.
    return mActivity;
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameAuthBinding>inflateInternal(inflater, R.layout.activity_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller has to add the returned
    // root view to a container itself.
    return ViewDataBinding.<ActivityNameAuthBinding>inflateInternal(inflater, R.layout.activity_name_auth, null, false, component);
  }

  public static ActivityNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for an activity_name_auth hierarchy, so view must be the
    // root of that layout.
    return (ActivityNameAuthBinding)bind(component, view, R.layout.activity_name_auth);
  }
}
