/*
 * Declares the typed binding for the coupons history layout: it holds the three views found by id
 * and the bound CouponsHistoryActivity, and offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with R.layout.activity_coupons_history, and every bind
 * overload ends in ViewDataBinding.bind. The concrete object returned is therefore the binding
 * registered for that layout. setActivity is left to the subclass, which must store into mActivity
 * for getActivity to see the value.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.SwitchViewPager;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.coupons.activitys.CouponsHistoryActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("deprecation")
public abstract class ActivityCouponsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout rlEmptyNetworkLayout;
    @NonNull
    public final SwitchViewPager vpCoupons;
    /**
     * Written only by the subclass's setActivity, which then calls notifyPropertyChanged with
     * BR.activity.
     */
    @Bindable
    protected CouponsHistoryActivity mActivity;

    protected ActivityCouponsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , RelativeLayout rlEmptyNetworkLayout
        , SwitchViewPager vpCoupons
    ) {
        // The view references are final and set once here from the subclass's bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.vpCoupons = vpCoupons;
    }
    public abstract void setActivity(@Nullable CouponsHistoryActivity Activity);
    @Nullable
    public CouponsHistoryActivity getActivity() {
        // Returns null until setActivity has been called with a non-null activity.
        return mActivity;
    }
    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponsHistoryBinding>inflateInternal(inflater, R.layout.activity_coupons_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root has no parent, so the
        // caller must attach it.
        return ViewDataBinding.<ActivityCouponsHistoryBinding>inflateInternal(inflater, R.layout.activity_coupons_history, null, false, component);
    }
    public static ActivityCouponsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_coupons_history layout.
        return (ActivityCouponsHistoryBinding)bind(component, view, R.layout.activity_coupons_history);
    }
}
