/*
 * Holds typed references to the views of the view_good_detail_cast_choose_surugaya layout and the
 * variables that layout binds, and leaves every setter to a concrete subclass that records each
 * change and refreshes the views. Callers get an instance from inflate, which builds the layout
 * and its binding together, or from bind, which attaches to a view already inflated from that
 * layout. Each getter returns only the value last stored in its protected field by the matching
 * setter. Before any setter or setVariable call has run, every getter returns null.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.http.bean.home.DetailPriceBean;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;

public abstract class ViewGoodDetailCastChooseSurugayaBinding extends ViewDataBinding {
  /**
   * The two option rows; the subclass shows or hides each row as a whole, depending on whether the
   * matching cast name is null.
   */
  @NonNull
  public final LinearLayout llChooseCast1;

  @NonNull
  public final LinearLayout llChooseCast2;

  @NonNull
  public final RadiusTextView rtvChooseCast1;

  @NonNull
  public final RadiusTextView rtvChooseCast1Style;

  @NonNull
  public final RadiusTextView rtvChooseCast2;

  @NonNull
  public final RadiusTextView rtvChooseCast2Style;

  @NonNull
  public final View vLineCast;

  /**
   * Each bindable field starts null, is written only by the subclass setters, and is read back
   * unchanged by the getters below.
   */
  @Bindable
  protected String mCast1Name;

  @Bindable
  protected String mCast1NameStyle;

  @Bindable
  protected String mCast1Tag;

  @Bindable
  protected String mCast2Name;

  @Bindable
  protected String mCast2NameStyle;

  @Bindable
  protected String mCast2Tag;

  @Bindable
  protected String mConditionName;

  @Bindable
  protected String mConditionTip;

  /**
   * mInfoData is stored and returned, but the subclass refresh step never reads it, so it affects
   * no view.
   */
  @Bindable
  protected DetailPriceBean mInfoData;

  /**
   * The _localFieldCount argument is how many observable objects the binding may watch, and the
   * subclass passes 0. The view arguments arrive already located in the inflated hierarchy and are
   * kept as final fields.
   */
  protected ViewGoodDetailCastChooseSurugayaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChooseCast1, LinearLayout llChooseCast2,
      RadiusTextView rtvChooseCast1, RadiusTextView rtvChooseCast1Style,
      RadiusTextView rtvChooseCast2, RadiusTextView rtvChooseCast2Style, View vLineCast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChooseCast1 = llChooseCast1;
    this.llChooseCast2 = llChooseCast2;
    this.rtvChooseCast1 = rtvChooseCast1;
    this.rtvChooseCast1Style = rtvChooseCast1Style;
    this.rtvChooseCast2 = rtvChooseCast2;
    this.rtvChooseCast2Style = rtvChooseCast2Style;
    this.vLineCast = vLineCast;
  }

  public abstract void setCast1Name(@Nullable String cast1Name);

  @Nullable
  public String getCast1Name() {
    return mCast1Name;
  }

  public abstract void setCast1NameStyle(@Nullable String cast1NameStyle);

  @Nullable
  public String getCast1NameStyle() {
    return mCast1NameStyle;
  }

  public abstract void setCast1Tag(@Nullable String cast1Tag);

  @Nullable
  public String getCast1Tag() {
    return mCast1Tag;
  }

  public abstract void setCast2Name(@Nullable String cast2Name);

  @Nullable
  public String getCast2Name() {
    return mCast2Name;
  }

  public abstract void setCast2NameStyle(@Nullable String cast2NameStyle);

  @Nullable
  public String getCast2NameStyle() {
    return mCast2NameStyle;
  }

  public abstract void setCast2Tag(@Nullable String cast2Tag);

  @Nullable
  public String getCast2Tag() {
    return mCast2Tag;
  }

  public abstract void setConditionName(@Nullable String conditionName);

  @Nullable
  public String getConditionName() {
    return mConditionName;
  }

  public abstract void setConditionTip(@Nullable String conditionTip);

  @Nullable
  public String getConditionTip() {
    return mConditionTip;
  }

  public abstract void setInfoData(@Nullable DetailPriceBean infoData);

  @Nullable
  public DetailPriceBean getInfoData() {
    return mInfoData;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewGoodDetailCastChooseSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCastChooseSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so the returned binding always
    // matches this class's view fields.
    return ViewDataBinding.<ViewGoodDetailCastChooseSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_cast_choose_surugaya, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoodDetailCastChooseSurugayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodDetailCastChooseSurugayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ViewGoodDetailCastChooseSurugayaBinding>inflateInternal(inflater, R.layout.view_good_detail_cast_choose_surugaya, null, false, component);
  }

  /**
   * The view must come from this same layout, and the base result is cast to this type.
   */
  public static ViewGoodDetailCastChooseSurugayaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodDetailCastChooseSurugayaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewGoodDetailCastChooseSurugayaBinding)bind(component, view, R.layout.view_good_detail_cast_choose_surugaya);
  }
}
