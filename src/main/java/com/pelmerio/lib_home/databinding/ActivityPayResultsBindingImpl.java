/*
 * Binds a layout to a PayResultsActivity. The views in binding slots 1 to 4 each get a click
 * listener that calls finish, toHome, toPay or toOrder on the activity. Each listener is a shared
 * OnClickListener built with source ids 1 to 4, all pointing back at this binding, and
 * _internalCallbackOnClick switches on that id. The listeners are attached once, when
 * executeBindings processes the 0x2 bit set by invalidateAll. Because the activity is read from
 * mActivity at click time, a later setActivity needs no view to be rebound.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class ActivityPayResultsBindingImpl extends ActivityPayResultsBinding implements com.pelmerio.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two ids have no binding tags, so they land in slots 5 and 6. The constructor
        // passes those slots to the superclass as its two TextViews, in that order.
        sViewsWithIds.put(R.id.tv_error_code, 5);
        sViewsWithIds.put(R.id.tv_tip_content, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPayResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 4 hold the tagged views, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view has been found leaves the view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. executeBindings never tests 0x1, so only 0x2 matters here.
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
            setActivity((com.pelmerio.lib_home.activity.PayResultsActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.activity. A variable of the wrong type for
            // that id throws ClassCastException at the cast above.
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.lib_home.activity.PayResultsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: with only 0x1 set, executeBindings finds 0x1 & 0x2 is 0 and changes no
            // view. The new activity takes effect through mActivity on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered, so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a racing setActivity's bit for the next
            // pass instead of losing it.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case reads mActivity into a local once, so the null check and the call see
                // the same value even if setActivity runs between them. A click made while no
                // activity is set is ignored.
                com.pelmerio.lib_home.activity.PayResultsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.pelmerio.lib_home.activity.PayResultsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toHome();
                }
                break;
            }
            case 3: {
                com.pelmerio.lib_home.activity.PayResultsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toPay();
                }
                break;
            }
            case 4: {
                com.pelmerio.lib_home.activity.PayResultsActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.toOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
