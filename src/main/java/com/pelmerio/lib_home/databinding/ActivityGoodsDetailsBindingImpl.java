/*
 * Binds the goods-details screen layout to its activity. The public constructor maps the layout
 * into 27 view slots, creates five click callbacks and schedules a first bind. The setters record
 * what changed as dirty bits and ask for a rebind. executeBindings reads and clears those bits,
 * then attaches the listeners on a full rebind and swaps the collection icon when the collection
 * state changes. Each click arrives in _internalCallbackOnClick with its callback's source id,
 * which picks the activity method to run.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.generated.callback.OnClickListener;

/** 
 * 商品详情。
 * @see com.pelmerio.lib_home.activity.details.GoodsDetailsActivity
 */
public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding implements com.pelmerio.lib_home.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings only places the root, the tagged image views and the
     * ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 26 of the bindings array; slot 0 (root) and slots 1 to 5 (the
     * five image views) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-work bits: 0x1 means collectionState changed, 0x2 means activity changed and 0x4
     * means a full rebind. It starts as -1 (every bit set), but the constructor's invalidateAll
     * replaces it with 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root RelativeLayout from slot 0; it has no binding expression and is only kept so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Source id 2; attached to imgShoppingCart and routed to activity.shoppingCart().
     */
    @NonNull
    private final View.OnClickListener mCallback27;

    /**
     * Source id 4; attached to imgMore and routed to activity.showMore().
     */
    @NonNull
    private final View.OnClickListener mCallback29;

    /**
     * Source id 5; attached to imgCollection and routed to activity.collection().
     */
    @NonNull
    private final View.OnClickListener mCallback30;

    /**
     * Source id 3; attached to imgShare and routed to activity.share().
     */
    @NonNull
    private final View.OnClickListener mCallback28;

    /**
     * Source id 1; attached to imgBack and routed to activity.finish().
     */
    @NonNull
    private final View.OnClickListener mCallback26;

    // view ids of the layout mapped to their binding indexes
    static {
        sViewsWithIds.put(R.id.nsv_content, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.fl_details, 8);
        sViewsWithIds.put(R.id.fl_comment, 9);
        sViewsWithIds.put(R.id.rll_instructions_layout, 10);
        sViewsWithIds.put(R.id.ll_instructions_layout, 11);
        sViewsWithIds.put(R.id.tv_recommended_title, 12);
        sViewsWithIds.put(R.id.rv_recommended_goods, 13);
        sViewsWithIds.put(R.id.ll_bar, 14);
        sViewsWithIds.put(R.id.ll_item_layout, 15);
        sViewsWithIds.put(R.id.magic_indicator, 16);
        sViewsWithIds.put(R.id.tv_unread_number, 17);
        sViewsWithIds.put(R.id.rtv_buy, 18);
        sViewsWithIds.put(R.id.ll_buy_lay, 19);
        sViewsWithIds.put(R.id.rtv_buy_2, 20);
        sViewsWithIds.put(R.id.ll_yahoo_buy_lay, 21);
        sViewsWithIds.put(R.id.rtv_yahoo_buy_1, 22);
        sViewsWithIds.put(R.id.rtv_yahoo_buy_2, 23);
        sViewsWithIds.put(R.id.rtv_yahoo_buy, 24);
        sViewsWithIds.put(R.id.rtv_refresh, 25);
        sViewsWithIds.put(R.id.v_mask, 26);
    }

    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 27-entry array (slots 0 to 26), which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; a
        // slot of the wrong view type fails here with ClassCastException. The 0 is the count of
        // observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[21]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[10]
                , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[18]
                , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[20]
                , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[25]
                , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[24]
                , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[22]
                , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[17]
                , (android.view.View) bindings[26]
        );
        // The views taken from slots 0 to 5 have their tags cleared once they have been placed.
        this.imgBack.setTag(null);
        this.imgCollection.setTag(null);
        this.imgMore.setTag(null);
        this.imgShare.setTag(null);
        this.imgShoppingCart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 instead of OR-ing is enough: every branch in executeBindings tests a mask
        // that includes 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.collectionState == variableId) {
            setCollectionState((java.lang.Boolean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_home.activity.details.GoodsDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectionState(@Nullable java.lang.Boolean CollectionState) {
        this.mCollectionState = CollectionState;
        // Uses the same lock that executeBindings uses to read and clear the flags. A change made
        // while a bind is running therefore survives for the next bind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectionState);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.lib_home.activity.details.GoodsDetailsActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that everything after the lock works on the
        // snapshot and new changes start a fresh set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean collectionState = mCollectionState;
        android.graphics.drawable.Drawable androidxDatabindingViewDatabindingSafeUnboxMCollectionStateJavaLangObjectNullBmipmapIconCollectionOnBmipmapIconCollectionOff = null;
        com.pelmerio.lib_home.activity.details.GoodsDetailsActivity activity = mActivity;

        // 0x5 is collectionState changed (0x1) or full rebind (0x4). Example:
        // setCollectionState(true) leaves flags at 0x1, so icon_collection_on is loaded here,
        // while the listener block below is skipped because 0x4 is clear.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mCollectionState)
                    boolean androidxDatabindingViewDatabindingSafeUnboxMCollectionState = androidx.databinding.ViewDataBinding.safeUnbox(collectionState);
                    // 0x10 and 0x8 record which branch was taken, but only in the local copy;
                    // nothing later reads them.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(androidxDatabindingViewDatabindingSafeUnboxMCollectionState) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                        // collection icon on or off, depending on the unboxed collection state
                        androidxDatabindingViewDatabindingSafeUnboxMCollectionStateJavaLangObjectNullBmipmapIconCollectionOnBmipmapIconCollectionOff = ((androidxDatabindingViewDatabindingSafeUnboxMCollectionState)
                            ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCollection.getContext(), R.drawable.icon_collection_on))
                            : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCollection.getContext(), R.drawable.icon_collection_off)));
        }
        // Listeners are attached only on a full rebind, that is after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBack.setOnClickListener(mCallback26);
            this.imgCollection.setOnClickListener(mCallback30);
            this.imgMore.setOnClickListener(mCallback29);
            this.imgShare.setOnClickListener(mCallback28);
            this.imgShoppingCart.setOnClickListener(mCallback27);
        }
        // Tested with the same mask as the computation above, so the drawable applied is always
        // the one just loaded.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCollection, androidxDatabindingViewDatabindingSafeUnboxMCollectionStateJavaLangObjectNullBmipmapIconCollectionOnBmipmapIconCollectionOff);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids map 1 to back/finish, 2 to cart, 3 to share, 4 to more and 5 to collection;
        // an unknown id does nothing. Each case copies mActivity into a local before checking it,
        // so a concurrent setActivity(null) cannot clear it between the check and the call. A
        // click with no activity set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelmerio.lib_home.activity.details.GoodsDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelmerio.lib_home.activity.details.GoodsDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.shoppingCart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelmerio.lib_home.activity.details.GoodsDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.share();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pelmerio.lib_home.activity.details.GoodsDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.showMore();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.pelmerio.lib_home.activity.details.GoodsDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.collection();
                }
                break;
            }
        }
    }
}
