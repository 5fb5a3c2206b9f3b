/*
 * Builds a state-list background of rounded GradientDrawables and keeps the view's background in
 * step with six colour and size values. The constructor reads the styled attributes once and
 * draws. Each setter changes one field and redraws through setBgSelector, which makes one shape
 * per state from the current radius and stroke. Because setBgSelector always installs a new
 * drawable, a change to any value shows at once.
 */
package com.pelmerio.app_base.view.radiu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelmerio.app_base.R;

/**
 * Draws the background of a Radius view: rounded corners, an optional stroke and a colour per state
 * (normal, pressed, not enabled). Every setter rebuilds the background at once.
 */
public class RadiusViewDelegate {

    private final View view;
    private int backgroundColor;
    private int backgroundPressedColor;
    private int backgroundEnabledColor;
    private int strokeColor;
    private int strokeWidth;
    private int radius;

    public RadiusViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // A null attrs, as passed by the one-argument RadiusTextView constructor, leaves every
        // attribute at its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusView);
        // Unset, the colour that the layout gives as android:background stays.
        backgroundColor = ta.getColor(R.styleable.RadiusView_rv_backgroundColor, view.getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) view.getBackground()).getColor() : Color.TRANSPARENT);
        // Unset pressed and not-enabled colours fall back to the normal colour.
        backgroundPressedColor = ta.getColor(R.styleable.RadiusView_rv_backgroundPressedColor, backgroundColor);
        // Read after backgroundColor on purpose, since its default is the value just read;
        // reversing the order would fall back to 0.
        backgroundEnabledColor = ta.getColor(R.styleable.RadiusView_rv_backgroundEnabledColor, backgroundColor);
        strokeColor = ta.getColor(R.styleable.RadiusView_rv_strokeColor, Color.TRANSPARENT);
        // Dimensions are turned into whole pixels here; an unset width or radius is 0.
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
        radius = ta.getDimensionPixelSize(R.styleable.RadiusView_rv_radius, 0);
        // Returns the array for reuse, so no attribute may be read after this.
        ta.recycle();
        // Replaces whatever background the layout set with the state list.
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Also used for the pressed state, so a tag recoloured in code does not flash its old colour.
     */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        // The not-enabled colour is left alone. Example: after setBackgroundColor(red), a disabled
        // view still shows its earlier not-enabled colour.
        backgroundPressedColor = color;
        setBgSelector();
    }

    /**
     * Colour shown while the view is not enabled.
     */
    public void setBackgroundEnabledColor(int color) {
        backgroundEnabledColor = color;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        setBgSelector();
    }

    /**
     * In pixels.
     */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        setBgSelector();
    }

    /**
     * Corner radius in pixels.
     */
    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        setBgSelector();
    }

    /**
     * Sets the view's background to a selector of the current colours, stroke and radius.
     */
    public void setBgSelector() {
        StateListDrawable bg = new StateListDrawable();
        // A state list uses the first entry whose states all hold, so order matters. A view that
        // is both disabled and pressed matches this not-enabled entry before the pressed one.
        bg.addState(new int[]{-android.R.attr.state_enabled}, shape(backgroundEnabledColor));
        bg.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressedColor));
        // The empty state set matches any state, so it must come last or it would hide the two
        // entries above.
        bg.addState(new int[]{}, shape(backgroundColor));
        view.setBackground(bg);
    }

    /**
     * Each state gets its own drawable instance, and the int radius is widened to a float corner
     * radius.
     */
    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        // Every state shares the same stroke; the defaults are width 0 and a transparent colour.
        shape.setStroke(strokeWidth, strokeColor);
        return shape;
    }
}
