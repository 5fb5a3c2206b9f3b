/*
 * Binds the edit-order layout to a LadingBuyEditOrderActivity and two button-type strings, and
 * wires clicks on the back image, the two RadiusTextView buttons and the web-site instructions
 * text. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and attaches listeners only for
 * the bits that are set. Bit 0x1 is rightButtonType, 0x2 liftButtonType, 0x4 activity and 0x8 a
 * full invalidation. The three fixed click listeners call back into _internalCallbackOnClick with
 * source ids 1 to 3, which read the current fields at click time.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public class LadingBuyActivityEditOrderBindingImpl extends LadingBuyActivityEditOrderBinding implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 of the bindings array are views found by id. Slots 0 to 4 come from tagged
        // views in the layout, which is why the constructor reads indexes 0 to 4 even though this
        // table has no entries for them.
        sViewsWithIds.put(R.id.tv_activity_title, 5);
        sViewsWithIds.put(R.id.tv_header_tip_content, 6);
        sViewsWithIds.put(R.id.tv_web_site_name, 7);
        sViewsWithIds.put(R.id.rtv_web_site_state, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.rv_order_list, 10);
        sViewsWithIds.put(R.id.rl_button_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private OnClickListenerImpl mActivityToWebInstructionsAndroidViewViewOnClickListener;

    public LadingBuyActivityEditOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, one more than the highest slot index (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LadingBuyActivityEditOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[3]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that were used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvLiftButton.setTag(null);
        this.rtvRightButton.setTag(null);
        this.tvWebSiteInstructions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.pelmerio.me.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.pelmerio.me.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single 0x8 bit passes both the 0x8 and the 0xc
                // checks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so the caller can tell the variable was not consumed. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.rightButtonType == variableId) {
            setRightButtonType((java.lang.String) variable);
        }
        else if (BR.liftButtonType == variableId) {
            setLiftButtonType((java.lang.String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightButtonType(@Nullable java.lang.String RightButtonType) {
        // The button type is not applied to any view in executeBindings; it is only read when the
        // matching button is clicked, so the dirty bit set here triggers a pass that changes
        // nothing.
        this.mRightButtonType = RightButtonType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightButtonType);
        super.requestRebind();
    }
    @Override
    public void setLiftButtonType(@Nullable java.lang.String LiftButtonType) {
        this.mLiftButtonType = LiftButtonType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liftButtonType);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity Activity) {
        // Bit 0x4 falls inside the 0xc mask, so a new activity rebuilds the instructions listener
        // on the next pass.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear happen under the same lock the setters use. A setter that runs
            // during binding therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightButtonType = mRightButtonType;
        java.lang.String liftButtonType = mLiftButtonType;
        com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity activity = mActivity;
        OnClickListenerImpl activityToWebInstructionsAndroidViewViewOnClickListener = null;

        // The mask 0xc is 0x4 | 0x8. After only setActivity, the flags are 0x4 and 0x4 & 0xc =
        // 0x4, so the listener is rebuilt while the 0x8 block is skipped. After only
        // setRightButtonType, the flags are 0x1 and neither block runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null activity the listener stays null, so the setOnClickListener call below
            // removes click handling from the instructions text.
            if (activity != null) {
                // read activity::toWebInstructions
                activityToWebInstructionsAndroidViewViewOnClickListener = (mActivityToWebInstructionsAndroidViewViewOnClickListener == null) ? (mActivityToWebInstructionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToWebInstructionsAndroidViewViewOnClickListener;
                activityToWebInstructionsAndroidViewViewOnClickListener = activityToWebInstructionsAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These listeners never change, so they are attached only on a full invalidation.
            this.mboundView1.setOnClickListener(mCallback48);
            this.rtvLiftButton.setOnClickListener(mCallback49);
            this.rtvRightButton.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvWebSiteInstructions.setOnClickListener(activityToWebInstructionsAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // activity
                com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click that arrives before an activity is set, or after it is cleared, is
                // ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                // liftButtonType
                java.lang.String liftButtonType = mLiftButtonType;
                // activity
                com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Passes the clicked view and the left button type as read at click time.
                    activity.commit(callbackArg_0, liftButtonType);
                }
                break;
            }
            case 3: {
                // rightButtonType
                java.lang.String rightButtonType = mRightButtonType;
                // activity
                com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Same as the left button, but with the right button type.
                    activity.commit(callbackArg_0, rightButtonType);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity value;
        /**
         * Returns null for a null activity, so a caller that uses the result as the listener
         * detaches clicks instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only installs this instance after setValue with a non-null activity.
            this.value.toWebInstructions(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
