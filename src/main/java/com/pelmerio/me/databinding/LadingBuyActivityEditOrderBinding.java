/*
 * Abstract binding for the lading_buy_activity_edit_order layout. It holds final references to its
 * named views, including a MagicIndicator and a RecyclerView, and three bindable variables: two
 * button-type strings and a LadingBuyEditOrderActivity. Static factories inflate the layout or
 * attach to an existing root view, using the default DataBindingComponent unless one is given. The
 * setters are abstract, so a subclass decides how a new value triggers a rebind. The getters
 * return the protected fields those setters write.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LadingBuyActivityEditOrderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed; present in every inflated layout.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout rlButtonLayout;

  @NonNull
  public final RadiusTextView rtvLiftButton;

  @NonNull
  public final RadiusTextView rtvRightButton;

  @NonNull
  public final RadiusTextView rtvWebSiteState;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvHeaderTipContent;

  @NonNull
  public final TextView tvWebSiteInstructions;

  @NonNull
  public final TextView tvWebSiteName;

  @Bindable
  protected String mRightButtonType;

  @Bindable
  protected String mLiftButtonType;

  /**
   * Kept as a protected field so the subclass setter can write it before requesting a rebind.
   */
  @Bindable
  protected LadingBuyEditOrderActivity mActivity;

  /**
   * Views are matched by position. Four TextView and three RadiusTextView parameters sit side by
   * side, so a swapped pair compiles but stores the wrong view.
   */
  protected LadingBuyActivityEditOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, FrameLayout rlButtonLayout,
      RadiusTextView rtvLiftButton, RadiusTextView rtvRightButton, RadiusTextView rtvWebSiteState,
      RecyclerView rvOrderList, TextView tvActivityTitle, TextView tvHeaderTipContent,
      TextView tvWebSiteInstructions, TextView tvWebSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rlButtonLayout = rlButtonLayout;
    this.rtvLiftButton = rtvLiftButton;
    this.rtvRightButton = rtvRightButton;
    this.rtvWebSiteState = rtvWebSiteState;
    this.rvOrderList = rvOrderList;
    this.tvActivityTitle = tvActivityTitle;
    this.tvHeaderTipContent = tvHeaderTipContent;
    this.tvWebSiteInstructions = tvWebSiteInstructions;
    this.tvWebSiteName = tvWebSiteName;
  }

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

  /**
   * Abstract so the subclass can store the activity and flag the views that depend on it.
   */
  public abstract void setActivity(@Nullable LadingBuyEditOrderActivity activity);

  @Nullable
  public LadingBuyEditOrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LadingBuyActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lading_buy_activity_edit_order under root; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LadingBuyActivityEditOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_edit_order, root, attachToRoot, component);
  }

  @NonNull
  public static LadingBuyActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadingBuyActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and not attached, so the root view's layout parameters from the XML are
    // dropped.
    return ViewDataBinding.<LadingBuyActivityEditOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_edit_order, null, false, component);
  }

  public static LadingBuyActivityEditOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadingBuyActivityEditOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a lading_buy_activity_edit_order layout, since the lookup is
    // made by that layout id.
    return (LadingBuyActivityEditOrderBinding)bind(component, view, R.layout.lading_buy_activity_edit_order);
  }
}
