/*
 * Declares the binding type for the home_fragment layout. It exposes seventeen of that layout's
 * views as final fields and holds two bindable variables: the HomeFragment and an Integer audit
 * value. A subclass locates the views, passes them to the constructor and implements both setters.
 * The static inflate and bind methods create an instance, either by inflating the layout or from a
 * view already inflated from it. Both pass R.layout.home_fragment to the library, which returns
 * the matching implementation.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.homefragment.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.pelmerio.lib_home.homefragment.banner.BannerViewPager banner;
    @NonNull
    public final com.pelmerio.lib_home.homefragment.banner.BannerViewPager bannerSite;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView imgHomeLogo;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final ImageView ivNewUser;
    @NonNull
    public final LinearLayout llActivities;
    @NonNull
    public final LinearLayout llJinGangWei1;
    @NonNull
    public final LinearLayout llJinGangWei2;
    @NonNull
    public final LinearLayout llSiteL;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.scwang.smart.refresh.header.ClassicsHeader shHeader;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvAnnouncementContent;
    @NonNull
    public final TextView tvExchangeRate;
    @NonNull
    public final com.pelmerio.app_base.view.SwitchViewPager vpGoods;
    /**
     * The implementation unboxes this with null treated as 0 and uses the result as the visibility
     * of one view.
     */
    @Bindable
    protected Integer mAudit;
    @Bindable
    protected HomeFragment mFragment;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields. Each view argument
     * arrives already cast to its declared type and is assigned by position.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.pelmerio.lib_home.homefragment.banner.BannerViewPager banner
        , com.pelmerio.lib_home.homefragment.banner.BannerViewPager bannerSite
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , ImageView imgHomeLogo
        , ImageView imgQrCode
        , ImageView ivNewUser
        , LinearLayout llActivities
        , LinearLayout llJinGangWei1
        , LinearLayout llJinGangWei2
        , LinearLayout llSiteL
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.scwang.smart.refresh.header.ClassicsHeader shHeader
        , com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout
        , TextView tvAnnouncementContent
        , TextView tvExchangeRate
        , com.pelmerio.app_base.view.SwitchViewPager vpGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.banner = banner;
        this.bannerSite = bannerSite;
        this.collapsingToolbar = collapsingToolbar;
        this.imgHomeLogo = imgHomeLogo;
        this.imgQrCode = imgQrCode;
        this.ivNewUser = ivNewUser;
        this.llActivities = llActivities;
        this.llJinGangWei1 = llJinGangWei1;
        this.llJinGangWei2 = llJinGangWei2;
        this.llSiteL = llSiteL;
        this.magicIndicator = magicIndicator;
        this.shHeader = shHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAnnouncementContent = tvAnnouncementContent;
        this.tvExchangeRate = tvExchangeRate;
        this.vpGoods = vpGoods;
    }
    /**
     * The implementation stores the fragment, sets its dirty bit and requests a rebind;
     * getFragment only returns the stored field.
     */
    public abstract void setFragment(@Nullable HomeFragment Fragment);
    @Nullable
    public HomeFragment getFragment() {
        return mFragment;
    }
    /**
     * Same pattern as setFragment, but the audit value drives a visibility update instead of click
     * listeners.
     */
    public abstract void setAudit(@Nullable Integer Audit);
    @Nullable
    public Integer getAudit() {
        return mAudit;
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the implementation by the layout id, so the cast holds only when view is
        // the root of a home_fragment layout.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
