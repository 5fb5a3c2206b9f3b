/*
 * Draws a two-state switch itself and turns taps into requests. performClick flips the state
 * directly when no listener is set and otherwise asks the listener for the opposite state;
 * setOpened stores the state and redraws. onMeasure prefers 44 by 26 dp, and onDraw paints the
 * track, its border and the thumb from the current state and colours.
 */
package com.pelmerio.app_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track with a white thumb on the right when opened and on the left when
 * closed. A tap asks the OnStateChangedListener for the other state, and the listener decides by
 * calling setOpened; without a listener the tap switches at once.
 */
public class SwitchView extends View {

    private boolean opened;
    private int openColor = Color.parseColor("#FF6A5B");
    private int closeColor = Color.parseColor("#EEEEEE");
    private int openBorderColor = openColor;
    private int closeBorderColor = Color.parseColor("#DDDDDD");
    private OnStateChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps only reach performClick on a clickable view, so without this the switch would
        // ignore them.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    /**
     * Track colours of the opened and closed states, then their border colours.
     */
    public void setBorderColor(int openColor, int closeColor, int openBorderColor, int closeBorderColor) {
        this.openColor = openColor;
        this.closeColor = closeColor;
        this.openBorderColor = openBorderColor;
        this.closeBorderColor = closeBorderColor;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        // The super call still runs any OnClickListener and reports the click for accessibility.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the preferred size under wrap_content, 132 by 78 px at density 3,
        // while an exact size from the layout takes precedence.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is one dp, 3 px at density 3. The rect is inset by half of it because a
        // stroke is centred on its path, which keeps the whole border inside the view.
        float border = getResources().getDisplayMetrics().density;
        float height = getHeight();
        float radius = height / 2;
        rect.set(border / 2, border / 2, getWidth() - border / 2, height - border / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(opened ? openColor : closeColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(opened ? openBorderColor : closeBorderColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The thumb's centre sits one radius in from the chosen end, and its radius is two borders
        // smaller, leaving a ring of track around it: at 78 px height and a 3 px border it is 39 -
        // 6 = 33.
        canvas.drawCircle(opened ? getWidth() - radius : radius, radius, radius - 2 * border, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
