/*
 * Connects fragment_search_site to a SearchSiteFragment through five click listeners. Each
 * listener carries a source id and calls back into _internalCallbackOnClick, which reads mFragment
 * at click time. Because of that, replacing the fragment never requires the listeners to be
 * reattached. The listeners are set only in a pass where the full-rebind bit 0x2 is set; the
 * constructor's invalidateAll sets that bit, while setFragment sets only 0x1.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class FragmentSearchSiteBindingImpl extends FragmentSearchSiteBinding implements com.pelmerio.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views take slots 6 to 12. Slot 0 is the root, and slots 1 to 5 are the tagged
        // views with click expressions, which is why mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.rl_screening_layout, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_goods_list, 8);
        sViewsWithIds.put(R.id.rll_sort, 9);
        sViewsWithIds.put(R.id.rll_classification, 10);
        sViewsWithIds.put(R.id.rv_classification, 11);
        sViewsWithIds.put(R.id.rv_chile_classification, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSearchSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping for the tagged views: 1 is tvSort, 2 tvClassification, 3
        // tvScreening, 4 tvAllScreening, 5 rlConditionsLayout. The argument order must follow the
        // abstract constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the five views that mapBindings found by tag, alongside the root.
        this.rlConditionsLayout.setTag(null);
        this.tvAllScreening.setTag(null);
        this.tvClassification.setTag(null);
        this.tvScreening.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Setting it here makes the first executeBindings
                // attach all five listeners.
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
        // Only BR.fragment is accepted, and other ids return false. A value that is not a
        // SearchSiteFragment throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 triggers no work in executeBindings. The listeners are already in place and
            // read mFragment on each click.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind request. Both happen outside the lock.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once the flags are taken, only the 0x2 bit leads to work. A pass started only by
            // setFragment (flags 0x1) leaves the existing listeners untouched.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.tvSort.setOnClickListener(mCallback1);
            // Callback 2 goes to tvClassification, 3 to tvScreening, 4 to tvAllScreening and 5 to
            // rlConditionsLayout, matching the ids given at construction.
            this.tvClassification.setOnClickListener(mCallback2);
            this.tvScreening.setOnClickListener(mCallback3);
            this.tvAllScreening.setOnClickListener(mCallback4);
            this.rlConditionsLayout.setOnClickListener(mCallback5);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on tvScreening runs mCallback3, which arrives here with sourceId 3 and
        // calls openDrawer on the current fragment. A sourceId outside 1 to 5 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // Reading the field once into a local keeps the null check and the call on the
                // same reference, even if setFragment runs in between.
                com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.showSort();
                }
                break;
            }
            case 2: {
                com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.showClassification();
                }
                break;
            }
            case 3: {
                com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.openDrawer();
                }
                break;
            }
            // Source 4 (tvAllScreening) calls openDrawer, the same as source 3.
            case 4: {
                com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.openDrawer();
                }
                break;
            }
            case 5: {
                // A tap on rlConditionsLayout calls hiddenOptions.
                com.pelmerio.lib_home.activity.search.fragment.SearchSiteFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.hiddenOptions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
