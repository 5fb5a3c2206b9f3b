/*
 * Declares the binding type for the mercari_rapid_commit_activity layout. It exposes nineteen
 * views as final fields plus one bindable variable holding the MercariRapidCommitActivity. A
 * subclass locates the views, passes them to the constructor in declaration order and implements
 * setActivity. The static inflate and bind methods build an instance either by inflating that
 * layout or from a view already inflated from it, and both pass the layout id to the library to
 * get the matching implementation.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.activity.settlement.rapid.MercariRapidCommitActivity;

public abstract class MercariRapidCommitActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCollection;
    @NonNull
    public final ImageView imgRapidState;
    @NonNull
    public final ImageView imgSiteLogo;
    @NonNull
    public final com.pelmerio.app_base.view.radiu.RadiusImageView rimgGoodsCover;
    @NonNull
    public final RelativeLayout rlGoodServiceFee;
    @NonNull
    public final com.pelmerio.app_base.view.radiu.RadiusTextView rtvBuy;
    @NonNull
    public final com.pelmerio.app_base.view.radiu.RadiusTextView rtvRapidTip;
    @NonNull
    public final com.pelmerio.app_base.view.flowlayout.TagFlowLayout tflGoodsTag;
    @NonNull
    public final com.pelmerio.app_base.view.radiu.RadiusTextView tvGoodLogistics;
    @NonNull
    public final TextView tvGoodLogisticsInfo;
    @NonNull
    public final TextView tvGoodPrice;
    @NonNull
    public final TextView tvGoodServiceFee;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvMerchantsName;
    @NonNull
    public final TextView tvRapidContent;
    @NonNull
    public final TextView tvSiteName;
    @NonNull
    public final com.pelmerio.app_base.view.radiu.RadiusTextView tvTip;
    @NonNull
    public final com.pelmerio.app_base.view.radiu.RadiusTextView tvUnreadNumber;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vGoodServiceFee;
    /**
     * Null until setActivity is called; getActivity returns whatever was last stored.
     */
    @Bindable
    protected MercariRapidCommitActivity mActivity;

    /**
     * Arguments are assigned by position, so swapping two of the same type, such as two TextViews,
     * still compiles but binds the wrong views.
     */
    protected MercariRapidCommitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCollection
        , ImageView imgRapidState
        , ImageView imgSiteLogo
        , com.pelmerio.app_base.view.radiu.RadiusImageView rimgGoodsCover
        , RelativeLayout rlGoodServiceFee
        , com.pelmerio.app_base.view.radiu.RadiusTextView rtvBuy
        , com.pelmerio.app_base.view.radiu.RadiusTextView rtvRapidTip
        , com.pelmerio.app_base.view.flowlayout.TagFlowLayout tflGoodsTag
        , com.pelmerio.app_base.view.radiu.RadiusTextView tvGoodLogistics
        , TextView tvGoodLogisticsInfo
        , TextView tvGoodPrice
        , TextView tvGoodServiceFee
        , TextView tvGoodsName
        , TextView tvMerchantsName
        , TextView tvRapidContent
        , TextView tvSiteName
        , com.pelmerio.app_base.view.radiu.RadiusTextView tvTip
        , com.pelmerio.app_base.view.radiu.RadiusTextView tvUnreadNumber
        , View vGoodServiceFee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCollection = imgCollection;
        this.imgRapidState = imgRapidState;
        this.imgSiteLogo = imgSiteLogo;
        this.rimgGoodsCover = rimgGoodsCover;
        this.rlGoodServiceFee = rlGoodServiceFee;
        this.rtvBuy = rtvBuy;
        this.rtvRapidTip = rtvRapidTip;
        this.tflGoodsTag = tflGoodsTag;
        this.tvGoodLogistics = tvGoodLogistics;
        this.tvGoodLogisticsInfo = tvGoodLogisticsInfo;
        this.tvGoodPrice = tvGoodPrice;
        this.tvGoodServiceFee = tvGoodServiceFee;
        this.tvGoodsName = tvGoodsName;
        this.tvMerchantsName = tvMerchantsName;
        this.tvRapidContent = tvRapidContent;
        this.tvSiteName = tvSiteName;
        this.tvTip = tvTip;
        this.tvUnreadNumber = tvUnreadNumber;
        this.vGoodServiceFee = vGoodServiceFee;
    }
    /**
     * The concrete binding decides how setting the activity updates views; getActivity only reads
     * mActivity.
     */
    public abstract void setActivity(@Nullable MercariRapidCommitActivity Activity);
    @Nullable
    public MercariRapidCommitActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static MercariRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MercariRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<MercariRapidCommitActivityBinding>inflateInternal(inflater, R.layout.mercari_rapid_commit_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MercariRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MercariRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<MercariRapidCommitActivityBinding>inflateInternal(inflater, R.layout.mercari_rapid_commit_activity, null, false, component);
    }
    public static MercariRapidCommitActivityBinding bind(@NonNull View view) {
        // Wraps an existing view without inflating; the view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MercariRapidCommitActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the implementation by the layout id, so a view inflated from another layout
        // cannot yield this type.
        return (MercariRapidCommitActivityBinding)bind(component, view, R.layout.mercari_rapid_commit_activity);
    }
}
