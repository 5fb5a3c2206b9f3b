/*
 * Connects the view_good_detail layout to a GoodsDetailsView. The only view it drives is the
 * instructions text, whose click calls toWeb on whatever view object is stored when the click
 * happens. The four visibility setters only store their values, and setView sets bit 0x10.
 * executeBindings acts only on the full-rebind bit 0x20, which invalidateAll sets from the
 * constructor, so the click listener is attached on that first pass. Because the click handler
 * reads mView each time, a view set later takes effect without reattaching the listener.
 */
package com.pelmerio.lib_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.lib_home.BR;
import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.activity.details.view.GoodsDetailsView;
import com.pelmerio.lib_home.generated.callback.OnClickListener;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implements OnClickListener.Listener so the callback object can route clicks back into
 * _internalCallbackOnClick along with a source id.
 */
public class ViewGoodDetailBindingImpl extends ViewGoodDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_picture, 2);
        sViewsWithIds.put(R.id.rl_instructions_layout, 3);
        sViewsWithIds.put(R.id.img_site_logo, 4);
        sViewsWithIds.put(R.id.fl_basic_info, 5);
        sViewsWithIds.put(R.id.fl_cast_choose, 6);
        sViewsWithIds.put(R.id.fl_cast_info, 7);
        sViewsWithIds.put(R.id.rl_provider, 8);
        sViewsWithIds.put(R.id.rimg_provider_avatar, 9);
        sViewsWithIds.put(R.id.tv_provider_name, 10);
        sViewsWithIds.put(R.id.tv_seller_tag, 11);
        sViewsWithIds.put(R.id.tv_like, 12);
        sViewsWithIds.put(R.id.tv_bad, 13);
        sViewsWithIds.put(R.id.fl_selling_info, 14);
        sViewsWithIds.put(R.id.fl_evaluation_quantity, 15);
        sViewsWithIds.put(R.id.fl_source_info, 16);
        sViewsWithIds.put(R.id.rll_good_information, 17);
        sViewsWithIds.put(R.id.tv_information_copy, 18);
        sViewsWithIds.put(R.id.rl_information, 19);
        sViewsWithIds.put(R.id.tv_information, 20);
        sViewsWithIds.put(R.id.rl_information_show, 21);
        sViewsWithIds.put(R.id.rll_describe, 22);
        sViewsWithIds.put(R.id.tv_copy, 23);
        sViewsWithIds.put(R.id.rl_describe, 24);
        sViewsWithIds.put(R.id.tv_describe, 25);
        sViewsWithIds.put(R.id.rl_show, 26);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    // variables
    private long mDirtyFlags = -1L;
    public ViewGoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the bindings array size, covering slots 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewGoodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order differs from slot order: bindings[5] (flBasicInfo) comes first,
        // and bindings[1] (rtvInstructions) is the 18th argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[4]
            , (RadiusImageView) bindings[9]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[26]
            , (RadiusLinearLayout) bindings[22]
            , (RadiusLinearLayout) bindings[17]
            , (RadiusTextView) bindings[1]
            , (RadiusTextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (HtmlTextView) bindings[20]
            , (TextView) bindings[18]
            , (RadiusTextView) bindings[12]
            , (TextView) bindings[10]
            , (RadiusTextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and the instructions view once mapBindings has used
        // them.
        this.rootLayout.setTag(null);
        this.rtvInstructions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // mCallback3 is already assigned when the full rebind is requested, so the pass that
        // attaches it has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit executeBindings tests, so this is what causes the listener
                // to be attached.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the BR id; unknown ids return false and a wrongly typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.deliveryTimeVisibility == variableId) {
            setDeliveryTimeVisibility((Integer) variable);
        }
        else if (BR.consumptionTaxVisibility == variableId) {
            setConsumptionTaxVisibility((Integer) variable);
        }
        else if (BR.internationalLogisticsFeeVisibility == variableId) {
            setInternationalLogisticsFeeVisibility((Integer) variable);
        }
        else if (BR.specificationsVisibility == variableId) {
            setSpecificationsVisibility((Integer) variable);
        }
        else if (BR.view == variableId) {
            setView((GoodsDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryTimeVisibility(@Nullable Integer DeliveryTimeVisibility) {
        // Stores the value only; no bit is set and no rebind is requested, and the same holds for
        // the three setters below.
        this.mDeliveryTimeVisibility = DeliveryTimeVisibility;
    }
    @Override
    public void setConsumptionTaxVisibility(@Nullable Integer ConsumptionTaxVisibility) {
        this.mConsumptionTaxVisibility = ConsumptionTaxVisibility;
    }
    @Override
    public void setInternationalLogisticsFeeVisibility(@Nullable Integer InternationalLogisticsFeeVisibility) {
        this.mInternationalLogisticsFeeVisibility = InternationalLogisticsFeeVisibility;
    }
    @Override
    public void setSpecificationsVisibility(@Nullable Integer SpecificationsVisibility) {
        this.mSpecificationsVisibility = SpecificationsVisibility;
    }
    @Override
    public void setView(@Nullable GoodsDetailsView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 makes hasPendingBindings true. The pass it triggers finds no 0x20 and
            // changes no view, which is enough because clicks read mView directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a bit set during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        GoodsDetailsView view = mView;

        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            this.rtvInstructions.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mView is read at click time, so a click before setView, or after setView(null), does
        // nothing. sourceId is not checked because only one callback exists.
        GoodsDetailsView view = mView;
        boolean ViewJavaLangObjectNull = false;

        ViewJavaLangObjectNull = (view) != (null);
        if (ViewJavaLangObjectNull) {
            view.toWeb();
        }
    }
}
