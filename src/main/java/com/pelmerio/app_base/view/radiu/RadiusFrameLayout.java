/*
 * Adds only a constructor that passes this frame and its inflation attributes to a new
 * RadiusViewDelegate and then drops the reference.
 */
package com.pelmerio.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose rounded, stroked background comes from a RadiusViewDelegate.
 */
public class RadiusFrameLayout extends FrameLayout {

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RadiusViewDelegate(this, context, attrs);
    }
}
