/*
 * Declares the typed binding for the order screen, holding a MagicIndicator, a RelativeLayout for
 * the empty or network state, a SwitchViewPager and a bindable LadingBuyOrderActivity. Every
 * inflate and bind overload resolves to the lading_buy_activity_order layout, and the overloads
 * without a component supply the default DataBindingComponent. A subclass provides setActivity and
 * any listener wiring.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LadingBuyActivityOrderBinding extends ViewDataBinding {


    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.RelativeLayout rlEmptyNetworkLayout;
    @NonNull
    public final com.pelmerio.app_base.view.SwitchViewPager vpOrder;



 /**
  * Written through setActivity and read back via getActivity.
  */
 @Bindable
    protected com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderActivity mActivity;

    /**
     * Parameter order must match the order in which a subclass passes its resolved views.
     */
    protected LadingBuyActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , android.widget.RelativeLayout rlEmptyNetworkLayout
        , com.pelmerio.app_base.view.SwitchViewPager vpOrder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.vpOrder = vpOrder;
    }




    /**
     * Subclasses implement this to store the activity and schedule a rebind.
     */
    public abstract void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderActivity Activity);



    @Nullable
    public com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderActivity getActivity() {
        return mActivity;
    }



    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static LadingBuyActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the order layout, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<LadingBuyActivityOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order, root, attachToRoot, component);
    }
    @NonNull
    public static LadingBuyActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller is responsible for placing the returned root view.
        return ViewDataBinding.<LadingBuyActivityOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_order, null, false, component);
    }
    @NonNull
    public static LadingBuyActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the order layout.
        return (LadingBuyActivityOrderBinding)bind(component, view, R.layout.lading_buy_activity_order);
    }
}
