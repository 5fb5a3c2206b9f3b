/*
 * Declares three bindable values, the title and chosen-value strings and a showLine Integer, plus
 * the RecyclerView found by id. The setters are abstract so the Impl can mark a separate dirty bit
 * for each value and schedule a rebind; the getters only return the stored fields. The factories
 * pass the default component straight to inflateInternal or bind for
 * R.layout.view_good_detail_specifications_choose_amazon.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerio.lib_home.R;

/**
 * Binding for one Amazon variation row: its dimension title, the chosen value and the value list.
 */
public abstract class ViewGoodDetailSpecificationsChooseAmazonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSpecifications;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mChooseValue;

  /**
   * The Impl passes this value to View.setVisibility. A null value unboxes to 0, which is
   * View.VISIBLE.
   */
  @Bindable
  protected Integer mShowLine;

  protected ViewGoodDetailSpecificationsChooseAmazonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSpecifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpecifications = rvSpecifications;
  }

  /**
   * Implementations store the value, mark its own dirty bit and request a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChooseValue(@Nullable String chooseValue);

  @Nullable
  public String getChooseValue() {
    return mChooseValue;
  }

  /**
   * The expected values are visibility constants such as View.VISIBLE or View.GONE.
   */
  public abstract void setShowLine(@Nullable Integer showLine);

  @Nullable
  public Integer getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static ViewGoodDetailSpecificationsChooseAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewGoodDetailSpecificationsChooseAmazonBinding>inflateInternal(inflater, R.layout.view_good_detail_specifications_choose_amazon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodDetailSpecificationsChooseAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewGoodDetailSpecificationsChooseAmazonBinding>inflateInternal(inflater, R.layout.view_good_detail_specifications_choose_amazon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGoodDetailSpecificationsChooseAmazonBinding bind(@NonNull View view) {
    // view should be the root of this layout. The ViewDataBinding returned by bind is cast to this
    // type.
    return (ViewGoodDetailSpecificationsChooseAmazonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_good_detail_specifications_choose_amazon);
  }
}
