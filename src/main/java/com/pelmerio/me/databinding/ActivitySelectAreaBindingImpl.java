/*
 * Makes the back ImageView of the select-area layout call onBackPressed on the bound
 * SelectAreaActivity. The constructor maps three views, builds one click callback with source id 1
 * and calls invalidateAll. That call sets flag 0x2 and schedules the first executeBindings, which
 * attaches the callback. Flag 0x1 only records setActivity calls. Clicks go through
 * OnClickListener to _internalCallbackOnClick, which reads mActivity at click time, so a later
 * setActivity takes effect without reattaching anything.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cretin.tools.cityselect.view.CountriesSelectView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.SelectAreaActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivitySelectAreaBindingImpl extends ActivitySelectAreaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // csv_area has an id but no binding expression, so it goes to slot 2 of the mapped array,
        // which the super constructor receives as csvArea.
        sViewsWithIds.put(R.id.csv_area, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivitySelectAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: slot 0 is the root LinearLayout, slot 1 the
        // ImageView and slot 2 csvArea.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CountriesSelectView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the value matched by the only case in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // reads 0x1, so no update is lost.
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
        // Only BR.activity is accepted, and any other id returns false. A value of another type
        // under that id throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((SelectAreaActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SelectAreaActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
            // Copying and clearing under the lock means that flags set by a setter after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectAreaActivity activity = mActivity;
        // Only a full invalidation reattaches the listener. After setActivity alone the flags are
        // 0x1, and this pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                SelectAreaActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                // With no activity bound, the tap is ignored rather than throwing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is overwritten with 0x2 by invalidateAll in the constructor before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
