/*
 * Declares the abstract binding for the message list layout. It exposes the swipe recycler view
 * and the refresh layout, and holds the title and activity variables, whose setters are left to
 * the concrete class. Its static factories either inflate R.layout.activity_message_list or bind
 * an existing view, and return the concrete binding through ViewDataBinding.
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
import com.pelmerio.lib_home.activity.MessageListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor from views the concrete class has
     * already resolved.
     */
    public final SwipeRecyclerView rvMessageList;
    public final SmartRefreshLayout swipeRefreshLayout;
    /**
     * Readable through getTitle; whether a change reaches any view depends only on the concrete
     * setTitle.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected MessageListActivity mActivity;

    /**
     * _localFieldCount is the number of observed fields, passed straight to ViewDataBinding.
     */
    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRecyclerView rvMessageList, SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessageList = rvMessageList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Nullable
    public MessageListActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setActivity(@Nullable MessageListActivity activity);

    /**
     * attachToRoot has the usual LayoutInflater meaning: when it is true, the result is added to
     * root.
     */
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the overloads without one pass DataBindingUtil's default here.
     */
    @NonNull
    @Deprecated
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
    }
    /**
     * Wraps an existing view that was inflated from activity_message_list.
     */
    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
    }
}
