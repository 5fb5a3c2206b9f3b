/*
 * Declares the binding for the activity_user_info layout and exposes thirteen views as public
 * fields: a RadioGroup, three RadioButtons, a RadiusImageView and nine TextViews. It also holds a
 * bindable UserInfoActivity. The static inflate and bind overloads resolve
 * R.layout.activity_user_info through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is given. setActivity is abstract, and getActivity returns mActivity as the
 * subclass left it.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.UserInfoActivity;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  /**
   * Every view field is final and marked non-null, and each is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final RadioButton rbSex1;

  @NonNull
  public final RadioButton rbSex2;

  @NonNull
  public final RadioButton rbSex3;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadiusImageView rimgAvatar;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvBindEmailTip;

  @NonNull
  public final TextView tvBindPhoneTip;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetPasswordTip;

  @NonNull
  public final TextView tvUuid;

  /**
   * Null until a subclass setActivity stores a value.
   */
  @Bindable
  protected UserInfoActivity mActivity;

  /**
   * Parameters must be passed in the order the fields are declared. Several share the type
   * TextView, so a swapped pair would still compile and silently point a field at the wrong view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbSex1, RadioButton rbSex2, RadioButton rbSex3, RadioGroup rgSex, RadiusImageView rimgAvatar, TextView tvAuthState, TextView tvBindEmailTip, TextView tvBindPhoneTip, TextView tvBirthday, TextView tvInviteCode, TextView tvName, TextView tvSetPasswordTip, TextView tvUuid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSex1 = rbSex1;
    this.rbSex2 = rbSex2;
    this.rbSex3 = rbSex3;
    this.rgSex = rgSex;
    this.rimgAvatar = rimgAvatar;
    this.tvAuthState = tvAuthState;
    this.tvBindEmailTip = tvBindEmailTip;
    this.tvBindPhoneTip = tvBindPhoneTip;
    this.tvBirthday = tvBirthday;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
    this.tvSetPasswordTip = tvSetPasswordTip;
    this.tvUuid = tvUuid;
  }

  public abstract void setActivity(@Nullable UserInfoActivity activity);

  @Nullable
  public UserInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate delegates here with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since the parent is null and attachToRoot is false; the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that the base bind builds for view, and the cast expects
    // this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
