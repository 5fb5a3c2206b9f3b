/*
 * Gives typed access to the views of the R.layout.fragment layout and to one bindable MeFragment
 * variable. It also offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory fixes the layout id and routes to the library's inflateInternal
 * or bind, so callers never pass a layout id. The constructor stores each view, already resolved,
 * in a final field, so the references stay the same for the life of the binding. The fragment
 * variable lives in mFragment, which getFragment returns.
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

import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.MeFragment;
import com.pelmerio.me.R;

/**
 * Abstract because setFragment is left to a subclass; this class only holds the view references
 * and the factory entry points.
 */
public abstract class FragmentBinding extends ViewDataBinding {

  /**
   * Every view field is final and marked non-null, so the constructor must receive a real view for
   * each one and nothing can replace it afterwards.
   */
  @NonNull
  public final ImageView imgNewUserTip;

  @NonNull
  public final RadiusImageView rimgAvatar;

  @NonNull
  public final RadiusTextView rtvTab10Number;

  @NonNull
  public final RadiusTextView rtvTab1Number;

  @NonNull
  public final RadiusTextView rtvTab2Number;

  @NonNull
  public final RadiusTextView rtvTab3Number;

  @NonNull
  public final RadiusTextView rtvTab4Number;

  @NonNull
  public final RadiusTextView rtvTab5Number;

  @NonNull
  public final RadiusTextView rtvTab6Number;

  @NonNull
  public final RadiusTextView rtvTab7Number;

  @NonNull
  public final RadiusTextView rtvTab8Number;

  @NonNull
  public final RadiusTextView rtvTab9Number;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvFootprint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab10;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  @NonNull
  public final TextView tvTab8;

  @NonNull
  public final TextView tvTab9;

  @Bindable
  protected MeFragment mFragment;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields it tracks. The
   * views follow in the order the fields are assigned. Most of them share the types RadiusTextView
   * or TextView, so swapping two arguments still compiles but binds the wrong view.
   */
  protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNewUserTip, RadiusImageView rimgAvatar, RadiusTextView rtvTab10Number,
      RadiusTextView rtvTab1Number, RadiusTextView rtvTab2Number, RadiusTextView rtvTab3Number,
      RadiusTextView rtvTab4Number, RadiusTextView rtvTab5Number, RadiusTextView rtvTab6Number,
      RadiusTextView rtvTab7Number, RadiusTextView rtvTab8Number, RadiusTextView rtvTab9Number,
      TextView tvCollection, TextView tvCoupons, TextView tvFootprint, TextView tvName,
      TextView tvNameTip, TextView tvTab1, TextView tvTab10, TextView tvTab2, TextView tvTab3,
      TextView tvTab4, TextView tvTab5, TextView tvTab6, TextView tvTab7, TextView tvTab8,
      TextView tvTab9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewUserTip = imgNewUserTip;
    this.rimgAvatar = rimgAvatar;
    this.rtvTab10Number = rtvTab10Number;
    this.rtvTab1Number = rtvTab1Number;
    this.rtvTab2Number = rtvTab2Number;
    this.rtvTab3Number = rtvTab3Number;
    this.rtvTab4Number = rtvTab4Number;
    this.rtvTab5Number = rtvTab5Number;
    this.rtvTab6Number = rtvTab6Number;
    this.rtvTab7Number = rtvTab7Number;
    this.rtvTab8Number = rtvTab8Number;
    this.rtvTab9Number = rtvTab9Number;
    this.tvCollection = tvCollection;
    this.tvCoupons = tvCoupons;
    this.tvFootprint = tvFootprint;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvTab1 = tvTab1;
    this.tvTab10 = tvTab10;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvTab8 = tvTab8;
    this.tvTab9 = tvTab9;
  }

  /**
   * Accepts null, so any code reading getFragment must be ready for no fragment.
   */
  public abstract void setFragment(@Nullable MeFragment fragment);

  /**
   * Returns null until setFragment has stored a fragment.
   */
  @Nullable
  public MeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the library's default component. root supplies the layout params, and when attachToRoot
   * is true it also receives the inflated view as a child.
   */
  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes a component. The other three-argument overload delegates here, with the
   * layout id fixed to R.layout.fragment.
   */
  @NonNull
  @Deprecated
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment instead of inflating a new one.
   */
  public static FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (FragmentBinding)bind(component, view, R.layout.fragment);
  }
}
