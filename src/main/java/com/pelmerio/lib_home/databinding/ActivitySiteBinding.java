/*
 * Holds the site screen's located views and its bindable SiteActivity, with setActivity left to
 * the concrete subclass. Each non-deprecated inflate or bind method passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component.
 * That overload calls inflateInternal, or bind, for R.layout.activity_site, so both paths end up
 * in the same place.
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

import com.pelmerio.lib_home.R;

public abstract class ActivitySiteBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final com.pelmerio.lib_home.homefragment.banner.BannerViewPager banner;

    @NonNull
    public final android.widget.ImageView imgSite;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.RelativeLayout rlHeaderLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.pelmerio.app_base.view.SwitchViewPager vpGoods;

    @Bindable
    protected com.pelmerio.lib_home.activity.site.SiteActivity mActivity;

    protected ActivitySiteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, com.pelmerio.lib_home.homefragment.banner.BannerViewPager banner, android.widget.ImageView imgSite, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.RelativeLayout rlHeaderLayout, androidx.appcompat.widget.Toolbar toolbar, com.pelmerio.app_base.view.SwitchViewPager vpGoods) {
        // _localFieldCount is the number of observable fields the base class tracks. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.banner = banner;
        this.imgSite = imgSite;
        this.magicIndicator = magicIndicator;
        this.rlHeaderLayout = rlHeaderLayout;
        this.toolbar = toolbar;
        this.vpGoods = vpGoods;
    }

    @Nullable
    public com.pelmerio.lib_home.activity.site.SiteActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations store the activity and request a rebind.
     */
    public abstract void setActivity(@Nullable com.pelmerio.lib_home.activity.site.SiteActivity activity);

    @NonNull
    public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed to inflateInternal as given, and may be null.
        return ViewDataBinding.<ActivitySiteBinding>inflateInternal(inflater, R.layout.activity_site, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is not attached anywhere.
        return ViewDataBinding.<ActivitySiteBinding>inflateInternal(inflater, R.layout.activity_site, null, false, component);
    }

    @NonNull
    public static ActivitySiteBinding bind(@NonNull View view) {
        // Delegates to the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.activity_site.
        return (ActivitySiteBinding)bind(component, view, R.layout.activity_site);
    }
}
