/*
 * Binds the my-order layout to a MyOrderActivity so that two image views work as buttons: the
 * first calls the activity's onBackPressed and the second calls its toShopCart. The constructor
 * maps the inflated views into an array, keeps the three views that have no id as private fields,
 * and marks everything dirty so that the first executeBindings attaches both listeners.
 * setActivity stores the activity, sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits under the object lock and refreshes only the listeners those bits
 * cover.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids take slots 3 to 5 of the bindings array, while slots 0 to 2 hold the
        // root and the two image views that have no id.
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp_order, 4);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private OnClickListenerImpl mActivityToShopCartAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, and 5 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked here, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pelmerio.app_base.view.SwitchViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. That does no
                // harm, because executeBindings tests the toShopCart listener against 0x3, which
                // 0x2 also matches.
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
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.me.activity.order.MyOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.me.activity.order.MyOrderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records an activity change, and it only triggers a refresh of the toShopCart
            // listener. The back-button callback reads mActivity at click time and never needs a
            // rebind.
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
            // Copying and then clearing the flags under the lock means that a change made while
            // bindings run sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.me.activity.order.MyOrderActivity activity = mActivity;
        ActivityMyOrderBindingImpl.OnClickListenerImpl activityToShopCartAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, so both branches run. After a later
        // setActivity they are 0x1, so only the toShopCart listener is rebuilt and mCallback80
        // stays in place.
        long dirtyFlagsAndBindings = dirtyFlags & 0x3L;
        if (dirtyFlagsAndBindings != 0) {
                // With a null activity the local listener stays null, and mboundView2 then gets a
                // null click listener.
                if(activity != null) {
                    // read activityToShopCart
                    if (mActivityToShopCartAndroidViewViewOnClickListener == null) {
                        // One listener object is reused across rebinds, and setValue only swaps
                        // its target activity.
                        mActivityToShopCartAndroidViewViewOnClickListener = new ActivityMyOrderBindingImpl.OnClickListenerImpl();
                    }
                    activityToShopCartAndroidViewViewOnClickListener = mActivityToShopCartAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback80);
        }
        if (dirtyFlagsAndBindings != 0) {

            this.mboundView2.setOnClickListener(activityToShopCartAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelmerio.me.activity.order.MyOrderActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local, so the check and the call use the same instance. A
        // click while no activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.me.activity.order.MyOrderActivity value;
        public OnClickListenerImpl setValue(com.pelmerio.me.activity.order.MyOrderActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the view's listener
            // instead of installing one that would call toShopCart on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings only calls setValue with a non-null activity before giving this
            // instance to the view, so value is set by the time a click arrives.
            this.value.toShopCart(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
