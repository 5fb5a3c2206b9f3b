/*
 * Connects the user-info screen's views to a UserInfoActivity so that twelve tappable views pass
 * their clicks on to that activity. The constructor resolves views from the root into an indexed
 * array, hands the named ones to the superclass, and creates one listener per click target, each
 * tagged with a number from 1 to 12. The first executeBindings pass, triggered by the pending 0x2
 * flag, attaches those listeners once. At click time _internalCallbackOnClick switches on the
 * listener's number and calls the matching activity method. It reads mActivity at that moment, so
 * a later setActivity takes effect without reattaching anything.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.UserInfoActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to resolve
     * beyond this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 13 to 17 for views that carry an id but no binding
        // expression. Slots 0 to 12 come from the tags on bound views, which is why mapBindings is
        // asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_uuid, 13);
        sViewsWithIds.put(R.id.rg_sex, 14);
        sViewsWithIds.put(R.id.rb_sex_1, 15);
        sViewsWithIds.put(R.id.rb_sex_2, 16);
        sViewsWithIds.put(R.id.rb_sex_3, 17);
    }
    /**
     * Bound views with no public field in the superclass; each one is kept here only so it can
     * receive a click listener.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RadiusTextView mboundView12;
    /**
     * One listener per click target. The number passed when it is created becomes the sourceId
     * that _internalCallbackOnClick switches on, so listener n always reaches case n.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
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
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 18-element array by slot index. The private
        // constructor then casts each slot to its view type, so a layout whose slot holds a
        // different view type fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. The cast views are matched to the superclass constructor by position
        // only, so their order here must follow its parameter order.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[17]
            , (RadioGroup) bindings[14]
            , (RadiusImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout placed on the view, so getTag is
        // free for other uses; setRootTag then ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RadiusTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.rimgAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvAuthState.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvBindPhoneTip.setTag(null);
        this.tvBindEmailTip.setTag(null);
        this.tvSetPasswordTip.setTag(null);
        setRootTag(root);
        // Listeners are created before invalidateAll so that the first executeBindings pass has
        // non-null listeners to attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        // Sets the pending 0x2 flag and schedules the first pass. The field initializer's all-ones
        // value is overwritten here, because instance initializers run before this constructor
        // body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set: it is the only bit executeBindings checks, and the activity
                // bit 0x1 triggers no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 after setActivity, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so a caller can tell this layout does not
        // declare it. A value of another type for BR.activity throws ClassCastException at the
        // cast.
        if (BR.activity == variableId) {
            setActivity((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable UserInfoActivity Activity) {
        // Stored before flagging, so a click handled after this line already sees the new
        // activity; passing null turns every click into a no-op.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable activity property, then schedules a pass, which
        // clears the 0x1 bit without touching any view.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore sets fresh bits and schedules another pass instead of having
        // its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoActivity activity = mActivity;
        // True only after invalidateAll. A setActivity call alone leaves the listeners as they
        // are, which is enough because each listener looks up mActivity only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.rimgAvatar.setOnClickListener(mCallback2);
            this.tvName.setOnClickListener(mCallback3);
            this.tvBirthday.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvAuthState.setOnClickListener(mCallback6);
            this.tvInviteCode.setOnClickListener(mCallback7);
            this.tvBindPhoneTip.setOnClickListener(mCallback8);
            this.tvBindEmailTip.setOnClickListener(mCallback9);
            this.tvSetPasswordTip.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to the OnClickListener. For example, a tap on tvBirthday
        // fires mCallback4, which arrives here as 4 and calls updateBirthday with the tapped view.
        switch(sourceId) {
            case 1: {
                // mActivity is read at click time; when it is null the tap is ignored rather than
                // throwing.
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The view in slot 1 is the only target that does not pass the tapped view
                    // along.
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateAvatar(callbackArg_0);
                }
                break;
            }
            case 3: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toEditName(callbackArg_0);
                }
                break;
            }
            case 4: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateBirthday(callbackArg_0);
                }
                break;
            }
            case 5: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toAddressManager(callbackArg_0);
                }
                break;
            }
            case 6: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toNameAuth(callbackArg_0);
                }
                break;
            }
            case 7: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toBindInviteCode(callbackArg_0);
                }
                break;
            }
            case 8: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toBindPhoneNumber(callbackArg_0);
                }
                break;
            }
            case 9: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toBindEmail(callbackArg_0);
                }
                break;
            }
            case 10: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toModifyPassword(callbackArg_0);
                }
                break;
            }
            case 11: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toAccountSecurity(callbackArg_0);
                }
                break;
            }
            case 12: {
                UserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.logOut(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Bit 0x1 records a new activity and bit 0x2 records that listeners must be attached. The
     * all-ones start value never reaches executeBindings because the constructor replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
