/*
 * Draws its drawable vertically centred on the text by moving the canvas, not the bounds.
 */
package com.pelmerio.app_base.utils.string

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan drawn centred on the middle of the text line instead of sitting on the baseline. The
 * drawable needs its bounds set before use.
 */
class CenterAlignImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fm = paint.fontMetricsInt
        // y is the baseline; the text's middle lies halfway between its ascent and descent.
        val transY = y + (fm.ascent + fm.descent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
