/*
 * Implements the home fragment binding. It locates the layout's twenty-one views, then sets click
 * handlers and one visibility value from the fragment and audit variables. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then updates only the views whose inputs changed. Two views get cached
 * listener objects that forward clicks to the fragment, and a third gets a numbered callback
 * handled by _internalCallbackOnClick. The setters and the rebind touch the shared dirty flags
 * only inside synchronized blocks.
 */
package com.pelmerio.lib_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements com.pelmerio.lib_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 5 through 20 of the bindings array. Slots 0 to 4 hold the root and the
        // views bound without ids, which the constructor casts into private fields or ivNewUser.
        sViewsWithIds.put(R.id.img_home_logo, 5);
        sViewsWithIds.put(R.id.tv_exchange_rate, 6);
        sViewsWithIds.put(R.id.img_qr_code, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.sh_header, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsingToolbar, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.tv_announcement_content, 13);
        sViewsWithIds.put(R.id.ll_jin_gang_wei1, 14);
        sViewsWithIds.put(R.id.ll_jin_gang_wei2, 15);
        sViewsWithIds.put(R.id.banner_site, 16);
        sViewsWithIds.put(R.id.ll_site_l, 17);
        sViewsWithIds.put(R.id.ll_activities, 18);
        sViewsWithIds.put(R.id.magic_indicator, 19);
        sViewsWithIds.put(R.id.vp_goods, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.pelmerio.app_base.view.radiu.RadiusTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private OnClickListenerImpl mFragmentToReceiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentToQrCodeAndroidViewViewOnClickListener;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.pelmerio.lib_home.homefragment.banner.BannerViewPager) bindings[12]
            , (com.pelmerio.lib_home.homefragment.banner.BannerViewPager) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.pelmerio.app_base.view.SwitchViewPager) bindings[20]
            );
        this.ivNewUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelmerio.app_base.view.radiu.RadiusTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.pelmerio.lib_home.generated.callback.OnClickListener(this, 1);
        // Schedules the first rebind, which attaches the constant click callback and applies the
        // initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the constant-bindings bit. The 0x5 and 0x6 masks both
                // include it, so the next rebind reapplies every binding even though the fragment
                // and audit bits are clear.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than fragment or audit returns false, telling the caller this binding has
        // no such variable.
        if (BR.fragment == variableId) {
            setFragment((com.pelmerio.lib_home.homefragment.HomeFragment) variable);
        }
        else if (BR.audit == variableId) {
            setAudit((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.pelmerio.lib_home.homefragment.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0 drives the two fragment click listeners in executeBindings, and
            // notifyPropertyChanged informs observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setAudit(@Nullable java.lang.Integer Audit) {
        this.mAudit = Audit;
        synchronized(this) {
            // Bit 1 drives the visibility update of mboundView3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.audit);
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
            // Copying and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and triggers another rebind, so its update is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one pair of
        // values.
        com.pelmerio.lib_home.homefragment.HomeFragment fragment = mFragment;
        java.lang.Integer audit = mAudit;
        int dataBindingsafeUnboxAudit = 0;
        OnClickListenerImpl fragmentToReceiveListener = null;
        OnClickListenerImpl1 fragmentToQrCodeListener = null;

        // Mask 0x5 means the fragment bit or the constant bit. If the fragment is null, both
        // listeners stay null, and the views below have their click listeners removed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (fragment != null) {
                    if (mFragmentToReceiveAndroidViewViewOnClickListener == null) {
                        mFragmentToReceiveAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Each listener object is created once and reused; setValue stores the current
                    // fragment and returns the same instance.
                    fragmentToReceiveListener = mFragmentToReceiveAndroidViewViewOnClickListener.setValue(fragment);
                    if (mFragmentToQrCodeAndroidViewViewOnClickListener == null) {
                        mFragmentToQrCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentToQrCodeListener = mFragmentToQrCodeAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidxDatabindingViewDataBindingsafeUnboxaudit
                dataBindingsafeUnboxAudit = androidx.databinding.ViewDataBinding.safeUnbox(audit);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivNewUser.setOnClickListener(fragmentToReceiveListener);
            this.mboundView2.setOnClickListener(fragmentToQrCodeListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied only when the constant bit is dirty, that is on the first pass or after
            // invalidateAll, because mCallback20 never changes.
            this.mboundView1.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The unboxed audit is passed straight through as the visibility, so it has to be
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(dataBindingsafeUnboxAudit);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmerio.lib_home.homefragment.HomeFragment value;
        public OnClickListenerImpl setValue(com.pelmerio.lib_home.homefragment.HomeFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller attach no listener at all rather
            // than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toReceive(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmerio.lib_home.homefragment.HomeFragment value;
        public OnClickListenerImpl1 setValue(com.pelmerio.lib_home.homefragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toQrCode(view);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.pelmerio.lib_home.homefragment.HomeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.toSearchActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): audit
        flag 2 (0x4L): null
    flag mapping end*/
}
