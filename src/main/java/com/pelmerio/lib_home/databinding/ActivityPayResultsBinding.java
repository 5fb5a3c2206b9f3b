/*
 * Declares the abstract binding for the pay results layout. It exposes the error-code and tip text
 * views and holds a single activity variable, whose setter is left to the concrete class. Its
 * static factories either inflate R.layout.activity_pay_results or bind an existing view, and
 * return the concrete binding through ViewDataBinding.
 */
package com.pelmerio.lib_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.lib_home.R;
import com.pelmerio.lib_home.activity.PayResultsActivity;

public abstract class ActivityPayResultsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvErrorCode;
    @NonNull
    public final TextView tvTipContent;
    /**
     * Readable through getActivity; only the concrete setActivity decides what changing it
     * triggers.
     */
    @Bindable
    protected PayResultsActivity mActivity;

    /**
     * The text views arrive already resolved by the concrete class; _localFieldCount is the number
     * of observed fields, passed straight to ViewDataBinding.
     */
    protected ActivityPayResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvErrorCode, TextView tvTipContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvErrorCode = tvErrorCode;
        this.tvTipContent = tvTipContent;
    }

    @Nullable
    public PayResultsActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable PayResultsActivity activity);

    /**
     * attachToRoot has the usual LayoutInflater meaning: when it is true, the result is added to
     * root.
     */
    @NonNull
    public static ActivityPayResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the overloads without one pass DataBindingUtil's default here.
     */
    @NonNull
    @Deprecated
    public static ActivityPayResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayResultsBinding>inflateInternal(inflater, R.layout.activity_pay_results, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityPayResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayResultsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPayResultsBinding>inflateInternal(inflater, R.layout.activity_pay_results, null, false, component);
    }
    /**
     * Wraps an existing view that was inflated from activity_pay_results.
     */
    @NonNull
    public static ActivityPayResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayResultsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityPayResultsBinding)bind(component, view, R.layout.activity_pay_results);
    }
}
