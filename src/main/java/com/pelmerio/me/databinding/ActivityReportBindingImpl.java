/*
 * Implements the report binding. It maps fifteen views, hands twelve id-located ones to the base
 * class, and wires the back image and the submit RadiusTextView to ReportActivity. invalidateAll
 * sets bit 0x2, which makes the next executeBindings attach both listeners. setActivity sets bit
 * 0x1, which no step reads because clicks fetch mActivity when they fire. Dirty bits are read and
 * written under the object lock.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusEditText;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.ReportActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityReportBindingImpl extends ActivityReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 are views with ids but no bindings. Slots 0 to 2, the root, the back image
        // and the submit view, are found through layout tags.
        sViewsWithIds.put(R.id.tv_report_object, 3);
        sViewsWithIds.put(R.id.cb_merchants, 4);
        sViewsWithIds.put(R.id.cb_goods, 5);
        sViewsWithIds.put(R.id.tv_report_type, 6);
        sViewsWithIds.put(R.id.cb_reort_type_1, 7);
        sViewsWithIds.put(R.id.cb_reort_type_2, 8);
        sViewsWithIds.put(R.id.cb_reort_type_3, 9);
        sViewsWithIds.put(R.id.cb_reort_type_4, 10);
        sViewsWithIds.put(R.id.cb_reort_type_5, 11);
        sViewsWithIds.put(R.id.cb_reort_type_6, 12);
        sViewsWithIds.put(R.id.cb_reort_type_7, 13);
        sViewsWithIds.put(R.id.rtv_supplement, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RadiusTextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, one past the highest index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, so cbGoods takes slot 5 and cbMerchants slot 4. The
        // CheckBox casts would accept any swap among the nine boxes without error.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[13]
            , (RadiusEditText) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so the library can find this binding from the view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the all-ones field initializer with 0x2, so the first pass only attaches
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.activity == variableId) {
            setActivity((ReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ReportActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No step in executeBindings reads bit 0x1, but setting it keeps hasPendingBindings
            // true until the next pass.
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
            // Clearing inside the lock means a setter called during the pass leaves its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        ReportActivity activity = mActivity;
        // Listeners are attached only when bit 0x2 is set, that is after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 goes back and case 2 submits, matching the source ids set in the constructor.
        // Each case reads mActivity at click time and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                ReportActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                ReportActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // submit receives the clicked view.
                    activity.submit(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
