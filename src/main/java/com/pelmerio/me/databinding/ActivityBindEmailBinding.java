/*
 * Declares the four views and three bindable variables of the bind-email layout, plus static
 * helpers that inflate activity_bind_email or attach to a view already inflated from it. The
 * activity and the two strings are kept in protected fields that the getters read directly. The
 * setters are abstract, so storing the values and refreshing the views is done by the concrete
 * binding that inflateInternal or bind returns.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.BindEmailActivity;

public abstract class ActivityBindEmailBinding extends ViewDataBinding {

  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final RadiusTextView rtvBind;

  @NonNull
  public final RadiusTextView rtvSendCode;

  @Bindable
  protected BindEmailActivity mActivity;

  /**
   * Holds the title string; the annotations allow null on both the setter and the getter.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the commit message string. It is kept separate from mTitle so that each can be set and
   * read on its own.
   */
  @Bindable
  protected String mCommitMsg;

  /**
   * The two EditTexts come before the two RadiusTextViews. A subclass must pass them in exactly
   * this order: the views share types in pairs, so a swap would still compile.
   */
  protected ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editAuthCode, EditText editEmail, RadiusTextView rtvBind, RadiusTextView rtvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAuthCode = editAuthCode;
    this.editEmail = editEmail;
    this.rtvBind = rtvBind;
    this.rtvSendCode = rtvSendCode;
  }

  public abstract void setActivity(@Nullable BindEmailActivity activity);

  @Nullable
  public BindEmailActivity getActivity() {
    return mActivity;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCommitMsg(@Nullable String commitMsg);

  @Nullable
  public String getCommitMsg() {
    return mCommitMsg;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the binding for activity_bind_email; attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
  }

  public static ActivityBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_bind_email; the cast holds
    // only for that layout.
    return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
  }
}
