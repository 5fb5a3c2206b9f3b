/*
 * Declares the typed binding for the failure-order screen: a MagicIndicator, a SwitchViewPager and
 * a bindable LadingBuyFailureOrderActivity. The static inflate and bind overloads all load or
 * attach the lading_buy_activity_failure_order layout. Overloads without a component pass the
 * default DataBindingComponent to the deprecated overloads that take one. The subclass supplies
 * setActivity and the click wiring.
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

public abstract class LadingBuyActivityFailureOrderBinding extends ViewDataBinding {


    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final com.pelmerio.app_base.view.SwitchViewPager vpFailureOrder;



 /**
  * Written only through setActivity in the subclass and read by getActivity and the click
  * callback.
  */
 @Bindable
    protected com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderActivity mActivity;

    /**
     * Views arrive already resolved from the bindings array, so these fields are final and never
     * reassigned.
     */
    protected LadingBuyActivityFailureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , com.pelmerio.app_base.view.SwitchViewPager vpFailureOrder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.vpFailureOrder = vpFailureOrder;
    }




    /**
     * Implementations store the activity, mark it dirty and request a rebind.
     */
    public abstract void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderActivity Activity);



    @Nullable
    public com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderActivity getActivity() {
        return mActivity;
    }



    @NonNull
    public static LadingBuyActivityFailureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityFailureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns its binding, attaching it to
        // root only when attachToRoot is true.
        return ViewDataBinding.<LadingBuyActivityFailureOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_failure_order, root, attachToRoot, component);
    }
    @NonNull
    public static LadingBuyActivityFailureOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityFailureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<LadingBuyActivityFailureOrderBinding>inflateInternal(inflater, R.layout.lading_buy_activity_failure_order, null, false, component);
    }
    @NonNull
    public static LadingBuyActivityFailureOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LadingBuyActivityFailureOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must have been inflated from this layout; the cast assumes
        // that layout.
        return (LadingBuyActivityFailureOrderBinding)bind(component, view, R.layout.lading_buy_activity_failure_order);
    }
}
