/*
 * Abstract binding for the selected-good info layout. It keeps typed references to five child
 * views: the number tip row, the cover image, and the name, number and screening texts. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views and passes them to
 * the constructor.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusImageView;
import com.pelmerio.lib_home.R;

public abstract class ViewAmazonSelectedGoodInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNumberTip;
    @NonNull
    public final RadiusImageView rimgCover;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvScreening;
    /**
     * _localFieldCount goes to ViewDataBinding. The views must arrive in the same order as the
     * parameters, because each one is assigned by position to its field.
     */
    protected ViewAmazonSelectedGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNumberTip, RadiusImageView rimgCover, TextView tvName, TextView tvNumber, TextView tvScreening) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNumberTip = llNumberTip;
        this.rimgCover = rimgCover;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvScreening = tvScreening;
    }
    @NonNull
    public static ViewAmazonSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAmazonSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAmazonSelectedGoodInfoBinding>inflateInternal(inflater, R.layout.view_amazon_selected_good_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAmazonSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAmazonSelectedGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and detached, so the root view's layout_ attributes get no
        // parent to produce layout parameters.
        return ViewDataBinding.<ViewAmazonSelectedGoodInfoBinding>inflateInternal(inflater, R.layout.view_amazon_selected_good_info, null, false, bindingComponent);
    }
    public static ViewAmazonSelectedGoodInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAmazonSelectedGoodInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of this layout; the result is cast to this binding type.
        return (ViewAmazonSelectedGoodInfoBinding)bind(bindingComponent, view, R.layout.view_amazon_selected_good_info);
    }
}
