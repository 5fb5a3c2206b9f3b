/*
 * Passes itself and its attributes to a RadiusViewDelegate without keeping it, then turns on
 * outline clipping so drawing is cut to the outline the background provides.
 */
package com.pelmerio.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose rounded, stroked background and image clip come from a RadiusViewDelegate.
 */
public class RadiusImageView extends ImageView {

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RadiusViewDelegate(this, context, attrs);
        // The image is clipped to the rounded background.
        setClipToOutline(true);
    }
}
