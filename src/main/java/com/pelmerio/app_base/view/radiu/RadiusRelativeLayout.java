/*
 * Builds a RadiusViewDelegate from the inflation attributes and stores it, so code can reach it
 * later through getDelegate.
 */
package com.pelmerio.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose rounded, stroked background comes from a RadiusViewDelegate.
 */
public class RadiusRelativeLayout extends RelativeLayout {

    private final RadiusViewDelegate delegate;

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this, context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
