/*
 * Wires the reset password screen: a title string goes into a TextView, and six clickable views
 * route taps to ResetPasswordActivity. The constructor maps twelve views into an array and keeps
 * the tagged ones without public fields privately. It creates six OnClickListener objects with ids
 * 1 and 3 to 7, then calls invalidateAll. Setters and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind; executeBindings takes and clears those bits and applies
 * only what they name. Taps return through _internalCallbackOnClick, which looks up mActivity at
 * that moment.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.pelmerio.me.activity.ResetPasswordActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityMeResetPasswordBindingImpl extends ActivityMeResetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the old password row and the three password fields are found by id, in slots 8 to
        // 11. Slots 0 to 7 come from the binding tags of views with expressions.
        sViewsWithIds.put(R.id.ll_input_old_password, 8);
        sViewsWithIds.put(R.id.edit_old_password, 9);
        sViewsWithIds.put(R.id.edit_password, 10);
        sViewsWithIds.put(R.id.edit_commit_password, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ActivityMeResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMeResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: 11 is the commit password, 9 the
        // old password, 10 the new password, 8 the old password row, 7 the save button and 6 the
        // retrieve text.
        super(bindingComponent, root, 0
            , (EditText) bindings[11]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[8]
            , (RadiusTextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // The public-field views that carry expressions also have their binding tags cleared here.
        this.tvRetrievePassword.setTag(null);
        this.rtvSave.setTag(null);
        setRootTag(root);
        // Ids match the views in executeBindings: 1 is the back icon, 3 to 5 are the three icons
        // beside the password fields, 6 is tvRetrievePassword and 7 is rtvSave.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit 0x4, replacing whatever bits were pending.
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
        if (BR.activity == variableId) {
            setActivity((ResetPasswordActivity) variable);
        }
        else if (BR.title == variableId) {
            // A second variable id is accepted, so both title and activity can be set through
            // setVariable. Any other id returns false.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ResetPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the handlers read mActivity on
            // each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings tests before writing the title into mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            // Taking and clearing the bits under the lock keeps setter calls made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        ResetPasswordActivity activity = mActivity;
        String title = mTitle;
        // Example: setTitle after construction gives 0x4 | 0x2 = 0x6, so both tests pass: the
        // title is written and the six listeners are attached. A later setTitle alone gives 0x2,
        // which only updates the text.
        if ((dirtyFlags & 0x2L) != 0) {
            // Goes through the adapter rather than calling setText directly; the adapter skips the
            // write when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvRetrievePassword.setOnClickListener(mCallback6);
            this.rtvSave.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ResetPasswordActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // Every case re-reads mActivity and does nothing while it is null, so taps before
                // setActivity are ignored.
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 3: {
                ResetPasswordActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The second argument is 0, 1 or 2 in cases 3 to 5 and tells the activity
                    // which of the three icons was tapped. The tapped view is passed along as
                    // well.
                    activity.setPasswordState(callbackArg_0, 0);
                }
                break;
            }
            case 4: {
                ResetPasswordActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.setPasswordState(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                ResetPasswordActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.setPasswordState(callbackArg_0, 2);
                }
                break;
            }
            case 6: {
                ResetPasswordActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.retrievePassword(callbackArg_0);
                }
                break;
            }
            case 7: {
                ResetPasswordActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.save(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
