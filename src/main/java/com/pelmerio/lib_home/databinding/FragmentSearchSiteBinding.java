/*
 * Declares the twelve id-bearing views of the fragment_search_site layout: several TextViews, the
 * Relative and Linear layouts around them, three RecyclerViews and a SmartRefreshLayout. It also
 * declares the bindable SearchSiteFragment variable that the layout's click expressions call into.
 * Subclasses implement setFragment so that storing the variable also marks the binding dirty,
 * while getFragment only reads the stored field. The static factories inflate or bind
 * R.layout.fragment_search_site and return the binding type the library maps to that id.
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

public abstract class FragmentSearchSiteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlConditionsLayout;

    @NonNull
    public final android.widget.RelativeLayout rlScreeningLayout;

    @NonNull
    public final android.widget.LinearLayout rllClassification;

    @NonNull
    public final android.widget.LinearLayout rllSort;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChileClassification;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvClassification;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final android.widget.TextView tvAllScreening;

    @NonNull
    public final android.widget.TextView tvClassification;

    @NonNull
    public final android.widget.TextView tvScreening;

    @NonNull
    public final android.widget.TextView tvSort;

    @Bindable
    protected com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment mFragment;

    /**
     * Fields are assigned in parameter order. The subclass must pass each view cast from the
     * matching slot of its mapped array.
     */
    protected FragmentSearchSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlConditionsLayout, android.widget.RelativeLayout rlScreeningLayout, android.widget.LinearLayout rllClassification, android.widget.LinearLayout rllSort, androidx.recyclerview.widget.RecyclerView rvChileClassification, androidx.recyclerview.widget.RecyclerView rvClassification, androidx.recyclerview.widget.RecyclerView rvGoodsList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout, android.widget.TextView tvAllScreening, android.widget.TextView tvClassification, android.widget.TextView tvScreening, android.widget.TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlConditionsLayout = rlConditionsLayout;
        this.rlScreeningLayout = rlScreeningLayout;
        this.rllClassification = rllClassification;
        this.rllSort = rllSort;
        this.rvChileClassification = rvChileClassification;
        this.rvClassification = rvClassification;
        this.rvGoodsList = rvGoodsList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAllScreening = tvAllScreening;
        this.tvClassification = tvClassification;
        this.tvScreening = tvScreening;
        this.tvSort = tvSort;
    }

    @Nullable
    public com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment getFragment() {
        // Returns the last value given to setFragment, or null if none has been set.
        return mFragment;
    }

    /**
     * Can also be reached by variable id through setVariable with BR.fragment.
     */
    public abstract void setFragment(@Nullable com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment fragment);

    @NonNull
    public static FragmentSearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. When it is false, root
        // only provides layout parameters.
        return ViewDataBinding.<FragmentSearchSiteBinding>inflateInternal(inflater, R.layout.fragment_search_site, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a root view that belongs to no ViewGroup.
        return ViewDataBinding.<FragmentSearchSiteBinding>inflateInternal(inflater, R.layout.fragment_search_site, null, false, component);
    }

    @NonNull
    public static FragmentSearchSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchSiteBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a fragment_search_site layout. The result of bind is cast to
        // this binding type.
        return (FragmentSearchSiteBinding)bind(component, view, R.layout.fragment_search_site);
    }
}
