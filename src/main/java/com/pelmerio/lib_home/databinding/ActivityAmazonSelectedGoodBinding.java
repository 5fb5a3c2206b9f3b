/*
 * Holds the typed views and the bindable activity variable for the activity_amazon_selected_good
 * layout, with six views with IDs as public final fields. A concrete subclass implements
 * setActivity and the binding logic. Callers get an instance from an inflate overload, which
 * inflates the layout and maps its views, or from bind, which maps a view that is already
 * inflated. Each overload without a component argument substitutes DataBindingUtil's default
 * component before reaching ViewDataBinding.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAmazonSelectedGoodBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlDrawer;

  @NonNull
  public final LinearLayout llScreeningLayout;

  @NonNull
  public final RelativeLayout menuLayoutRight;

  @NonNull
  public final RecyclerView rvGoodList;

  @NonNull
  public final ClassicsHeader shHeader;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Backing field for the bindable activity property. Only the subclass setter writes it, and it
   * stays null until setActivity is called, so getActivity may return null.
   */
  @Bindable
  protected AmazonSelectedGoodActivity mActivity;

  /**
   * Receives views the subclass has already looked up. Each argument must be the view for its
   * field's ID, because the assignment is purely positional.
   */
  protected ActivityAmazonSelectedGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout dlDrawer, LinearLayout llScreeningLayout,
      RelativeLayout menuLayoutRight, RecyclerView rvGoodList, ClassicsHeader shHeader,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlDrawer = dlDrawer;
    this.llScreeningLayout = llScreeningLayout;
    this.menuLayoutRight = menuLayoutRight;
    this.rvGoodList = rvGoodList;
    this.shHeader = shHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind. Null is accepted, and
   * in the shown implementation it makes later clicks do nothing.
   */
  public abstract void setActivity(@Nullable AmazonSelectedGoodActivity activity);

  @Nullable
  public AmazonSelectedGoodActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAmazonSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component, which may itself be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmazonSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAmazonSelectedGoodBinding>inflateInternal(inflater, R.layout.activity_amazon_selected_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmazonSelectedGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmazonSelectedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAmazonSelectedGoodBinding>inflateInternal(inflater, R.layout.activity_amazon_selected_good, null, false, component);
  }

  public static ActivityAmazonSelectedGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonSelectedGoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id, which selects a binding of this type for the view.
    return (ActivityAmazonSelectedGoodBinding)bind(component, view, R.layout.activity_amazon_selected_good);
  }
}
