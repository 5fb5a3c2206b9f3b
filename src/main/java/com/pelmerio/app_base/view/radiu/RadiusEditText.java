/*
 * Adds only a constructor, which hands the view, context and attributes to a RadiusViewDelegate
 * and keeps no reference to it.
 */
package com.pelmerio.app_base.view.radiu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText whose rounded, stroked background comes from a RadiusViewDelegate.
 */
public class RadiusEditText extends EditText {

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RadiusViewDelegate(this, context, attrs);
    }
}
