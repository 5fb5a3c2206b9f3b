/*
 * Binds the activity_setting layout to a SettingActivity and a version name string, and exposes
 * three views: rlCheckUpdate, tvClearCache and vCheckUpdate. The inflate and bind overloads all
 * resolve R.layout.activity_setting through ViewDataBinding, defaulting to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setActivity and
 * setVersionName to store mActivity and mVersionName, which the getters return unchanged.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  /**
   * This view also takes part in binding, because the subclass attaches a click callback to it.
   * tvClearCache and vCheckUpdate are exposed by id only.
   */
  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final View vCheckUpdate;

  @Bindable
  protected SettingActivity mActivity;

  /**
   * Null until setVersionName runs; the subclass copies it into a TextView on the next pass that
   * sees flag 0x2.
   */
  @Bindable
  protected String mVersionName;

  /**
   * The three views arrive already cast from the mapped array and are stored once, as final
   * fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCheckUpdate, TextView tvClearCache, View vCheckUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCheckUpdate = rlCheckUpdate;
    this.tvClearCache = tvClearCache;
    this.vCheckUpdate = vCheckUpdate;
  }

  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that base bind builds for activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
