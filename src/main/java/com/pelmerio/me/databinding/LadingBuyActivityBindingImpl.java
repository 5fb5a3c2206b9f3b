/*
 * Concrete binding for lading_buy_activity that wires its clickable views to LadingBuyActivity.
 * The constructor maps the layout's views into an array by index, passes the named ones to the
 * parent and creates five numbered click callbacks, all of which route into
 * _internalCallbackOnClick. Each setter records a dirty bit and requests a rebind. executeBindings
 * later reads and clears those bits under the object lock and attaches listeners. The click
 * handlers read the activity and button-type fields at click time, so later setter calls take
 * effect without reattaching those five listeners.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class LadingBuyActivityBindingImpl extends LadingBuyActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to its slot in the 20-slot bindings
     * array (slots 7 to 19). Slots 0 to 6 are not in this table; they are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_activity_title, 7);
        sViewsWithIds.put(R.id.rrl_pic, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.tv_lading_site_name, 10);
        sViewsWithIds.put(R.id.rtv_web_site_state, 11);
        sViewsWithIds.put(R.id.tv_site_tip, 12);
        sViewsWithIds.put(R.id.edit_good_name, 13);
        sViewsWithIds.put(R.id.edit_good_price, 14);
        sViewsWithIds.put(R.id.tv_lading_good_price, 15);
        sViewsWithIds.put(R.id.edit_good_specifications, 16);
        sViewsWithIds.put(R.id.tv_good_number, 17);
        sViewsWithIds.put(R.id.edit_note, 18);
        sViewsWithIds.put(R.id.rl_button_layout, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Each callback carries a source id for _internalCallbackOnClick. Ids 1 to 5 go to
     * mboundView1, imgReductionNumber, imgAddNumber, rtvLiftButton and rtvRightButton in turn.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    // listeners
    private OnClickListenerImpl mActivityToWebInstructionsAndroidViewViewOnClickListener;

    // dirty bits: 0x1 rightButtonType, 0x2 liftButtonType, 0x4 activity, 0x8 fixed click listeners
    private long mDirtyFlags = -1L;

    public LadingBuyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-element array, indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LadingBuyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[16]
            , (EditText) bindings[18]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[19]
            , (RadiusRelativeLayout) bindings[8]
            , (RadiusTextView) bindings[5]
            , (RadiusTextView) bindings[6]
            , (RadiusTextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (RadiusTextView) bindings[12]
            );
        // These tags were needed only so mapBindings could find the views; clearing them leaves
        // the tags free after mapping.
        this.imgAddNumber.setTag(null);
        this.imgReductionNumber.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rtvLiftButton.setTag(null);
        this.rtvRightButton.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. Since the activity listener is checked with mask 0xc, that
                // pass also rebinds mboundView2: 0x8 & 0xc = 0x8, which is not zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false and is ignored. A known id given a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.rightButtonType == variableId) {
            setRightButtonType((String) variable);
        }
        else if (BR.liftButtonType == variableId) {
            setLiftButtonType((String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((LadingBuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightButtonType(@Nullable String RightButtonType) {
        this.mRightButtonType = RightButtonType;
        synchronized(this) {
            // No view is updated for bit 0x1 on its own; callback 5 reads the new value on the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightButtonType);
        super.requestRebind();
    }
    public void setLiftButtonType(@Nullable String LiftButtonType) {
        this.mLiftButtonType = LiftButtonType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liftButtonType);
        super.requestRebind();
    }
    public void setActivity(@Nullable LadingBuyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next executeBindings rebuilds the listener on
            // mboundView2 for the new activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during binding then
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rightButtonType = mRightButtonType;
        String liftButtonType = mLiftButtonType;
        LadingBuyActivity activity = mActivity;
        View.OnClickListener activityToWebInstructionsAndroidViewViewOnClickListener = null;

        // Example: after setActivity, dirtyFlags is 0x4, 0x4 & 0xc = 0x4, so the listener is
        // rebuilt. After only setLiftButtonType (0x2), 0x2 & 0xc = 0 and this is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // A single OnClickListenerImpl is created on first use and then reused, with setValue
            // pointing it at the current activity. With a null activity the local listener stays
            // null.
            if (activity != null) {
                // read (activity).toWebInstructions(view)
                activityToWebInstructionsAndroidViewViewOnClickListener = (((mActivityToWebInstructionsAndroidViewViewOnClickListener == null) ? (mActivityToWebInstructionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityToWebInstructionsAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Runs only on the 0x8 bit from invalidateAll. The five callbacks are fixed objects that
        // read the fields at click time, so they are never reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgAddNumber.setOnClickListener(mCallback8);
            this.imgReductionNumber.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            this.rtvLiftButton.setOnClickListener(mCallback9);
            this.rtvRightButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When activity is null this passes null, which removes any earlier click listener
            // from mboundView2.
            this.mboundView2.setOnClickListener(activityToWebInstructionsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The activity that receives clicks, replaced on every rebind through setValue.
         */
        private LadingBuyActivity value;
        public OnClickListenerImpl setValue(LadingBuyActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller sets no listener instead of one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the activity unchanged.
            this.value.toWebInstructions(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids match those given to the OnClickListener objects in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LadingBuyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // Clicks that happen before setActivity are silently dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LadingBuyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The decrement button passes -1; the increment button in case 3 passes 1.
                    activity.editNumber(-1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LadingBuyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.editNumber(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LadingBuyActivity activity = mActivity;
                // The type is read at click time. It is null if setLiftButtonType was never called
                // and is passed through as null.
                String liftButtonType = mLiftButtonType;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.commit(callbackArg_0, liftButtonType);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                String rightButtonType = mRightButtonType;
                LadingBuyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Same as case 4, but with the right button's type.
                    activity.commit(callbackArg_0, rightButtonType);
                }
                break;
            }
        }
    }
}
