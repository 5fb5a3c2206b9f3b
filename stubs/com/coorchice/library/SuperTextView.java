// Stand-in for SuperTextView (com.coorchice.library), not served by any registry:
// a TextView on a rounded background with a fill colour and an outline.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private int strokeColor;
    private float strokeWidth;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Corners are fixed at 4dp and no XML attributes are read, while the library takes corner,
        // fill and stroke from layout attributes.
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    public SuperTextView setSolid(int color) {
        background.setColor(color);
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        background.setStroke(Math.round(strokeWidth), strokeColor);
        return this;
    }

    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        background.setStroke(Math.round(strokeWidth), strokeColor);
        return this;
    }
}
