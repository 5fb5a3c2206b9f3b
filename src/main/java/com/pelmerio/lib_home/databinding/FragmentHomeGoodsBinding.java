/*
 * Gives typed access to the two id-bearing views of the fragment_home_goods layout: a RecyclerView
 * and the SmartRefreshLayout that wraps it. Static factories either inflate that layout or wrap a
 * view that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_home_goods, so the caller receives the concrete binding the library maps
 * to that layout id. The layout declares no variables, so callers work with the views directly
 * through the public fields.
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

public abstract class FragmentHomeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCarList;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;

    /**
     * The views arrive already located and cast by the concrete subclass. _localFieldCount is the
     * number of observable fields the subclass watches; the Impl passes 0.
     */
    protected FragmentHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCarList, com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCarList = rvCarList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent held by DataBindingUtil, which is null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and the caller must add the view itself.
        return ViewDataBinding.<FragmentHomeGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_goods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned root view is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<FragmentHomeGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_goods, null, false, component);
    }

    @NonNull
    public static FragmentHomeGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated fragment_home_goods layout. The
        // ViewDataBinding that bind returns is cast to this type.
        return (FragmentHomeGoodsBinding)bind(component, view, R.layout.fragment_home_goods);
    }
}
