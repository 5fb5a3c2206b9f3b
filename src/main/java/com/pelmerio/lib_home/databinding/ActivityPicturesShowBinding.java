/*
 * Base binding type for the activity_pictures_show layout. It exposes imgBack, rtvIndicator and
 * svpShowPic as public final fields and keeps the bound PicturesShowActivity in mActivity, which
 * the subclass's setActivity sets. The static inflate and bind methods create an instance for
 * R.layout.activity_pictures_show. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one.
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

public abstract class ActivityPicturesShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;

    @NonNull
    public final com.pelmerio.app_base.view.radiu.RadiusTextView rtvIndicator;

    @NonNull
    public final com.pelmerio.app_base.view.SwitchViewPager svpShowPic;

    /**
     * Written only by the subclass's setActivity. getActivity returns null until that is called.
     */
    @Bindable
    protected com.pelmerio.lib_home.activity.picturesshow.PicturesShowActivity mActivity;

    /**
     * _localFieldCount is how many observable fields the subclass watches. The three views are
     * stored exactly as given, so the subclass must pass them in this order.
     */
    protected ActivityPicturesShowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, com.pelmerio.app_base.view.radiu.RadiusTextView rtvIndicator, com.pelmerio.app_base.view.SwitchViewPager svpShowPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rtvIndicator = rtvIndicator;
        this.svpShowPic = svpShowPic;
    }

    @Nullable
    public com.pelmerio.lib_home.activity.picturesshow.PicturesShowActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable com.pelmerio.lib_home.activity.picturesshow.PicturesShowActivity activity);

    @NonNull
    public static ActivityPicturesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate path ends in inflateInternal with this one layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPicturesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This follows LayoutInflater rules: with attachToRoot false, root supplies only layout
        // params and the inflated view is not added to it.
        return ViewDataBinding.<ActivityPicturesShowBinding>inflateInternal(inflater, R.layout.activity_pictures_show, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPicturesShowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, the same as the four-argument form with a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPicturesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPicturesShowBinding>inflateInternal(inflater, R.layout.activity_pictures_show, null, false, component);
    }

    @NonNull
    public static ActivityPicturesShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPicturesShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_pictures_show layout. The result is cast to
        // this base type, so whichever subclass is returned for that layout fits.
        return (ActivityPicturesShowBinding)bind(component, view, R.layout.activity_pictures_show);
    }
}
