/*
 * Pushes the collection and price strings into the component_default views. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the lock and updates only the views whose bits were set. The collection view is
 * also hidden when its text counts as zero.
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

import com.pelmerio.app_ui_base.BR;
import com.pelmerio.app_ui_base.R;

public class ComponentDefaultBindingImpl extends ComponentDefaultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title view, which no expression sets, needs an id here. mapBindings fills four
    // slots: 0 is the root, 1 the price, 2 the collection and 3 the title.
    sViewsWithIds.put(R.id.tv_price_title, 3);
  }

  private final RelativeLayout mboundView0;

  /**
   * Bits: 0x1 is collection, 0x2 is price and 0x4 is everything. The field starts with all bits
   * set, and the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ComponentDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ComponentDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCollection.setTag(null);
    this.tvPrice.setTag(null);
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
    // Any other id returns false. A non-String value for either id fails the cast with a
    // ClassCastException.
    boolean variableSet = true;
    if (BR.collection == variableId) {
      setCollection((String) variable);
    }
    else if (BR.price == variableId) {
      setPrice((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollection(@Nullable String Collection) {
    this.mCollection = Collection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.collection);
    super.requestRebind();
  }

  @Override
  public void setPrice(@Nullable String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.price);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Null, empty, and any text that parses to 0, such as "0", "00" or "-0", count as zero. Text
   * that is not a number, such as "abc", or that is too large for an int, such as "99999999999",
   * throws NumberFormatException and so counts as non-zero, which leaves the view visible.
   */
  private static boolean isZeroCount(@Nullable String text) {
    if (text == null || text.isEmpty()) {
      return true;
    }
    try {
      return Integer.parseInt(text) == 0;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter called during the update
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String collection = mCollection;
    java.lang.String price = mPrice;
    boolean tvCollectionEmpty = false;
    int tvCollectionEmptyVi = 0;

    // 0x5 is the collection bit or the invalidate-all bit, so a full rebind also recomputes
    // visibility; a price-only change (0x2) skips this block.
    if ((dirtyFlags & 0x5L) != 0) {
        // the collection text is a number; a count of zero or missing text hides the view
        tvCollectionEmpty = isZeroCount(collection);
      if((dirtyFlags & 0x5L) != 0) {
        if(tvCollectionEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        tvCollectionEmptyVi = ((tvCollectionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvCollection, collection);
        this.tvCollection.setVisibility(tvCollectionEmptyVi);
    }
    // For example, after setPrice alone the flags are 0x2, so only tvPrice is updated, and the
    // collection view keeps its text and visibility.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvPrice, price);
    }
  }
}
