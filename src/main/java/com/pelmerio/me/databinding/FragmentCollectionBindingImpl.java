/*
 * Concrete collection binding that wires six views to click handlers on CollectionGoodsFragment.
 * The constructor maps the layout into a 14-slot array and passes the views to the parent. It then
 * creates one com.pelmerio.me.generated.callback.OnClickListener per source id, passing this
 * binding as the Listener, and calls invalidateAll. The next executeBindings with flag 0x2 set
 * attaches those listeners. _internalCallbackOnClick then picks a fragment method by source id and
 * reads mFragment at click time.
 */
package com.pelmerio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.me.BR;
import com.pelmerio.me.R;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding implements com.pelmerio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.srv_collection, 8);
        sViewsWithIds.put(R.id.rll_sort, 9);
        sViewsWithIds.put(R.id.rll_site, 10);
        sViewsWithIds.put(R.id.tfl_site, 11);
        sViewsWithIds.put(R.id.rl_choose, 12);
        sViewsWithIds.put(R.id.tv_selectted_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusTextView mboundView4;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusTextView mboundView5;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, because the highest index used is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable fields is 0. Each argument is cast from the slot the static map
        // or layout order gives it: for example, slot 3 is rlConditionsLayout, and slots 1 and 2
        // are tvSite and tvSort.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[10]
            , (com.pelmerio.app_base.view.radiu.RadiusLinearLayout) bindings[9]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.pelmerio.app_base.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[6];
        this.mboundView6.setTag(null);
        // These parent-held views also carried mapping tags, so their tags are cleared as well.
        this.rlConditionsLayout.setTag(null);
        this.tvSite.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.pelmerio.me.generated.callback.OnClickListener(this, 5);
        mCallback79 = new com.pelmerio.me.generated.callback.OnClickListener(this, 6);
        mCallback76 = new com.pelmerio.me.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.pelmerio.me.generated.callback.OnClickListener(this, 4);
        mCallback74 = new com.pelmerio.me.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.pelmerio.me.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are created, so the bind it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the next executeBindings attaches every click
                // listener.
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
        // Only BR.fragment is accepted and the method returns false for any other id; a value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment Fragment) {
        // Stores the fragment, sets bit 0x1, notifies observers of BR.fragment and schedules a
        // rebind. If the fragment is set after the first bind, the flags are just 0x1, so
        // executeBindings skips the listener block. That is harmless, because the callbacks read
        // mFragment at click time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and cleared in one locked step, so a change made during binding
        // sets bits again and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
        // Runs only when bit 0x2 is set. After invalidateAll the flags are 0x2, or 0x3 if
        // setFragment also ran, so the block runs; with 0x1 alone it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback77);
            this.mboundView5.setOnClickListener(mCallback78);
            this.mboundView6.setOnClickListener(mCallback79);
            this.rlConditionsLayout.setOnClickListener(mCallback76);
            this.tvSite.setOnClickListener(mCallback74);
            this.tvSort.setOnClickListener(mCallback75);
        }
    }

    /**
     * Reached with the source id given to each listener. For example, a tap on tvSort carries id
     * 2, which calls showSort. Each case reads mFragment at that moment; if it is null, the tap
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 5 comes from mboundView5.
            case 5: {
                com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.deleteCollection();
                }
                break;
            }
            // Id 6 comes from mboundView6.
            case 6: {
                com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clearFailure();
                }
                break;
            }
            // Id 3 comes from rlConditionsLayout.
            case 3: {
                com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.hiddenOptions();
                }
                break;
            }
            // Id 4 comes from mboundView4.
            case 4: {
                com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.commitSite();
                }
                break;
            }
            // Id 1 comes from tvSite.
            case 1: {
                com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showSite();
                }
                break;
            }
            case 2: {
                com.pelmerio.me.activity.collection.fragment.CollectionGoodsFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showSort();
                }
                break;
            }
        }
    }
}
