/*
 * Drives the settings screen: it shows the version name in one TextView and routes taps on seven
 * views to SettingActivity methods. The constructor takes eleven views from the mapped array,
 * creates callbacks with source ids 1, 2 and 4 to 8, and calls invalidateAll. Three dirty bits
 * decide what executeBindings does. Bit 0x1 marks setActivity, 0x2 marks setVersionName and
 * triggers the text update, and 0x4 marks a full invalidation and triggers listener attachment.
 * Taps reach _internalCallbackOnClick with the source id and call a method on whatever mActivity
 * holds then.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.SettingActivity;
import com.pelmerio.me.generated.callback.OnClickListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions. They go to slots 9 and 10 and reach the
        // super constructor as vCheckUpdate and tvClearCache.
        sViewsWithIds.put(R.id.v_check_update, 9);
        sViewsWithIds.put(R.id.tv_clear_cache, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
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

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 are views with binding expressions, and 9 and 10 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed up as rlCheckUpdate, so there is no mboundView2. This class still
        // clears that view's tag below and attaches callback 2 to it.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlCheckUpdate.setTag(null);
        setRootTag(root);
        // Source ids follow the slot of the view each callback is attached to. Slot 3 holds the
        // version text and gets no callback, so id 3 has no case.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone, so the pass it schedules attaches listeners. The TextView text
                // is handled by bit 0x2, which only setVersionName sets.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, and other ids return false. A value whose type does not
        // match the matched id throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((SettingActivity) variable);
        }
        else if (BR.versionName == variableId) {
            setVersionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SettingActivity Activity) {
        // No view reads the activity during binding. The value matters because the click handlers
        // read mActivity directly when a view is tapped.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setVersionName(@Nullable String VersionName) {
        // Example: after the first pass has cleared 0x4, a call here leaves the flags at 0x2. The
        // scheduled pass then writes the new string into mboundView3 and skips listener
        // attachment. A null value is passed to TextViewBindingAdapter.setText as it is.
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionName);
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
            // Takes a snapshot and clears the flags under the lock, so bits set by a setter after
            // this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity activity = mActivity;
        String versionName = mVersionName;
        // Example: with flags 0x2 only, this branch writes the text and the 0x4 branch below is
        // skipped, leaving the listeners as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, versionName);
        }
        // Runs only on a full invalidation. A tap on mboundView1 leads to onBackPressed and on
        // rlCheckUpdate to checkUpdate. Taps on mboundView4 to 8 lead to clearCache, toFeedback,
        // toAbout, toEditInterface and settingLangauge in that order.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.rlCheckUpdate.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                SettingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                // Every case checks for a bound activity first, so a tap with none does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                SettingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.checkUpdate();
                }
                break;
            }
            case 4: {
                SettingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Reached from a tap on the RelativeLayout at slot 4, not from tvClearCache at
                    // slot 10, which gets no listener here.
                    activity.clearCache();
                }
                break;
            }
            case 5: {
                SettingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toFeedback();
                }
                break;
            }
            case 6: {
                SettingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toAbout();
                }
                break;
            }
            case 7: {
                SettingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toEditInterface();
                }
                break;
            }
            case 8: {
                SettingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.settingLangauge();
                }
                break;
            }
        }
    }
    /**
     * All ones at construction; invalidateAll in the constructor replaces it with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): versionName
        flag 2 (0x4L): null
    flag mapping end*/
}
