/*
 * Implements the password-reset verification binding. It maps the layout's nine views, pushes the
 * title and tip strings into two text views and the input hint, and routes four clicks to
 * PasswordResetAuthActivity. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes the bits and updates only the
 * views whose bit is set. Bit 0x10 stands for attaching the four click listeners and is set only
 * by invalidateAll.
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
import com.pelmerio.me.activity.PasswordResetAuthActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityPasswordResetAuthBindingImpl extends ActivityPasswordResetAuthBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the auth-code field is located by id, at slot 8. Slots 0 to 7 carry bindings and
        // are found through layout tags.
        sViewsWithIds.put(R.id.edit_auth_code, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ActivityPasswordResetAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one past the highest index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordResetAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor (editAuthCode, editInput, rtvNext,
        // rtvSendCode, rtvSwitchEmail), so the slots run 8, 4, 7, 5, 6. Swapping two
        // RadiusTextView slots would still compile and would mis-wire the buttons.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (RadiusTextView) bindings[7]
            , (RadiusTextView) bindings[5]
            , (RadiusTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 8 is left alone because it was found by id, not by a binding tag.
        this.editInput.setTag(null);
        this.rtvSendCode.setTag(null);
        this.rtvSwitchEmail.setTag(null);
        this.rtvNext.setTag(null);
        setRootTag(root);
        // Source ids 1, 5, 6 and 7 select the back, send-code, switch-email and next cases in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // The all-ones field initializer ran before this body; invalidateAll replaces it before
        // any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the pending word becomes exactly 0x10, the listener
                // step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose requested rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell it was
        // ignored; a wrong value type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((PasswordResetAuthActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.authTip == variableId) {
            setAuthTip((String) variable);
        }
        else if (BR.authHintTip == variableId) {
            setAuthHintTip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PasswordResetAuthActivity Activity) {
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
            // Example: setTitle("Reset") followed by setAuthTip("Code sent") before the rebind
            // runs leaves 0x2 | 0x4 = 0x6, and one pass updates both text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setAuthTip(@Nullable String AuthTip) {
        this.mAuthTip = AuthTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authTip);
        super.requestRebind();
    }

    @Override
    public void setAuthHintTip(@Nullable String AuthHintTip) {
        this.mAuthHintTip = AuthHintTip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.authHintTip);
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
            // Reading and clearing together under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass rather than losing it to the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordResetAuthActivity activity = mActivity;
        String title = mTitle;
        String authTip = mAuthTip;
        String authHintTip = mAuthHintTip;
        // Each block runs only when its bit is set, so a change to the hint alone (0x8) touches
        // only editInput.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, authTip);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A null authHintTip leaves the field with no hint.
            this.editInput.setHint(authHintTip);
        }
        // Listeners are attached once per invalidateAll and stay valid when the activity changes,
        // because each click looks up mActivity when it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.rtvSendCode.setOnClickListener(mCallback5);
            this.rtvSwitchEmail.setOnClickListener(mCallback6);
            this.rtvNext.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Case numbers match the source ids given to the listeners in the constructor. Each
            // case reads mActivity at click time and skips the call when it is null.
            case 1: {
                PasswordResetAuthActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 5: {
                PasswordResetAuthActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // sendCode, switchEmail and next receive the clicked view; the back case
                    // passes nothing.
                    activity.sendCode(callbackArg_0);
                }
                break;
            }
            case 6: {
                PasswordResetAuthActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.switchEmail(callbackArg_0);
                }
                break;
            }
            case 7: {
                PasswordResetAuthActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.next(callbackArg_0);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): title
        flag 2 (0x4L): authTip
        flag 3 (0x8L): authHintTip
        flag 4 (0x10L): null
    flag mapping end*/
}
