/*
 * Declares the typed binding for the failure-order detail screen, exposing two LinearLayouts and
 * three TextViews plus a bindable LadingBuyFailureOrderDetailActivity. The inflate and bind
 * overloads all target the lading_buy_activity_failure_order_detail layout. Overloads without a
 * component fall through to the deprecated ones with the default DataBindingComponent. The
 * concrete subclass implements setActivity and wires the back click.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.R;

public abstract class LadingBuyActivityFailureOrderDetailBinding extends ViewDataBinding {


    /**
     * The layout fields are public so the activity can fill the state texts and the two sections
     * directly; no binding expression writes to them.
     */
    @NonNull
    public final android.widget.LinearLayout llFailureOrderLayout;
    @NonNull
    public final android.widget.LinearLayout llTradeLayout;
    @NonNull
    public final android.widget.TextView tvActivityTitle;
    @NonNull
    public final android.widget.TextView tvFailureState;
    @NonNull
    public final android.widget.TextView tvFailureStateUpdateTime;



 /**
  * Set only via setActivity and read by getActivity and the back-click callback.
  */
 @Bindable
    protected com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity mActivity;

    /**
     * Argument order must match the casts in the subclass constructor, which pass bindings slots
     * 5, 6, 2, 3 and 4.
     */
    protected LadingBuyActivityFailureOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llFailureOrderLayout
        , android.widget.LinearLayout llTradeLayout
        , android.widget.TextView tvActivityTitle
        , android.widget.TextView tvFailureState
        , android.widget.TextView tvFailureStateUpdateTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFailureOrderLayout = llFailureOrderLayout;
        this.llTradeLayout = llTradeLayout;
        this.tvActivityTitle = tvActivityTitle;
        this.tvFailureState = tvFailureState;
        this.tvFailureStateUpdateTime = tvFailureStateUpdateTime;
    }




    /**
     * Implemented in the subclass, where it stores the value, sets the activity dirty bit and
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity Activity);



    @Nullable
    public com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity getActivity() {
        return mActivity;
    }



    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static LadingBuyActivityFailureOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityFailureOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the detail layout, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<LadingBuyActivityFailureOrderDetailBinding>inflateInternal(inflater, R.layout.lading_buy_activity_failure_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static LadingBuyActivityFailureOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityFailureOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must add the root view itself.
        return ViewDataBinding.<LadingBuyActivityFailureOrderDetailBinding>inflateInternal(inflater, R.layout.lading_buy_activity_failure_order_detail, null, false, component);
    }
    @NonNull
    public static LadingBuyActivityFailureOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityFailureOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from the detail layout for the cast to hold.
        return (LadingBuyActivityFailureOrderDetailBinding)bind(component, view, R.layout.lading_buy_activity_failure_order_detail);
    }
}
