/*
 * Binds the order detail layout to an OrderDetailActivity and wires two click handlers, while the
 * base class exposes the views found by id. The constructor has mapBindings collect 19 views into
 * an array. It passes the id'd views to the base class, keeps three more by slot and marks the
 * binding dirty. setActivity stores the activity, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the object lock and attaches listeners only
 * for the bits that were set. Clicks on mboundView1 come back through _internalCallbackOnClick,
 * and mboundView2 gets a cached OnClickListenerImpl that points at the current activity.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each id'd view to its slot in the bindings array. Slots 0 to 2 are not listed
        // because the constructor reads them by index. The highest slot, 18, is why the array
        // below has 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_activity_title, 3);
        sViewsWithIds.put(R.id.ll_address_area, 4);
        sViewsWithIds.put(R.id.ll_package_tip_layout, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_mobile, 7);
        sViewsWithIds.put(R.id.tv_zipcode, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.ll_package_layout, 10);
        sViewsWithIds.put(R.id.ll_goods_layout, 11);
        sViewsWithIds.put(R.id.ll_goods_info_layout, 12);
        sViewsWithIds.put(R.id.ll_package_logistics_layout, 13);
        sViewsWithIds.put(R.id.ll_state_layout, 14);
        sViewsWithIds.put(R.id.ll_info_layout, 15);
        sViewsWithIds.put(R.id.ll_trade_layout, 16);
        sViewsWithIds.put(R.id.rl_button_layout, 17);
        sViewsWithIds.put(R.id.ll_button_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityToShopCartAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 19-slot array using sViewsWithIds, and
        // the private constructor then reads every slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each view argument is cast from the slot sViewsWithIds gave
        // its id: for example, R.id.ll_address_area maps to 4, so bindings[4] is the first view
        // passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new OnClickListener(this, 1);
        // Sets the first-bind flag, so the first executeBindings attaches both click listeners
        // even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending activity bit is replaced. The value
                // 0x2 still passes the 0x3 test in executeBindings, so the activity listener is
                // rebuilt as well.
                mDirtyFlags = 0x2L;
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
        // Only the activity variable is recognised. Any other id leaves the binding untouched and
        // returns false, so the caller can tell this layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.me.activity.order.activitys.OrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelmerio.me.activity.order.activitys.OrderDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 on its own triggers only the 0x3 branches in executeBindings. Setting the
            // activity therefore rebinds mboundView2 but leaves mboundView1's fixed callback in
            // place.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Snapshots and clears under the lock. A setActivity that runs during this pass sets
            // its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.me.activity.order.activitys.OrderDetailActivity activity = mActivity;
        OnClickListenerImpl activityToShopCartAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the local stays null and mboundView2's click listener is
                // cleared. Otherwise the cached OnClickListenerImpl is reused and re-pointed: for
                // example, dirty 0x1 with an activity yields a listener that calls toShopCart.
                if (activity != null) {
                    // read activity::toShopCart
                    activityToShopCartAndroidViewViewOnClickListener = (((mActivityToShopCartAndroidViewViewOnClickListener == null) ? (mActivityToShopCartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToShopCartAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Only the first-bind bit attaches mCallback81, because that listener object never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(activityToShopCartAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.pelmerio.me.activity.order.activitys.OrderDetailActivity activity = mActivity;

        // The activity is read at click time, so a click after setActivity(null) does nothing
        // instead of throwing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.me.activity.order.activitys.OrderDetailActivity value;
        public OnClickListenerImpl setValue(com.pelmerio.me.activity.order.activitys.OrderDetailActivity value) {
            this.value = value;
            // Returning null for a null activity means the caller sets no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toShopCart(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
