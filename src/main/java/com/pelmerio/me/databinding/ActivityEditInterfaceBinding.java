/*
 * Declares the typed binding for the edit-interface layout. It exposes the text field, save button
 * and switch found by the concrete subclass, plus the bound EditInterfaceActivity. All inflate
 * overloads resolve to inflateInternal with R.layout.activity_edit_interface, and all bind
 * overloads resolve to ViewDataBinding.bind. The variants without a component supply
 * DataBindingUtil's default one. setActivity is abstract so the subclass can also mark the binding
 * dirty and rebind.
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

import com.pelmerio.app_base.view.SwitchView;
import com.pelmerio.app_base.view.radiu.RadiusTextView;
import com.pelmerio.me.R;
import com.pelmerio.me.activity.EditInterfaceActivity;

@SuppressWarnings("deprecation")
public abstract class ActivityEditInterfaceBinding extends ViewDataBinding {
    @NonNull
    public final EditText editInterface;
    @NonNull
    public final RadiusTextView rtvSave;
    @NonNull
    public final SwitchView svInterfaceState;
    /**
     * Holds the activity whose save method the save button calls; it is null until setActivity
     * runs.
     */
    @Bindable
    protected EditInterfaceActivity mActivity;

    protected ActivityEditInterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editInterface
        , RadiusTextView rtvSave
        , SwitchView svInterfaceState
    ) {
        // The local field count passed here sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editInterface = editInterface;
        this.rtvSave = rtvSave;
        this.svInterfaceState = svInterfaceState;
    }
    public abstract void setActivity(@Nullable EditInterfaceActivity Activity);
    @Nullable
    public EditInterfaceActivity getActivity() {
        // Reflects the last value given to setActivity, including null.
        return mActivity;
    }
    @NonNull
    public static ActivityEditInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInterfaceBinding>inflateInternal(inflater, R.layout.activity_edit_interface, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityEditInterfaceBinding>inflateInternal(inflater, R.layout.activity_edit_interface, null, false, component);
    }
    public static ActivityEditInterfaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditInterfaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for R.layout.activity_edit_interface.
        return (ActivityEditInterfaceBinding)bind(component, view, R.layout.activity_edit_interface);
    }
}
