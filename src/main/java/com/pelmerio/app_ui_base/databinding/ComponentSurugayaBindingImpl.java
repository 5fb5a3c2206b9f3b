/*
 * Pushes a new price string and an old price string into the component_surugaya views, each to its
 * own price TextView. The matching unit view is hidden or shown according to StringUtils.contrast
 * against "-". Setters store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock and then updates only a row whose own
 * bit, or the invalidate-all bit, is set.
 */
package com.pelmerio.app_ui_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmerio.app_base.utils.StringUtils;
import com.pelmerio.app_ui_base.BR;
import com.pelmerio.app_ui_base.R;

public class ComponentSurugayaBindingImpl extends ComponentSurugayaBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_price_tip1, 5);
    // Only the two tip views, which no expression sets, get ids here. mapBindings fills seven
    // slots: 0 is the root, 1 the old price, 2 its unit, 3 the new price, 4 its unit, and 5 and 6
    // the tips.
    sViewsWithIds.put(R.id.tv_directly_price_tip1, 6);
  }

  private final RelativeLayout mboundView0;

  /**
   * Bits: 0x1 is newPrice, 0x2 is oldPrice and 0x4 is everything. The value stays -1 until the
   * constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public ComponentSurugayaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ComponentSurugayaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDirectlyPrice1.setTag(null);
    this.tvDirectlyPrice1Unit.setTag(null);
    this.tvPrice1.setTag(null);
    this.tvPrice1Unit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id other than newPrice or oldPrice returns false and changes nothing.
    if (BR.newPrice == variableId) {
      setNewPrice((String) variable);
    }
    else if (BR.oldPrice == variableId) {
      setOldPrice((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewPrice(@Nullable String NewPrice) {
    this.mNewPrice = NewPrice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.newPrice);
    super.requestRebind();
  }

  @Override
  public void setOldPrice(@Nullable String OldPrice) {
    this.mOldPrice = OldPrice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.oldPrice);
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
      mDirtyFlags = 0;
    }
    java.lang.String newPrice = mNewPrice;
    java.lang.String oldPrice = mOldPrice;
    boolean tvDirectlyPrice1NewPrice = false;
    int tvDirectlyPrice1NewPriceVi = 0;
    boolean tvPrice1OldPrice = false;
    int tvPrice1OldPriceVi = 0;

    // 0x5 means the new price changed or all views are being rebound; 0x6 below does the same for
    // the old price.
    if ((dirtyFlags & 0x5L) != 0) {
        // the unit is hidden when the price is just "-"
        tvDirectlyPrice1NewPrice = StringUtils.INSTANCE.contrast(newPrice, String.valueOf('-'));
        if((dirtyFlags & 0x5L) != 0) {
            if(tvDirectlyPrice1NewPrice) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        tvDirectlyPrice1NewPriceVi = ((tvDirectlyPrice1NewPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        tvPrice1OldPrice = StringUtils.INSTANCE.contrast(oldPrice, String.valueOf('-'));
        if((dirtyFlags & 0x6L) != 0) {
            if(tvPrice1OldPrice) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        tvPrice1OldPriceVi = ((tvPrice1OldPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Text and unit visibility are set in the same block, so each row's price and unit change in
    // the same pass.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvDirectlyPrice1, newPrice);
        this.tvDirectlyPrice1Unit.setVisibility(tvDirectlyPrice1NewPriceVi);
    }
    // For example, after setOldPrice alone the flags are 0x2. The 0x5 blocks are skipped, so the
    // new-price row stays as it was, and only tvPrice1 and tvPrice1Unit are updated.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvPrice1, oldPrice);
        this.tvPrice1Unit.setVisibility(tvPrice1OldPriceVi);
    }
  }
}
