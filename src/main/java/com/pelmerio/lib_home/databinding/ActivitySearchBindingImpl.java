/*
 * Wires the search screen's four clickable views to whatever SearchActivity is held in mActivity.
 * The constructor has mapBindings fill an array of view slots, hands most slots to the superclass
 * and keeps four views itself. It then builds one OnClickListener per clickable view, each with
 * this object as its Listener and its own source id, and calls invalidateAll. The next
 * executeBindings pass attaches those listeners. A click reaches _internalCallbackOnClick, which
 * picks the activity method from the source id. mDirtyFlags is the only shared state and is always
 * read and written under the instance lock.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

/**
 * Implements the callback Listener so the OnClickListener objects built in the constructor can
 * route clicks back to _internalCallbackOnClick.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.pelmerio.lib_home.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array that mapBindings fills. Only slots
     * 5–16 are listed here; slots 0–4 are not in the map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 5);
        sViewsWithIds.put(R.id.img_clear_content, 6);
        sViewsWithIds.put(R.id.rl_empty_network_layout, 7);
        sViewsWithIds.put(R.id.ll_initial_layut, 8);
        sViewsWithIds.put(R.id.rl_history_search, 9);
        sViewsWithIds.put(R.id.tfl_history_search_layout, 10);
        sViewsWithIds.put(R.id.rl_hot_search, 11);
        sViewsWithIds.put(R.id.tfl_hot_search_layout, 12);
        sViewsWithIds.put(R.id.magic_indicator, 13);
        sViewsWithIds.put(R.id.vp_order, 14);
        sViewsWithIds.put(R.id.menu_layout_right, 15);
        sViewsWithIds.put(R.id.ll_screening_layout, 16);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, so every slot index used below must stay under 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are tracked, which is why
        // onFieldChange always returns false. Arguments follow the superclass parameter order, not
        // slot order. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.pelmerio.app_base.view.flowlayout.TagFlowLayout) bindings[10]
            , (com.pelmerio.app_base.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.pelmerio.app_base.view.SwitchViewPager) bindings[14]
            );
        // Tags are cleared once the views are mapped, so the layout's binding tags do not stay on
        // the views.
        this.dlDrawer.setTag(null);
        this.tvReset.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets this binding be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id. Ids 1–4 match the cases in
        // _internalCallbackOnClick, so adding a clickable view needs a new id in both places.
        mCallback2 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 4);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 0x2, so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets, rather than ORs, the flags to 0x2 only, which is the bit for the listener bindings.
     * Any pending 0x1 bit is dropped, and that loses nothing because executeBindings never reads
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True for any set bit. A lone 0x1 left by setActivity also counts, even though that pass
     * changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is accepted; any other id returns false so the caller knows the variable is
     * not part of this layout. A wrong-typed non-null value throws ClassCastException at the cast,
     * while null passes and clears the activity.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.pelmerio.lib_home.activity.search.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mActivity at click time, so swapping the activity takes effect on the next click
     * with no listener rebinding.
     */
    public void setActivity(@Nullable com.pelmerio.lib_home.activity.search.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * The switch has no cases, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only bit 0x2 is acted on below. For example, after setActivity alone dirtyFlags is 0x1,
        // the bit test gives 0, and no view is touched.
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setActivity or invalidateAll that races
        // with this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.tvReset.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mboundView1's listener, 2 is mboundView2's, 3 is tvReset's and 4 is
        // mboundView4's, as attached in executeBindings. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // mActivity is copied to a local first, so the null check and the call use the
                // same reference. With no activity set, the click is ignored.
                com.pelmerio.lib_home.activity.search.SearchActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                com.pelmerio.lib_home.activity.search.SearchActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.deleteHistory();
                }
                break;
            }
            case 3: {
                com.pelmerio.lib_home.activity.search.SearchActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.reset();
                }
                break;
            }
            case 4: {
                com.pelmerio.lib_home.activity.search.SearchActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
