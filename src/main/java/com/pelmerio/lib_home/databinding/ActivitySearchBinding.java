/*
 * Base binding type for the activity_search layout. It holds fourteen views as public final
 * fields, from dlDrawer to vpOrder, and the SearchActivity that the subclass's setActivity stores
 * in mActivity. The views are fixed at construction and never reassigned. Only the subclass
 * changes mActivity. The static inflate and bind methods create an instance for
 * R.layout.activity_search, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout dlDrawer;

    @NonNull
    public final android.widget.EditText editSearch;

    @NonNull
    public final android.widget.ImageView imgClearContent;

    /**
     * The field name is kept as written. Any layout or code that refers to it must use this exact
     * spelling.
     */
    @NonNull
    public final android.widget.LinearLayout llInitialLayut;

    @NonNull
    public final android.widget.LinearLayout llScreeningLayout;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.LinearLayout menuLayoutRight;

    @NonNull
    public final android.widget.RelativeLayout rlEmptyNetworkLayout;

    @NonNull
    public final android.widget.RelativeLayout rlHistorySearch;

    @NonNull
    public final android.widget.RelativeLayout rlHotSearch;

    @NonNull
    public final com.pelmerio.app_base.view.flowlayout.TagFlowLayout tflHistorySearchLayout;

    @NonNull
    public final com.pelmerio.app_base.view.flowlayout.TagFlowLayout tflHotSearchLayout;

    @NonNull
    public final android.widget.TextView tvReset;

    @NonNull
    public final com.pelmerio.app_base.view.SwitchViewPager vpOrder;

    /**
     * Null until the subclass's setActivity runs. getActivity returns it as is.
     */
    @Bindable
    protected com.pelmerio.lib_home.activity.search.SearchActivity mActivity;

    /**
     * Each parameter is copied to the field of the same name, so the subclass must pass its views
     * in exactly this order. Three LinearLayouts, three RelativeLayouts and two TagFlowLayouts
     * share types here, so swapping two of them still compiles but binds the wrong views.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout dlDrawer, android.widget.EditText editSearch, android.widget.ImageView imgClearContent, android.widget.LinearLayout llInitialLayut, android.widget.LinearLayout llScreeningLayout, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.LinearLayout menuLayoutRight, android.widget.RelativeLayout rlEmptyNetworkLayout, android.widget.RelativeLayout rlHistorySearch, android.widget.RelativeLayout rlHotSearch, com.pelmerio.app_base.view.flowlayout.TagFlowLayout tflHistorySearchLayout, com.pelmerio.app_base.view.flowlayout.TagFlowLayout tflHotSearchLayout, android.widget.TextView tvReset, com.pelmerio.app_base.view.SwitchViewPager vpOrder) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.dlDrawer = dlDrawer;
        this.editSearch = editSearch;
        this.imgClearContent = imgClearContent;
        this.llInitialLayut = llInitialLayut;
        this.llScreeningLayout = llScreeningLayout;
        this.magicIndicator = magicIndicator;
        this.menuLayoutRight = menuLayoutRight;
        this.rlEmptyNetworkLayout = rlEmptyNetworkLayout;
        this.rlHistorySearch = rlHistorySearch;
        this.rlHotSearch = rlHotSearch;
        this.tflHistorySearchLayout = tflHistorySearchLayout;
        this.tflHotSearchLayout = tflHotSearchLayout;
        this.tvReset = tvReset;
        this.vpOrder = vpOrder;
    }

    @Nullable
    public com.pelmerio.lib_home.activity.search.SearchActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable com.pelmerio.lib_home.activity.search.SearchActivity activity);

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // All inflate paths end in inflateInternal with R.layout.activity_search.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, as in the four-argument form with a null root and false.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Uses the default component, the same as the other non-deprecated entry points.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_search layout. The result is cast to this
        // base type.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
