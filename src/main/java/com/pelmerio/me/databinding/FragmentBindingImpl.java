/*
 * Connects the profile fragment's views to a MeFragment so that twenty-one tappable views pass
 * their clicks on to it. The constructor resolves 33 view slots from the root, hands the named
 * views to the superclass and creates listeners numbered 1 to 21. The first executeBindings pass,
 * triggered by the 0x2 flag from invalidateAll, attaches each listener to its view. On a tap,
 * _internalCallbackOnClick reads mFragment at that moment and calls the method for that number, so
 * setFragment can change the target without reattaching listeners. Several targets share one
 * fragment method and differ only by an int argument.
 */
package com.pelmerio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.BR;
import com.pelmerio.me.MeFragment;
import com.pelmerio.me.R;
import com.pelmerio.me.generated.callback.OnClickListener;

public class FragmentBindingImpl extends FragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so only this view tree is scanned.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22 to 32 hold views that have ids but no binding expression: tv_name_tip and the
        // ten rtv number views. Slots 0 to 21 come from tags on bound views, giving the 33 slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_tip, 22);
        sViewsWithIds.put(R.id.rtv_tab_1_number, 23);
        sViewsWithIds.put(R.id.rtv_tab_2_number, 24);
        sViewsWithIds.put(R.id.rtv_tab_3_number, 25);
        sViewsWithIds.put(R.id.rtv_tab_4_number, 26);
        sViewsWithIds.put(R.id.rtv_tab_5_number, 27);
        sViewsWithIds.put(R.id.rtv_tab_6_number, 28);
        sViewsWithIds.put(R.id.rtv_tab_7_number, 29);
        sViewsWithIds.put(R.id.rtv_tab_8_number, 30);
        sViewsWithIds.put(R.id.rtv_tab_9_number, 31);
        sViewsWithIds.put(R.id.rtv_tab_10_number, 32);
    }
    /**
     * Bound views that receive a click listener but have no public field in the superclass.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    /**
     * Listener n carries sourceId n, which _internalCallbackOnClick switches on. Renumbering any
     * listener without changing its case there sends that view's taps to a different fragment
     * method.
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
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;

    public FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 33-element array by slot, and each slot is then cast to its view
        // type. A layout change that puts a different view type in a slot fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange always returning
        // false. The cast views are matched to the superclass constructor by position only, so
        // their order here must follow its parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RadiusImageView) bindings[1]
            , (RadiusTextView) bindings[32]
            , (RadiusTextView) bindings[23]
            , (RadiusTextView) bindings[24]
            , (RadiusTextView) bindings[25]
            , (RadiusTextView) bindings[26]
            , (RadiusTextView) bindings[27]
            , (RadiusTextView) bindings[28]
            , (RadiusTextView) bindings[29]
            , (RadiusTextView) bindings[30]
            , (RadiusTextView) bindings[31]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout placed on these views;
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.rimgAvatar.setTag(null);
        this.tvName.setTag(null);
        this.imgNewUserTip.setTag(null);
        this.tvCollection.setTag(null);
        this.tvCoupons.setTag(null);
        this.tvFootprint.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        this.tvTab4.setTag(null);
        this.tvTab5.setTag(null);
        this.tvTab6.setTag(null);
        this.tvTab7.setTag(null);
        this.tvTab8.setTag(null);
        this.tvTab9.setTag(null);
        this.tvTab10.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings pass attaches real
        // listeners rather than null.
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
        mCallback13 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 14);
        mCallback15 = new OnClickListener(this, 15);
        mCallback16 = new OnClickListener(this, 16);
        mCallback17 = new OnClickListener(this, 17);
        mCallback18 = new OnClickListener(this, 18);
        mCallback19 = new OnClickListener(this, 19);
        mCallback20 = new OnClickListener(this, 20);
        mCallback21 = new OnClickListener(this, 21);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass; instance
        // initializers have already run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set because it is the only bit executeBindings acts on; the fragment
                // bit 0x1 needs no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setFragment before the
            // scheduled pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.fragment, so a caller learns the layout
        // does not declare it. A value of another type for BR.fragment throws ClassCastException
        // at the cast.
        if (BR.fragment == variableId) {
            setFragment((MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MeFragment Fragment) {
        // Stored before the flag is set, so clicks handled from here on reach the new fragment;
        // null makes every click a no-op.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable fragment property, then schedules a pass that only
        // clears the 0x1 bit.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock setters use. A setter running during this pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeFragment fragment = mFragment;
        // True only after invalidateAll. Listeners are attached once and never rebound when the
        // fragment changes, since each listener reads mFragment on click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rimgAvatar.setOnClickListener(mCallback1);
            this.tvName.setOnClickListener(mCallback2);
            this.imgNewUserTip.setOnClickListener(mCallback3);
            this.tvCollection.setOnClickListener(mCallback4);
            this.tvCoupons.setOnClickListener(mCallback5);
            this.tvFootprint.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.tvTab1.setOnClickListener(mCallback8);
            this.tvTab2.setOnClickListener(mCallback9);
            this.tvTab3.setOnClickListener(mCallback10);
            this.tvTab4.setOnClickListener(mCallback11);
            this.tvTab5.setOnClickListener(mCallback12);
            this.tvTab6.setOnClickListener(mCallback13);
            this.tvTab7.setOnClickListener(mCallback14);
            this.tvTab8.setOnClickListener(mCallback15);
            this.tvTab9.setOnClickListener(mCallback16);
            this.tvTab10.setOnClickListener(mCallback17);
            this.mboundView18.setOnClickListener(mCallback18);
            this.mboundView19.setOnClickListener(mCallback19);
            this.mboundView20.setOnClickListener(mCallback20);
            this.mboundView21.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the listener's number. For example, a tap on tvTab3 fires mCallback10 and
        // arrives as 10, so toMyOrder receives the view and 3; a tap on mboundView7 arrives as 7
        // and passes 0.
        switch(sourceId) {
            case 1: {
                // mFragment is read when the tap happens; if it is null the tap is dropped rather
                // than throwing.
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toUserInfo(callbackArg_0);
                }
                break;
            }
            // Cases 1 and 2 both call toUserInfo, so a tap on rimgAvatar and a tap on tvName
            // behave the same.
            case 2: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toUserInfo(callbackArg_0);
                }
                break;
            }
            case 3: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toInviteNew(callbackArg_0);
                }
                break;
            }
            case 4: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toCollection(callbackArg_0);
                }
                break;
            }
            case 5: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toCoupons(callbackArg_0);
                }
                break;
            }
            case 6: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toFootprint(callbackArg_0);
                }
                break;
            }
            // Cases 7 to 11 all call toMyOrder and differ only in the int argument, which is the
            // case number minus 7: 7 gives 0 and 11 gives 4.
            case 7: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 0);
                }
                break;
            }
            case 8: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 1);
                }
                break;
            }
            case 9: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 2);
                }
                break;
            }
            case 10: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 3);
                }
                break;
            }
            case 11: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toMyOrder(callbackArg_0, 4);
                }
                break;
            }
            // Case 12, wired to tvTab5, leaves the toMyOrder sequence and calls toCancelOrder with
            // the view only.
            case 12: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toCancelOrder(callbackArg_0);
                }
                break;
            }
            // toYahooOrder receives a fixed 0 here; case 13 is the only one that calls it.
            case 13: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toYahooOrder(callbackArg_0, 0);
                }
                break;
            }
            case 14: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toLadingBuyOrder(callbackArg_0);
                }
                break;
            }
            case 15: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toCreditRating(callbackArg_0);
                }
                break;
            }
            case 16: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toExpressMail(callbackArg_0);
                }
                break;
            }
            case 17: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showInvitation(callbackArg_0);
                }
                break;
            }
            case 18: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toSetting(callbackArg_0);
                }
                break;
            }
            case 19: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toHelp(callbackArg_0);
                }
                break;
            }
            case 20: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toContactUs(callbackArg_0);
                }
                break;
            }
            // 21 is the highest number any listener carries, so every created listener has a case.
            // A sourceId outside 1 to 21 matches no case and does nothing.
            case 21: {
                MeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toAbout(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 marks that listeners must be attached. The all-ones
     * start value is always replaced by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
