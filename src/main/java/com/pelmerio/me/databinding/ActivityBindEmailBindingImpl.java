/*
 * Binds the bind-email layout to a BindEmailActivity and two strings. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then copies title into the
 * TextView in slot 2 and commitMsg into rtvBind, and on the first pass attaches the click
 * listeners numbered 1, 3 and 4. Those clicks come back through _internalCallbackOnClick, which
 * calls onBackPressed, sendCode or toBind on the activity set at click time, passing the clicked
 * view to the last two.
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
import com.pelmerio.me.activity.BindEmailActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityBindEmailBindingImpl extends ActivityBindEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two EditTexts are looked up by id, in slots 5 and 6; slots 0 to 4 are the root
        // and the bound views, so mapBindings is asked for seven entries.
        sViewsWithIds.put(R.id.edit_email, 5);
        sViewsWithIds.put(R.id.edit_auth_code, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityBindEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: editAuthCode from slot 6, editEmail from
        // slot 5, rtvBind from slot 4 and rtvSendCode from slot 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (RadiusTextView) bindings[4]
            , (RadiusTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rtvSendCode.setTag(null);
        this.rtvBind.setTag(null);
        setRootTag(root);
        // The listener numbers are the sourceId values handled in _internalCallbackOnClick, whose
        // switch has cases only for 1, 3 and 4.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x8, so the next pass runs the listener block, and any
                // title or commit-message bit set before this call is reset by the assignment.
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
        // Dispatches on the BR id and casts the value to that variable's type; an unknown id
        // returns false and stores nothing.
        if (BR.activity == variableId) {
            setActivity((BindEmailActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.commitMsg == variableId) {
            setCommitMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BindEmailActivity Activity) {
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
            // Each setter owns one bit (activity 0x1, title 0x2, commitMsg 0x4), so
            // executeBindings refreshes only the views whose source changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setCommitMsg(@Nullable String CommitMsg) {
        this.mCommitMsg = CommitMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commitMsg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share the lock, so a setter that runs mid-pass sets its bit
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindEmailActivity activity = mActivity;
        String title = mTitle;
        String commitMsg = mCommitMsg;
        // Example: after setTitle alone the flags are 0x2, so only mboundView2 gets new text,
        // while rtvBind and the listeners are left untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // rtvBind both shows commitMsg and carries listener 4; changing its text does not
            // touch its click handling.
            TextViewBindingAdapter.setText(this.rtvBind, commitMsg);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.rtvSendCode.setOnClickListener(mCallback3);
            this.rtvBind.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                BindEmailActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click does nothing.
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 3: {
                BindEmailActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The tapped rtvSendCode view is passed through as the argument.
                    activity.sendCode(callbackArg_0);
                }
                break;
            }
            case 4: {
                BindEmailActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toBind(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Bit 3 (0x8) is the listener bit. The all-ones start value is replaced by invalidateAll
     * during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): title
        flag 2 (0x4L): commitMsg
        flag 3 (0x8L): null
    flag mapping end*/
}
