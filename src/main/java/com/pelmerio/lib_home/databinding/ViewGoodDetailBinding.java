/*
 * Declares the typed handle for the view_good_detail layout: public final references to its
 * containers, images and text views, plus five bindable variables that a subclass turns into view
 * behaviour. Callers get an instance through the static inflate or bind methods. These pass the
 * layout id and, unless one is given, the default component to the data binding library, then cast
 * the result to this type. The subclass overrides the abstract setters; the getters only return
 * the value last stored in the matching protected field.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.activity.details.view.GoodsDetailsView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Keeps every view reference in one place so callers never look views up by id; each reference is
 * assigned exactly once, in the constructor.
 */
public abstract class ViewGoodDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flBasicInfo;

    @NonNull
    public final FrameLayout flCastChoose;

    @NonNull
    public final FrameLayout flCastInfo;

    @NonNull
    public final FrameLayout flEvaluationQuantity;

    @NonNull
    public final FrameLayout flPicture;

    @NonNull
    public final FrameLayout flSellingInfo;

    @NonNull
    public final FrameLayout flSourceInfo;

    @NonNull
    public final ImageView imgSiteLogo;

    @NonNull
    public final RadiusImageView rimgProviderAvatar;

    @NonNull
    public final RelativeLayout rlDescribe;

    @NonNull
    public final RelativeLayout rlInformation;

    @NonNull
    public final RelativeLayout rlInformationShow;

    @NonNull
    public final RelativeLayout rlInstructionsLayout;

    @NonNull
    public final RelativeLayout rlProvider;

    @NonNull
    public final RelativeLayout rlShow;

    @NonNull
    public final RadiusLinearLayout rllDescribe;

    @NonNull
    public final RadiusLinearLayout rllGoodInformation;

    @NonNull
    public final RadiusTextView rtvInstructions;

    @NonNull
    public final RadiusTextView tvBad;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDescribe;

    /**
     * An HtmlTextView from the htmltextview library, the only view here whose text can be given as
     * HTML markup.
     */
    @NonNull
    public final HtmlTextView tvInformation;

    @NonNull
    public final TextView tvInformationCopy;

    @NonNull
    public final RadiusTextView tvLike;

    @NonNull
    public final TextView tvProviderName;

    @NonNull
    public final RadiusTextView tvSellerTag;

    /**
     * The visibility values are boxed Integer, so null is a possible state distinct from any View
     * visibility constant.
     */
    @Bindable
    protected Integer mConsumptionTaxVisibility;

    @Bindable
    protected Integer mDeliveryTimeVisibility;

    @Bindable
    protected Integer mInternationalLogisticsFeeVisibility;

    @Bindable
    protected Integer mSpecificationsVisibility;

    /**
     * The GoodsDetailsView a subclass calls back into; it stays null until setView stores one.
     */
    @Bindable
    protected GoodsDetailsView mView;

    /**
     * A subclass must pass views in exactly this order. Many parameters share a type, so a swap
     * would compile but wire the wrong view to a field.
     */
    protected ViewGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flBasicInfo, FrameLayout flCastChoose, FrameLayout flCastInfo,
        FrameLayout flEvaluationQuantity, FrameLayout flPicture, FrameLayout flSellingInfo,
        FrameLayout flSourceInfo, ImageView imgSiteLogo, RadiusImageView rimgProviderAvatar,
        RelativeLayout rlDescribe, RelativeLayout rlInformation, RelativeLayout rlInformationShow,
        RelativeLayout rlInstructionsLayout, RelativeLayout rlProvider, RelativeLayout rlShow,
        RadiusLinearLayout rllDescribe, RadiusLinearLayout rllGoodInformation,
        RadiusTextView rtvInstructions, RadiusTextView tvBad, TextView tvCopy, TextView tvDescribe,
        HtmlTextView tvInformation, TextView tvInformationCopy, RadiusTextView tvLike,
        TextView tvProviderName, RadiusTextView tvSellerTag) {
        // _localFieldCount tells the base binding how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBasicInfo = flBasicInfo;
        this.flCastChoose = flCastChoose;
        this.flCastInfo = flCastInfo;
        this.flEvaluationQuantity = flEvaluationQuantity;
        this.flPicture = flPicture;
        this.flSellingInfo = flSellingInfo;
        this.flSourceInfo = flSourceInfo;
        this.imgSiteLogo = imgSiteLogo;
        this.rimgProviderAvatar = rimgProviderAvatar;
        this.rlDescribe = rlDescribe;
        this.rlInformation = rlInformation;
        this.rlInformationShow = rlInformationShow;
        this.rlInstructionsLayout = rlInstructionsLayout;
        this.rlProvider = rlProvider;
        this.rlShow = rlShow;
        this.rllDescribe = rllDescribe;
        this.rllGoodInformation = rllGoodInformation;
        this.rtvInstructions = rtvInstructions;
        this.tvBad = tvBad;
        this.tvCopy = tvCopy;
        this.tvDescribe = tvDescribe;
        this.tvInformation = tvInformation;
        this.tvInformationCopy = tvInformationCopy;
        this.tvLike = tvLike;
        this.tvProviderName = tvProviderName;
        this.tvSellerTag = tvSellerTag;
    }

    /**
     * Left abstract so the subclass decides whether storing a new value also schedules a rebind.
     */
    public abstract void setConsumptionTaxVisibility(@Nullable Integer consumptionTaxVisibility);

    @Nullable
    public Integer getConsumptionTaxVisibility() {
        // Returns the value last passed to the setter, or null if none was set.
        return mConsumptionTaxVisibility;
    }

    public abstract void setDeliveryTimeVisibility(@Nullable Integer deliveryTimeVisibility);

    @Nullable
    public Integer getDeliveryTimeVisibility() {
        return mDeliveryTimeVisibility;
    }

    public abstract void setInternationalLogisticsFeeVisibility(@Nullable Integer internationalLogisticsFeeVisibility);

    @Nullable
    public Integer getInternationalLogisticsFeeVisibility() {
        return mInternationalLogisticsFeeVisibility;
    }

    public abstract void setSpecificationsVisibility(@Nullable Integer specificationsVisibility);

    @Nullable
    public Integer getSpecificationsVisibility() {
        return mSpecificationsVisibility;
    }

    /**
     * Abstract like the visibility setters; the subclass stores the view that clicks are routed
     * to.
     */
    public abstract void setView(@Nullable GoodsDetailsView view);

    @Nullable
    public GoodsDetailsView getView() {
        // Returns the view last stored by setView, or null before the first call.
        return mView;
    }

    @NonNull
    public static ViewGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to view_good_detail. When attachToRoot is true, the inflated tree
        // is added to root, which may be null.
        return (ViewGoodDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the result is not added to any
        // container and its root layout params are not resolved against one.
        return (ViewGoodDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_good_detail, null, false, component);
    }
    public static ViewGoodDetailBinding bind(@NonNull View view) {
        // For a view already inflated from view_good_detail; it wraps that view rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for view_good_detail, which the layout id
        // passed here asks for.
        return (ViewGoodDetailBinding)bind(component, view, R.layout.view_good_detail);
    }
}
