/*
 * Defines the binding for the lading_buy_view_goods layout. It holds thirteen view references
 * (text views, two rounded linear layouts, a relative layout and a plain divider view) and seven
 * bindable strings describing a goods entry: order number, name, price, quantity, specifications,
 * reject reason and note. A concrete subclass implements the setters that turn these strings into
 * view updates; the getters only return the stored fields. Instances are obtained through inflate
 * or bind, which resolve the layout resource and return a binding cast to this type.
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

import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;

public abstract class LadingBuyViewGoodsBinding extends ViewDataBinding {
  /**
   * Every view reference is final and non-null, fixed once by the constructor.
   */
  @NonNull
  public final RelativeLayout rlGoodLayout;

  /**
   * rllNote and rllRejectReason use the app_base RadiusLinearLayout type rather than a plain
   * LinearLayout.
   */
  @NonNull
  public final RadiusLinearLayout rllNote;

  @NonNull
  public final RadiusLinearLayout rllRejectReason;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvGoodOrderNumber;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final RadiusTextView tvGoodsSpecifications;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTip;

  @NonNull
  public final TextView tvRejectReson;

  @NonNull
  public final TextView tvTitleRejectReason;

  /**
   * vLine is typed as a plain View, so only View methods are available on it through this
   * reference.
   */
  @NonNull
  public final View vLine;

  /**
   * Each bindable field keeps the last value passed to its setter and stays null until that setter
   * runs.
   */
  @Bindable
  protected String mGoodOrderNumber;

  @Bindable
  protected String mGoodName;

  @Bindable
  protected String mGoodPrice;

  @Bindable
  protected String mGoodNumber;

  @Bindable
  protected String mSpecifications;

  @Bindable
  protected String mRejectReason;

  @Bindable
  protected String mNoteContent;

  /**
   * The many TextView parameters share one type, so a subclass must pass them in exactly this
   * order; any swap would bind the wrong view without a compile error.
   */
  protected LadingBuyViewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlGoodLayout, RadiusLinearLayout rllNote, RadiusLinearLayout rllRejectReason,
      TextView tvGoodName, TextView tvGoodNumber, TextView tvGoodOrderNumber, TextView tvGoodPrice,
      RadiusTextView tvGoodsSpecifications, TextView tvNote, TextView tvNoteTip,
      TextView tvRejectReson, TextView tvTitleRejectReason, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGoodLayout = rlGoodLayout;
    this.rllNote = rllNote;
    this.rllRejectReason = rllRejectReason;
    this.tvGoodName = tvGoodName;
    this.tvGoodNumber = tvGoodNumber;
    this.tvGoodOrderNumber = tvGoodOrderNumber;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodsSpecifications = tvGoodsSpecifications;
    this.tvNote = tvNote;
    this.tvNoteTip = tvNoteTip;
    this.tvRejectReson = tvRejectReson;
    this.tvTitleRejectReason = tvTitleRejectReason;
    this.vLine = vLine;
  }

  /**
   * The abstract setter leaves the refresh logic to the subclass, while the getter beside it
   * returns the stored string unchanged.
   */
  public abstract void setGoodOrderNumber(@Nullable String goodOrderNumber);

  @Nullable
  public String getGoodOrderNumber() {
    return mGoodOrderNumber;
  }

  public abstract void setGoodName(@Nullable String goodName);

  @Nullable
  public String getGoodName() {
    return mGoodName;
  }

  public abstract void setGoodPrice(@Nullable String goodPrice);

  @Nullable
  public String getGoodPrice() {
    return mGoodPrice;
  }

  public abstract void setGoodNumber(@Nullable String goodNumber);

  @Nullable
  public String getGoodNumber() {
    return mGoodNumber;
  }

  public abstract void setSpecifications(@Nullable String specifications);

  @Nullable
  public String getSpecifications() {
    return mSpecifications;
  }

  /**
   * Holds the reject reason string. Whether a view shows it, and which one, is decided by the
   * subclass.
   */
  public abstract void setRejectReason(@Nullable String rejectReason);

  @Nullable
  public String getRejectReason() {
    return mRejectReason;
  }

  /**
   * This is the last bindable property and follows the same setter and getter pattern as the six
   * above.
   */
  public abstract void setNoteContent(@Nullable String noteContent);

  @Nullable
  public String getNoteContent() {
    return mNoteContent;
  }

  @NonNull
  public static LadingBuyViewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lading_buy_view_goods into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LadingBuyViewGoodsBinding>inflateInternal(inflater, com.pelmerio.me.R.layout.lading_buy_view_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyViewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyViewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LadingBuyViewGoodsBinding>inflateInternal(inflater, com.pelmerio.me.R.layout.lading_buy_view_goods, null, false, component);
  }

  public static LadingBuyViewGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyViewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only when the view was inflated from
    // lading_buy_view_goods.
    return (LadingBuyViewGoodsBinding)bind(component, view, com.pelmerio.me.R.layout.lading_buy_view_goods);
  }
}
