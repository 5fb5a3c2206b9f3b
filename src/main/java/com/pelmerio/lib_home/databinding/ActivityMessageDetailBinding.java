/*
 * Declares the abstract binding for the message detail layout. It exposes its three text views and
 * holds the title and activity variables, whose setters are left to the concrete class. Its static
 * factories either inflate R.layout.activity_message_detail or bind an already inflated view, and
 * both paths return an instance of that concrete class through ViewDataBinding.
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
import com.pelmerio.lib_home.activity.MessageDetailActivity;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Readable through getTitle; whether a change reaches any view depends only on the concrete
     * setTitle.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected MessageDetailActivity mActivity;

    /**
     * The view arguments arrive already resolved from the concrete class's slot array;
     * _localFieldCount is the number of observed fields, passed straight to ViewDataBinding.
     */
    protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public MessageDetailActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setActivity(@Nullable MessageDetailActivity activity);

    /**
     * attachToRoot has the usual LayoutInflater meaning: when it is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component in place of DataBindingUtil's default; the overloads without one
     * delegate here.
     */
    @NonNull
    @Deprecated
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so layout params from a parent are not
     * applied.
     */
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
    }
    /**
     * Wraps an existing view that was inflated from activity_message_detail.
     */
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
    }
}
