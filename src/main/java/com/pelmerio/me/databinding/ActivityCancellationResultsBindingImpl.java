/*
 * Drives the cancellation results screen from four values. title and tip fill two text views,
 * tipVisibility shows or hides a third view, and a confirm button forwards taps to the activity's
 * confirm method. Each setter stores its value, sets its own bit in mDirtyFlags and schedules a
 * rebind. executeBindings then touches only the views whose bits are set, so changing one value
 * leaves the other views alone. The click callback carries source id 4 and reads the activity at
 * click time.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.CancellationResultsActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityCancellationResultsBindingImpl extends ActivityCancellationResultsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 hold the views that have ids. Slots 0 to 4 are the root, three text views
        // and the button, found by tag, so the array needs 7 entries.
        sViewsWithIds.put(R.id.img_cancellation_state, 5);
        sViewsWithIds.put(R.id.rll_resule, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RadiusTextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityCancellationResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadiusTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 4 must match the single case in _internalCallbackOnClick.
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. A full invalidation therefore reinstalls the confirm
                // listener but does not rewrite the title, the tip or the visibility; those views
                // change only after their own setters set their bits.
                mDirtyFlags = 0x10L;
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
        // Each known id goes to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and any unknown id returns false.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CancellationResultsActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.tip == variableId) {
            setTip((String) variable);
        }
        else if (BR.tipVisibility == variableId) {
            setTipVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CancellationResultsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: calling setTitle and then setTip before the next frame leaves the flags at
            // 0x6, so a single pass updates both text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tip);
        super.requestRebind();
    }

    @Override
    public void setTipVisibility(@Nullable Integer TipVisibility) {
        this.mTipVisibility = TipVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tipVisibility);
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
            // The flags are cleared before the fields are read. A setter that runs after this
            // point still sets its bit and triggers another pass.
            mDirtyFlags = 0;
        }
        CancellationResultsActivity activity = mActivity;
        String title = mTitle;
        String tip = mTip;
        Integer tipVisibility = mTipVisibility;
        // Each test is independent. Flags of 0x18, for example, update the tip visibility and the
        // listener and leave both texts as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tip);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. Setting
            // tipVisibility to null therefore shows the view rather than hiding it.
            this.mboundView3.setVisibility(ViewDataBinding.safeUnbox(tipVisibility));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // The tapped view is passed to confirm unchanged. A null activity skips the call, so a
            // tap before setActivity does nothing.
            case 4: {
                CancellationResultsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.confirm(callbackArg_0);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): title
        flag 2 (0x4L): tip
        flag 3 (0x8L): tipVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
