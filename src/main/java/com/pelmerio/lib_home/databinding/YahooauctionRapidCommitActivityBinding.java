/*
 * Holds typed references to the views of the yahooauction_rapid_commit_activity layout for the
 * Yahoo auction rapid settlement form, together with one bindable variable, the screen's activity.
 * A concrete subclass finds each view, passes them all positionally to the protected constructor,
 * and implements setActivity so that listeners follow the current activity. Callers get an
 * instance in one of two ways: by inflating the layout through an inflate overload, or by
 * attaching to a view tree that is already inflated through bind. Every overload that takes no
 * component fills in DataBindingUtil's default component and forwards to its deprecated twin. Each
 * view field is final and is assigned once, in the constructor.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.SwitchView;
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout;
import com.pelmerio.app_base.view.radiu.RadiusEditText;
import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity;

/**
 * Abstract so that the binding logic, meaning what setActivity does and how listeners are
 * attached, lives in the concrete subclass, while callers depend only on these view fields and the
 * static factories.
 */
public abstract class YahooauctionRapidCommitActivityBinding extends ViewDataBinding {

    @Bindable
    protected YaHooAuctionRapidCommitActivity mActivity;

    /**
     * 急速交收填写页--Yahoo拍卖--订单备注
     */
    public final RadiusEditText editNote;

    /**
     * 急速交收填写页--Yahoo拍卖--商品倾向--内容状态
     */
    public final ImageView imgPreferState;

    /**
     * 急速交收填写页--Yahoo拍卖--急速交收提示
     */
    public final ImageView imgRapidDeliveryTip;

    /**
     * 急速交收填写页--Yahoo拍卖--站点logo
     */
    public final ImageView imgSiteLogo;

    /**
     * 急速交收填写页--Yahoo拍卖--竞价模块
     */
    public final LinearLayout llBidding;

    /**
     * 急速交收填写页--Yahoo拍卖--商品信息布局
     */
    public final LinearLayout llGoodsLayout;

    /**
     * 急速交收填写页--Yahoo拍卖--商品模块
     */
    public final LinearLayout llTab;

    /**
     * 急速交收填写页--Yahoo拍卖--商品封面
     */
    public final RadiusImageView rimgGoodsCover;

    /**
     * 急速交收填写页--Yahoo拍卖--可用额度提示栏
     */
    public final RelativeLayout rlAvailable;

    /**
     * 急速交收填写页--Yahoo拍卖--标题栏
     */
    public final RelativeLayout rlBar;

    /**
     * 急速交收填写页--Yahoo拍卖--剩余拍卖名额/Yahoo拍卖可用信用额度提示栏信息布局
     */
    public final LinearLayout rlCreditTip;

    /**
     * 急速交收填写页--Yahoo拍卖--竞价模块标题
     */
    public final RelativeLayout rlTitleBiddingLayout;

    /**
     * 急速交收填写页--Yahoo拍卖--价格模块标题
     */
    public final RelativeLayout rlTitlePriceLayout;

    /**
     * 急速交收填写页--Yahoo拍卖--配送栏目
     */
    public final RadiusLinearLayout rllLogistics;

    /**
     * 急速交收填写页--Yahoo拍卖--商品当前价格
     */
    public final RadiusLinearLayout rrlCurrentPrice;

    /**
     * 急速交收填写页--Yahoo拍卖--商品价格
     */
    public final RadiusRelativeLayout rrlPrice;

    /**
     * 急速交收填写页--Yahoo拍卖--急速交收
     */
    public final RadiusRelativeLayout rrlRapidDelivery;

    /**
     * 急速交收填写页--Yahoo拍卖--立刻出价按钮
     */
    public final RadiusTextView rtvBidNow;

    /**
     * 急速交收填写页--Yahoo拍卖--购买按钮
     */
    public final RadiusTextView rtvBuy;

    /**
     * 急速交收填写页--Yahoo拍卖--使用信用额度支付按钮
     */
    public final RadiusTextView rtvCredit;

    /**
     * 急速交收填写页--Yahoo拍卖--全款支付按钮
     */
    public final RadiusTextView rtvFullPayment;

    /**
     * 急速交收填写页--Yahoo拍卖--倒数10分钟按钮
     */
    public final RadiusTextView rtvLast10Minute;

    /**
     * 急速交收填写页--Yahoo拍卖--偏好提示
     */
    public final RadiusTextView rtvPreferTip;

    /**
     * 急速交收填写页--Yahoo拍卖--需要支付按钮
     */
    public final RadiusTextView rtvToPay;

    /**
     * 急速交收填写页--Yahoo拍卖--急速交收开关
     */
    public final SwitchView svRapidDeliveryState;

    /**
     * 急速交收填写页--Yahoo拍卖--商品标签
     */
    public final TagFlowLayout tflGoodsTag;

    /**
     * 急速交收填写页--Yahoo拍卖--竞价模块横线
     */
    public final RadiusTextView trvTitleBiddingLine;

    /**
     * 急速交收填写页--Yahoo拍卖--价格模块的横线
     */
    public final RadiusTextView trvTitlePriceLine;

    /**
     * 急速交收填写页--Yahoo拍卖--可用信用额度
     */
    public final TextView tvAvailableCredit;

    /**
     * 急速交收填写页--Yahoo拍卖--可用信用额度提示
     */
    public final TextView tvAvailableCreditTip;

    /**
     * 急速交收填写页--Yahoo拍卖--竞价模块当前溢价提示
     */
    public final TextView tvCurrentPremiumTip;

    /**
     * 急速交收填写页--Yahoo拍卖--商品当前价格
     */
    public final TextView tvCurrentPrice;

    /**
     * 急速交收填写页--Yahoo拍卖--商品当前价RMB
     */
    public final TextView tvCurrentPriceRmb;

    /**
     * 急速交收填写页--Yahoo拍卖--当前价格标题
     */
    public final TextView tvCurrentPriceTitle;

    /**
     * 急速交收填写页--Yahoo拍卖--商品当前单位
     */
    public final TextView tvCurrentPriceUnit;

    /**
     * 急速交收填写页--Yahoo拍卖--商品购买手续费
     */
    public final TextView tvGoodBuyPoundage;

    /**
     * 急速交收填写页--Yahoo拍卖--商品支付手续费
     */
    public final TextView tvGoodPayPoundage;

    /**
     * 急速交收填写页--Yahoo拍卖--商品名称
     */
    public final TextView tvGoodsName;

    /**
     * 急速交收填写页--Yahoo拍卖--商品我出的价格
     */
    public final EditText tvMePrice;

    /**
     * 急速交收填写页--Yahoo拍卖--商品我出的人民币价格
     */
    public final TextView tvMePriceRmb;

    /**
     * 急速交收填写页--Yahoo拍卖--出价提示
     */
    public final TextView tvMePriceTip;

    /**
     * 急速交收填写页--Yahoo拍卖--我出的价
     */
    public final TextView tvMePriceTitle;

    /**
     * 急速交收填写页--Yahoo拍卖--商品出的单位
     */
    public final TextView tvMePriceUnit;

    /**
     * 急速交收填写页--Yahoo拍卖--商家名称
     */
    public final TextView tvMerchantsName;

    /**
     * 急速交收填写页--Yahoo拍卖--备注标题
     */
    public final TextView tvNoteTitle;

    /**
     * 急速交收填写页--Yahoo拍卖--剩余拍卖名额
     */
    public final TextView tvNumberAvailable;

    /**
     * 急速交收填写页--Yahoo拍卖--剩余拍卖名额提示
     */
    public final TextView tvNumberAvailableTip;

    /**
     * 急速交收填写页--Yahoo拍卖--出价指引
     */
    public final TextView tvOfferGuide;

    /**
     * 急速交收填写页--Yahoo拍卖--报价方式标题
     */
    public final TextView tvOfferStyleTitle;

    /**
     * 急速交收填写页--Yahoo拍卖--报价时效标题
     */
    public final TextView tvOfferTimeTitle;

    /**
     * 急速交收填写页--Yahoo拍卖--商品倾向--内容
     */
    public final TextView tvPreferContent;

    /**
     * 急速交收填写页--Yahoo拍卖--商品倾向--商品质量
     */
    public final TextView tvPreferQuality;

    /**
     * 急速交收填写页--Yahoo拍卖--商品倾向--标题
     */
    public final TextView tvPreferTitle;

    /**
     * 急速交收填写页--Yahoo拍卖--商品的价格
     */
    public final TextView tvPrice;

    /**
     * 急速交收填写页--Yahoo拍卖--现在价格折合人民币
     */
    public final TextView tvPriceRmb;

    /**
     * 急速交收填写页--Yahoo拍卖--商品价格单位
     */
    public final TextView tvPriceUnit;

    /**
     * 急速交收填写页--Yahoo拍卖--站点名称
     */
    public final TextView tvSiteName;

    /**
     * 急速交收填写页--Yahoo拍卖--标题
     */
    public final TextView tvTitle;

    /**
     * 急速交收填写页--Yahoo拍卖--标题出价
     */
    public final TextView tvTitleBidding;

    /**
     * 急速交收填写页--Yahoo拍卖--标题价格
     */
    public final TextView tvTitlePrice;

    /**
     * Parameters follow the same order as the field declarations. The subclass supplies them by
     * position from its mapped view array, so a caller must keep that order exactly.
     * _localFieldCount is the number of observable fields this binding watches, and the subclass
     * passes 0.
     */
    protected YahooauctionRapidCommitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusEditText editNote
        , ImageView imgPreferState
        , ImageView imgRapidDeliveryTip
        , ImageView imgSiteLogo
        , LinearLayout llBidding
        , LinearLayout llGoodsLayout
        , LinearLayout llTab
        , RadiusImageView rimgGoodsCover
        , RelativeLayout rlAvailable
        , RelativeLayout rlBar
        , LinearLayout rlCreditTip
        , RelativeLayout rlTitleBiddingLayout
        , RelativeLayout rlTitlePriceLayout
        , RadiusLinearLayout rllLogistics
        , RadiusLinearLayout rrlCurrentPrice
        , RadiusRelativeLayout rrlPrice
        , RadiusRelativeLayout rrlRapidDelivery
        , RadiusTextView rtvBidNow
        , RadiusTextView rtvBuy
        , RadiusTextView rtvCredit
        , RadiusTextView rtvFullPayment
        , RadiusTextView rtvLast10Minute
        , RadiusTextView rtvPreferTip
        , RadiusTextView rtvToPay
        , SwitchView svRapidDeliveryState
        , TagFlowLayout tflGoodsTag
        , RadiusTextView trvTitleBiddingLine
        , RadiusTextView trvTitlePriceLine
        , TextView tvAvailableCredit
        , TextView tvAvailableCreditTip
        , TextView tvCurrentPremiumTip
        , TextView tvCurrentPrice
        , TextView tvCurrentPriceRmb
        , TextView tvCurrentPriceTitle
        , TextView tvCurrentPriceUnit
        , TextView tvGoodBuyPoundage
        , TextView tvGoodPayPoundage
        , TextView tvGoodsName
        , EditText tvMePrice
        , TextView tvMePriceRmb
        , TextView tvMePriceTip
        , TextView tvMePriceTitle
        , TextView tvMePriceUnit
        , TextView tvMerchantsName
        , TextView tvNoteTitle
        , TextView tvNumberAvailable
        , TextView tvNumberAvailableTip
        , TextView tvOfferGuide
        , TextView tvOfferStyleTitle
        , TextView tvOfferTimeTitle
        , TextView tvPreferContent
        , TextView tvPreferQuality
        , TextView tvPreferTitle
        , TextView tvPrice
        , TextView tvPriceRmb
        , TextView tvPriceUnit
        , TextView tvSiteName
        , TextView tvTitle
        , TextView tvTitleBidding
        , TextView tvTitlePrice
    ) {
        // Must come first. It hands the component, the root view and the watched field count to
        // ViewDataBinding, which owns rebinding and the root view.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order. Many neighbouring parameters share a type, for
        // example a long run of TextViews, so swapping two of them in a call still compiles but
        // wires the wrong view into the field.
        this.editNote = editNote;
        this.imgPreferState = imgPreferState;
        this.imgRapidDeliveryTip = imgRapidDeliveryTip;
        this.imgSiteLogo = imgSiteLogo;
        this.llBidding = llBidding;
        this.llGoodsLayout = llGoodsLayout;
        this.llTab = llTab;
        this.rimgGoodsCover = rimgGoodsCover;
        this.rlAvailable = rlAvailable;
        this.rlBar = rlBar;
        this.rlCreditTip = rlCreditTip;
        this.rlTitleBiddingLayout = rlTitleBiddingLayout;
        this.rlTitlePriceLayout = rlTitlePriceLayout;
        this.rllLogistics = rllLogistics;
        this.rrlCurrentPrice = rrlCurrentPrice;
        this.rrlPrice = rrlPrice;
        this.rrlRapidDelivery = rrlRapidDelivery;
        this.rtvBidNow = rtvBidNow;
        this.rtvBuy = rtvBuy;
        this.rtvCredit = rtvCredit;
        this.rtvFullPayment = rtvFullPayment;
        this.rtvLast10Minute = rtvLast10Minute;
        this.rtvPreferTip = rtvPreferTip;
        this.rtvToPay = rtvToPay;
        // svRapidDeliveryState is the custom SwitchView. Its state is not bound here, so whoever
        // needs the toggle reads or sets it directly through this field.
        this.svRapidDeliveryState = svRapidDeliveryState;
        this.tflGoodsTag = tflGoodsTag;
        this.trvTitleBiddingLine = trvTitleBiddingLine;
        this.trvTitlePriceLine = trvTitlePriceLine;
        this.tvAvailableCredit = tvAvailableCredit;
        this.tvAvailableCreditTip = tvAvailableCreditTip;
        this.tvCurrentPremiumTip = tvCurrentPremiumTip;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvCurrentPriceRmb = tvCurrentPriceRmb;
        this.tvCurrentPriceTitle = tvCurrentPriceTitle;
        this.tvCurrentPriceUnit = tvCurrentPriceUnit;
        this.tvGoodBuyPoundage = tvGoodBuyPoundage;
        this.tvGoodPayPoundage = tvGoodPayPoundage;
        this.tvGoodsName = tvGoodsName;
        // tvMePrice is declared as an EditText, unlike the other tv fields, so the bid amount can
        // be typed in and read back as editable text.
        this.tvMePrice = tvMePrice;
        this.tvMePriceRmb = tvMePriceRmb;
        this.tvMePriceTip = tvMePriceTip;
        this.tvMePriceTitle = tvMePriceTitle;
        this.tvMePriceUnit = tvMePriceUnit;
        this.tvMerchantsName = tvMerchantsName;
        this.tvNoteTitle = tvNoteTitle;
        this.tvNumberAvailable = tvNumberAvailable;
        this.tvNumberAvailableTip = tvNumberAvailableTip;
        this.tvOfferGuide = tvOfferGuide;
        this.tvOfferStyleTitle = tvOfferStyleTitle;
        this.tvOfferTimeTitle = tvOfferTimeTitle;
        this.tvPreferContent = tvPreferContent;
        this.tvPreferQuality = tvPreferQuality;
        this.tvPreferTitle = tvPreferTitle;
        this.tvPrice = tvPrice;
        this.tvPriceRmb = tvPriceRmb;
        this.tvPriceUnit = tvPriceUnit;
        this.tvSiteName = tvSiteName;
        this.tvTitle = tvTitle;
        this.tvTitleBidding = tvTitleBidding;
        this.tvTitlePrice = tvTitlePrice;
    }

    /**
     * Implemented by the subclass. It stores the activity, marks the activity bit dirty, notifies
     * BR.activity observers and schedules a rebind. Passing null is allowed; the next rebind then
     * leaves rtvBuy without a click listener.
     */
    public abstract void setActivity(@Nullable YaHooAuctionRapidCommitActivity activity);

    /**
     * Returns whatever setActivity last stored, or null if it was never called or was last called
     * with null.
     */
    @Nullable
    public YaHooAuctionRapidCommitActivity getActivity() {
        return mActivity;
    }

    /**
     * Main inflate entry point for a screen that has a parent container. It uses the default
     * component so that custom binding adapters registered globally still apply.
     */
    @NonNull
    public static YahooauctionRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, the only path in this overload family that
        // carries the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that pass an explicit binding component. Prefer the three-argument
     * overload.
     */
    @NonNull
    @Deprecated
    public static YahooauctionRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns its binding cast to this type.
        // When attachToRoot is true, the inflated tree is also added to root.
        return ViewDataBinding.<YahooauctionRapidCommitActivityBinding>inflateInternal(inflater, R.layout.yahooauction_rapid_commit_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. Because LayoutInflater has no parent to generate layout parameters
     * from, the root element's layout_width and layout_height are not applied until the view is
     * attached somewhere, for example through setContentView.
     */
    @NonNull
    public static YahooauctionRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant of the parentless inflate that takes an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static YahooauctionRapidCommitActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, which is the same as the three-argument
        // form called with (inflater, null, false).
        return ViewDataBinding.<YahooauctionRapidCommitActivityBinding>inflateInternal(inflater, R.layout.yahooauction_rapid_commit_activity, null, false, component);
    }

    /**
     * Use this when the layout was inflated elsewhere, for instance by setContentView, and only
     * the binding object is still needed. The view must be the root of this layout.
     */
    public static YahooauctionRapidCommitActivityBinding bind(@NonNull View view) {
        // Forwards with the default component so the result matches what inflate would have
        // produced.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated bind that takes an explicit binding component.
     */
    @Deprecated
    public static YahooauctionRapidCommitActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the given layout id on this view. Its
        // result is typed loosely, hence the cast to this class.
        return (YahooauctionRapidCommitActivityBinding)bind(component, view, R.layout.yahooauction_rapid_commit_activity);
    }
}
