/*
 * Wraps a plain TextView so its background is drawn and kept up to date by a RadiusViewDelegate
 * built from the layout attributes.
 */
package com.pelmerio.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose rounded, stroked background comes from a RadiusViewDelegate.
 */
public class RadiusTextView extends TextView {

    private final RadiusViewDelegate delegate;

    public RadiusTextView(Context context) {
        // Passes null attributes, so every delegate value takes its default.
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created after super, so the layout's own background already exists for the delegate to
        // read as its default colour before it is replaced.
        delegate = new RadiusViewDelegate(this, context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
