/*
 * Creates a RadiusViewDelegate from the layout's attributes and keeps it, so callers can reach it
 * through getDelegate after inflation.
 */
package com.pelmerio.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose rounded, stroked background comes from a RadiusViewDelegate.
 */
public class RadiusLinearLayout extends LinearLayout {

    private final RadiusViewDelegate delegate;

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this, context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
