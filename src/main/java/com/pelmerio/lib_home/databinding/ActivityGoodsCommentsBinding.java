/*
 * Holds the typed views and a bindable activity variable for the activity_goods_comments layout,
 * with a single public RecyclerView. A subclass implements the activity setter. The inflate
 * overloads inflate and map the layout, and the bind overloads map an existing view. Each overload
 * without a component argument substitutes DataBindingUtil's default component before reaching
 * ViewDataBinding.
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
import com.pelmerio.lib_home.activity.details.GoodsCommentsActivity;

public abstract class ActivityGoodsCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommentList;

  /**
   * Null until setActivity runs, so callers of getActivity must handle null.
   */
  @Bindable
  protected GoodsCommentsActivity mActivity;

  /**
   * The subclass passes the mapped comment list view. The local field count is how many observable
   * fields the subclass tracks.
   */
  protected ActivityGoodsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCommentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentList = rvCommentList;
  }

  public abstract void setActivity(@Nullable GoodsCommentsActivity activity);

  @Nullable
  public GoodsCommentsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGoodsCommentsBinding>inflateInternal(inflater, R.layout.activity_goods_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // For example, inflate(inflater) arrives here with the default component and inflates with a
    // null parent and attachToRoot false.
    return ViewDataBinding.<ActivityGoodsCommentsBinding>inflateInternal(inflater, R.layout.activity_goods_comments, null, false, component);
  }

  public static ActivityGoodsCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from activity_goods_comments. The cast relies on the binding
    // found for that layout id being of this type.
    return (ActivityGoodsCommentsBinding)bind(component, view, R.layout.activity_goods_comments);
  }
}
