/*
 * Exposes the cover image and two TextViews of view_surugaya_selected_good_info, with no bindable
 * variables. Callers fill the views directly through these final fields, and no rebind ever
 * changes them. The factories inflate the layout or wrap an existing root through ViewDataBinding,
 * always with the default DataBindingComponent.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.lib_home.R;

/**
 * Binding for the header of the Surugaya offer list: the product's name, cover and offer count.
 */
public abstract class ViewSurugayaSelectedGoodInfoBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView rimgCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  protected ViewSurugayaSelectedGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView rimgCover, TextView tvName, TextView tvNumber) {
    // The three views arrive already cast by the concrete binding from their mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.rimgCover = rimgCover;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ViewSurugayaSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view joins root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewSurugayaSelectedGoodInfoBinding>inflateInternal(inflater, R.layout.view_surugaya_selected_good_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSurugayaSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root view is detached.
    return ViewDataBinding.<ViewSurugayaSelectedGoodInfoBinding>inflateInternal(inflater, R.layout.view_surugaya_selected_good_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSurugayaSelectedGoodInfoBinding bind(@NonNull View view) {
    // view should be the root of this layout. The ViewDataBinding returned by bind is cast to this
    // type.
    return (ViewSurugayaSelectedGoodInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_surugaya_selected_good_info);
  }
}
