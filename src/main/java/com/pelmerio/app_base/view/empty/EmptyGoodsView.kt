/*
 * Placeholder for an empty goods list; the second constructor also paints the inner container with
 * the given color.
 */
package com.pelmerio.app_base.view.empty

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelmerio.app_base.R

class EmptyGoodsView : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_no_goods, this)
    }

    constructor(context: Context, bg: String) : super(context) {
        // bg must parse with Color.parseColor, for example #RRGGBB, or construction throws.
        val view = LayoutInflater.from(context).inflate(R.layout.view_no_goods, this)
        view.findViewById<LinearLayout>(R.id.ll_layout).setBackgroundColor(Color.parseColor(bg))
    }
}
