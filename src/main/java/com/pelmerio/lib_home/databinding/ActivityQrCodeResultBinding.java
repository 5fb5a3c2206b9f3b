/*
 * Base binding type for the activity_qr_code_result layout. It exposes llResult and holds the
 * QRCodeResultActivity that the subclass's setActivity stores in mActivity. The static inflate and
 * bind methods create an instance for R.layout.activity_qr_code_result, and the overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.R;

public abstract class ActivityQrCodeResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llResult;

    /**
     * Null until the subclass's setActivity is called, and getActivity returns it unchanged.
     */
    @Bindable
    protected com.pelmerio.lib_home.activity.QRCodeResultActivity mActivity;

    /**
     * llResult is stored as passed. The subclass supplies it from its bindings array.
     */
    protected ActivityQrCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llResult = llResult;
    }

    @Nullable
    public com.pelmerio.lib_home.activity.QRCodeResultActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable com.pelmerio.lib_home.activity.QRCodeResultActivity activity);

    @NonNull
    public static ActivityQrCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivityQrCodeResultBinding>inflateInternal(inflater, R.layout.activity_qr_code_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, as in the four-argument form with a null root.
        return ViewDataBinding.<ActivityQrCodeResultBinding>inflateInternal(inflater, R.layout.activity_qr_code_result, null, false, component);
    }

    @NonNull
    public static ActivityQrCodeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrCodeResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_qr_code_result layout.
        return (ActivityQrCodeResultBinding)bind(component, view, R.layout.activity_qr_code_result);
    }
}
