/*
 * Binds a layout to a TraceAuthTypeActivity so that clicking the image view in slot 1 calls finish
 * and clicking rtvNext calls the activity's next method. setActivity stores the activity and sets
 * dirty bit 0x1, then asks for a rebind. The later executeBindings pass copies and clears the bits
 * under the lock and attaches only the listeners whose bits were set. The image click goes through
 * a shared OnClickListener with source id 1 and reads mActivity at click time. The rtvNext click
 * goes through a cached OnClickListenerImpl that holds the activity it was given at bind time.
 */
package com.pelmerio.lib_authorization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmerio.lib_authorization.BR;
import com.pelmerio.lib_authorization.R;

public class ActivityTraceAuthTypeBindingImpl extends ActivityTraceAuthTypeBinding implements com.pelmerio.lib_authorization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // edit_input has no binding tag, so this maps it to slot 3 of the array mapBindings fills.
        // Slots 0 to 2 are the tagged views read in the constructor below.
        sViewsWithIds.put(R.id.edit_input, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    private OnClickListenerImpl mActivityNextAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTraceAuthTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3. Every slot is cast to a concrete view
        // type below, so a layout whose views don't match fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTraceAuthTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rtvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.pelmerio.lib_authorization.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind. Until that runs, none of the views has a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone still sets both listeners, because
                // executeBindings tests 0x2 for mboundView1 and 0x3 for rtvNext.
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
            setActivity((com.pelmerio.lib_authorization.activity.TraceAuthTypeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.pelmerio.lib_authorization.activity.TraceAuthTypeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: with only 0x1 set, executeBindings rebinds rtvNext (0x1 & 0x3 is not 0) but
            // skips mboundView1 (0x1 & 0x2 is 0). mboundView1's callback already reads mActivity
            // when clicked.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the same lock as setActivity means that a setActivity
            // racing with this pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.pelmerio.lib_authorization.activity.TraceAuthTypeActivity activity = mActivity;
        android.view.View.OnClickListener activityNextAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity the local listener stays null, so rtvNext below gets a null
                // listener and any earlier one is removed.
                if (activity != null) {
                    // read activity::next
                    if (mActivityNextAndroidViewViewOnClickListener == null) {
                        // Created once and then reused. setValue only swaps the activity it points
                        // at.
                        mActivityNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityNextAndroidViewViewOnClickListener = mActivityNextAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.rtvNext.setOnClickListener(activityNextAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_authorization.activity.TraceAuthTypeActivity value;
        public OnClickListenerImpl setValue(com.pelmerio.lib_authorization.activity.TraceAuthTypeActivity value) {
            this.value = value;
            // Returning null for a null activity keeps the caller from attaching a listener whose
            // onClick would call next on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.pelmerio.lib_authorization.activity.TraceAuthTypeActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // mActivity is read into a local once, so the null check and the finish call see the same
        // value even if setActivity runs in between.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
