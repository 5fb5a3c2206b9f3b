/*
 * Binds the credit-rating layout to its activity, where the only binding kept is a close-button
 * listener that calls finish on the current activity. The constructor finds all thirteen views.
 * Dirty bits in mDirtyFlags record pending work under a lock: 0x4 is a full refresh and 0x2 a new
 * activity. executeBindings takes and clears the bits, but only the 0x4 branch touches a view. The
 * close click looks up mActivity when it fires, so it follows the latest setActivity without a
 * rebind.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class CreditRatingActivityBindingImpl extends CreditRatingActivityBinding implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_current_credit_bg, 2);
        sViewsWithIds.put(R.id.img_current_credit_level, 3);
        sViewsWithIds.put(R.id.tv_subscribe_title, 4);
        sViewsWithIds.put(R.id.tv_subscribe_decs, 5);
        sViewsWithIds.put(R.id.tv_number_tip, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_max_price_tip, 8);
        sViewsWithIds.put(R.id.tv_max_price, 9);
        sViewsWithIds.put(R.id.tv_credit_tip, 10);
        sViewsWithIds.put(R.id.tv_cancel_tip, 11);
        // Slots 2 to 12 hold the eleven views exposed by the base class. Slot 0 is the root layout
        // and slot 1 the close image, giving an array size of 13.
        sViewsWithIds.put(R.id.rv_list, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imgClose;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public CreditRatingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreditRatingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, matching
        // the id table above: for example, rvList comes from slot 12 and tvSubscribeTitle from
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgClose = (android.widget.ImageView) bindings[1];
        this.imgClose.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, the one bit executeBindings acts on, so
        // the first pass attaches the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone makes the only branch in
                // executeBindings run.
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
        if (BR.versionName == variableId) {
            // The cast is unchecked, so a value of another type throws ClassCastException here.
            setVersionName((java.lang.String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.pelmerio.me.activity.creditrating.CreditRatingActivity) variable);
        }
        else {
            // An unknown id returns false instead of failing, so callers can tell the layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionName(@Nullable java.lang.String VersionName) {
        // Stores the value without a dirty bit or a rebind. No binding step reads it, so nothing
        // on screen depends on it.
        this.mVersionName = VersionName;
    }
    @Override
    public void setActivity(@Nullable com.pelmerio.me.activity.creditrating.CreditRatingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets 0x2, which no branch in executeBindings tests, so the rebind this requests
            // clears the flag without changing any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a bit set by a setter during the
            // rest of this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.me.activity.creditrating.CreditRatingActivity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set once per full refresh and does not
            // need the activity value.
            this.imgClose.setOnClickListener(closeClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelmerio.me.activity.creditrating.CreditRatingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            // A click with no activity set is ignored rather than failing.
            activity.finish();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observable fields to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
