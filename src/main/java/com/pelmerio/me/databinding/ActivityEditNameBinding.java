/*
 * Declares the typed binding for the edit-name layout. It exposes the name EditText and save
 * button supplied by the concrete subclass, holds the bound EditNameActivity, and provides static
 * inflate and bind entry points. Each inflate overload reaches inflateInternal with
 * R.layout.activity_edit_name, and each bind overload reaches ViewDataBinding.bind. The variants
 * without a component use DataBindingUtil's default one, and setActivity is left abstract for the
 * subclass to store the activity and rebind.
 */
package com.pelmerio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.EditNameActivity;

@SuppressWarnings("deprecation")
public abstract class ActivityEditNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText editName;
    @NonNull
    public final RadiusTextView rtvSave;
    /**
     * Null until setActivity runs; getActivity reads it.
     */
    @Bindable
    protected EditNameActivity mActivity;

    protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editName
        , RadiusTextView rtvSave
    ) {
        // Both view fields are assigned once here and stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.rtvSave = rtvSave;
    }
    public abstract void setActivity(@Nullable EditNameActivity Activity);
    @Nullable
    public EditNameActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is not attached and the caller must add it.
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
    }
    public static ActivityEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an activity_edit_name layout.
        return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
    }
}
