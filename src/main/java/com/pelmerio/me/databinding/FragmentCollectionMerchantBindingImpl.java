/*
 * Connects the merchant-collection layout to a CollectionMerchantFragment and routes clicks on
 * four views to methods of that fragment. The layout's views are resolved into a bindings array,
 * and the root and a RadiusTextView are kept privately. All four listeners are attached once, in
 * the first executeBindings pass after construction. Each listener reads mFragment only when the
 * click happens, so swapping the fragment needs no view update. Every read and write of
 * mDirtyFlags synchronizes on this, so flags raised by setters and the read-and-clear in
 * executeBindings cannot interleave.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout;
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.collection.fragment.CollectionMerchantFragment;
import com.pelmerio.me.generated.callback.OnClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentCollectionMerchantBindingImpl extends FragmentCollectionMerchantBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id rather than by binding tag. The value is each
        // view's slot in the bindings array, so slots 5 to 7 come from here and slots 0 to 4 are
        // the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srv_merchants, 5);
        sViewsWithIds.put(R.id.rll_site, 6);
        sViewsWithIds.put(R.id.tfl_site, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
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

    public FragmentCollectionMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of slots in the bindings array, indices 0 to 7, which matches the
        // highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor, not slot order. The 0
        // is the count of observable local fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (RadiusLinearLayout) bindings[6]
            , (SwipeRecyclerView) bindings[5]
            , (TagFlowLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has placed the view in the bindings array, its tag is no longer needed
        // and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView4 = (RadiusTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSite.setTag(null);
        this.tvSpecialRelationship.setTag(null);
        this.rlConditionsLayout.setTag(null);
        // Associates this binding with the root view so that a later lookup of the binding from
        // that view finds this instance.
        setRootTag(root);
        // The number passed here (1 to 4) is the sourceId that _internalCallbackOnClick switches
        // on. Callback 1 goes to tvSite, 2 to tvSpecialRelationship, 3 to rlConditionsLayout and 4
        // to mboundView4.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Raises the initial-bind flag and schedules the first executeBindings. Without this call
        // the four click listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it discards a pending fragment flag
                // (0x1). That is harmless because the 0x2 pass does all the view work this binding
                // has.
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
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.fragment == variableId) {
            setFragment((CollectionMerchantFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CollectionMerchantFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only flag 0x1 is raised, and executeBindings does nothing for it because the
            // handlers read mFragment at click time. Example: after the first pass the mask is 0.
            // setFragment makes it 0x1, and the next pass clears it; since 0x1 & 0x2 is 0, no
            // listener is re-set.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable fragment property hear of the change.
        notifyPropertyChanged(BR.fragment);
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
            // The mask is copied and cleared under the lock, so a flag raised while views are
            // being updated is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionMerchantFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSite.setOnClickListener(mCallback1);
            this.tvSpecialRelationship.setOnClickListener(mCallback2);
            this.rlConditionsLayout.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mFragment once into a local and calls the handler only when it is
        // non-null. A click before setFragment, or after the fragment is set to null, therefore
        // does nothing.
        switch(sourceId) {
            case 1: {
                CollectionMerchantFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showSite();
                }
                break;
            }
            case 2: {
                CollectionMerchantFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.specialRelationship();
                }
                break;
            }
            case 3: {
                CollectionMerchantFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.hiddenOptions();
                }
                break;
            }
            case 4: {
                CollectionMerchantFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.commitSite();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first pass sees only that flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
