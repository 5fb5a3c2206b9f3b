/*
 * Holds the Surugaya offer screen's list view in a final field and its bindable activity, leaving
 * setActivity to the concrete subclass. The static inflate and bind methods create or attach a
 * binding for R.layout.activity_surugaya_selected_good with the default binding component.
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
import com.pelmerio.lib_home.activity.settlement.rapid.SurugayaSelectedGoodActivity;

/**
 * Binding for the Surugaya offer list; the cart button calls the bound activity's toShopCart.
 */
public abstract class ActivitySurugayaSelectedGoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGoodList;

  @Bindable
  protected SurugayaSelectedGoodActivity mActivity;

  protected ActivitySurugayaSelectedGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGoodList) {
    // _localFieldCount is the number of observable fields tracked. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoodList = rvGoodList;
  }

  /**
   * Implementations store the activity and request a rebind.
   */
  public abstract void setActivity(@Nullable SurugayaSelectedGoodActivity activity);

  @Nullable
  public SurugayaSelectedGoodActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySurugayaSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivitySurugayaSelectedGoodBinding>inflateInternal(inflater, R.layout.activity_surugaya_selected_good, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySurugayaSelectedGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivitySurugayaSelectedGoodBinding>inflateInternal(inflater, R.layout.activity_surugaya_selected_good, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySurugayaSelectedGoodBinding bind(@NonNull View view) {
    // The cast holds only if the view came from R.layout.activity_surugaya_selected_good.
    return (ActivitySurugayaSelectedGoodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_surugaya_selected_good);
  }
}
