/*
 * Connects the footprint screen's four clickable views to MyFootprintActivity. The constructor
 * collects the layout's views into an array and keeps the ones without public fields privately. It
 * also creates one OnClickListener per clickable view, each carrying its own numeric id.
 * executeBindings attaches those listeners on the first pass. Later taps come back through
 * _internalCallbackOnClick, which switches on the id and calls the matching activity method.
 * mDirtyFlags, guarded by synchronized(this), records what needs rebinding between setActivity,
 * invalidateAll and executeBindings.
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
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.footprint.MyFootprintActivity;
import com.pelmerio.me.generated.callback.OnClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityFootprintBindingImpl extends ActivityFootprintBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by their resource id, each mapped to its slot in the bindings array. Slots 0
        // to 4 are filled instead from the binding tags on views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_empty_network_layout, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_footprint_list, 7);
        sViewsWithIds.put(R.id.rl_choose, 8);
        sViewsWithIds.put(R.id.tv_selectted_tip, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RadiusTextView mboundView3;
    @NonNull
    private final RadiusTextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 10 covers slots 0 to 9: tagged views in 0 to 4 and id-mapped views in 5 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The slot numbers must agree with sViewsWithIds and
        // the tags, or these casts fail.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (SwipeRecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view is held in a field, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RadiusTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadiusTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // The second argument is the id that _internalCallbackOnClick switches on: 1 is the back
        // icon, 2 is tvEdit, and 3 and 4 are the two RadiusTextViews.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the listener bit
                // 0x2. The next executeBindings then attaches all four listeners.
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
            setActivity((MyFootprintActivity) variable);
        }
        else {
            // Ids other than BR.activity are not handled here. Returning false tells the caller
            // the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyFootprintActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, but executeBindings never tests it. The click
            // handlers read mActivity at tap time, so a new activity takes effect without
            // reattaching listeners.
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
            // Copying and zeroing inside the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFootprintActivity activity = mActivity;
        // Example: the constructor leaves 0x2, and setActivity before the frame makes it 0x3.
        // Since 0x3 & 0x2 is nonzero, the listeners are attached. A later setActivity alone gives
        // 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvEdit.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mActivity at tap time, so a tap before setActivity, or after it is set to
                // null, does nothing.
                MyFootprintActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                MyFootprintActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toEdit(callbackArg_0);
                }
                break;
            }
            case 3: {
                MyFootprintActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.deleteFootprint(callbackArg_0);
                }
                break;
            }
            case 4: {
                MyFootprintActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.clearFootprint(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
