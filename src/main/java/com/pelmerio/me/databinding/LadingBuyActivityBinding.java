/*
 * Abstract binding for the lading_buy_activity layout. It holds final references to the layout's
 * named views and three bindable variables: two button-type strings and the LadingBuyActivity.
 * Static factories either inflate the layout or attach to a view that is already inflated. The
 * setters are abstract, so a subclass decides how a new value marks views for rebinding. The
 * getters only return the protected fields those setters write.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyActivity;

public abstract class LadingBuyActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editGoodName;

  @NonNull
  public final EditText editGoodPrice;

  @NonNull
  public final EditText editGoodSpecifications;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final ImageView imgAddNumber;

  @NonNull
  public final ImageView imgReductionNumber;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FrameLayout rlButtonLayout;

  @NonNull
  public final RadiusRelativeLayout rrlPic;

  @NonNull
  public final RadiusTextView rtvLiftButton;

  @NonNull
  public final RadiusTextView rtvRightButton;

  @NonNull
  public final RadiusTextView rtvWebSiteState;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvLadingGoodPrice;

  @NonNull
  public final TextView tvLadingSiteName;

  @NonNull
  public final RadiusTextView tvSiteTip;

  @Bindable
  protected String mRightButtonType;

  @Bindable
  protected String mLiftButtonType;

  @Bindable
  protected LadingBuyActivity mActivity;

  /**
   * The constructor forwards the component, root and count of observed local fields to
   * ViewDataBinding, then stores each view. Arguments are matched by position only. Several share
   * a type (four EditText, four TextView, four RadiusTextView), so a swapped pair would still
   * compile and bind the wrong view.
   */
  protected LadingBuyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editGoodName, EditText editGoodPrice, EditText editGoodSpecifications,
      EditText editNote, ImageView imgAddNumber, ImageView imgReductionNumber, ImageView ivPic,
      FrameLayout rlButtonLayout, RadiusRelativeLayout rrlPic, RadiusTextView rtvLiftButton,
      RadiusTextView rtvRightButton, RadiusTextView rtvWebSiteState, TextView tvActivityTitle,
      TextView tvGoodNumber, TextView tvLadingGoodPrice, TextView tvLadingSiteName,
      RadiusTextView tvSiteTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGoodName = editGoodName;
    this.editGoodPrice = editGoodPrice;
    this.editGoodSpecifications = editGoodSpecifications;
    this.editNote = editNote;
    this.imgAddNumber = imgAddNumber;
    this.imgReductionNumber = imgReductionNumber;
    this.ivPic = ivPic;
    this.rlButtonLayout = rlButtonLayout;
    this.rrlPic = rrlPic;
    this.rtvLiftButton = rtvLiftButton;
    this.rtvRightButton = rtvRightButton;
    this.rtvWebSiteState = rtvWebSiteState;
    this.tvActivityTitle = tvActivityTitle;
    this.tvGoodNumber = tvGoodNumber;
    this.tvLadingGoodPrice = tvLadingGoodPrice;
    this.tvLadingSiteName = tvLadingSiteName;
    this.tvSiteTip = tvSiteTip;
  }

  /**
   * Abstract so the subclass can both store the value and flag a rebind.
   */
  public abstract void setRightButtonType(@Nullable String rightButtonType);

  @Nullable
  public String getRightButtonType() {
    return mRightButtonType;
  }

  public abstract void setLiftButtonType(@Nullable String liftButtonType);

  @Nullable
  public String getLiftButtonType() {
    return mLiftButtonType;
  }

  public abstract void setActivity(@Nullable LadingBuyActivity activity);

  @Nullable
  public LadingBuyActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the four-argument overload.
   */
  @NonNull
  public static LadingBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lading_buy_activity with root as parent; the new view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LadingBuyActivityBinding>inflateInternal(inflater, R.layout.lading_buy_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false, so the root view's layout
    // parameters from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LadingBuyActivityBinding>inflateInternal(inflater, R.layout.lading_buy_activity, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of a lading_buy_activity layout,
   * since bind looks the binding up by that layout id.
   */
  public static LadingBuyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LadingBuyActivityBinding)bind(component, view, R.layout.lading_buy_activity);
  }
}
