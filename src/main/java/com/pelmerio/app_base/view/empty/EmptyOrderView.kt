/*
 * Placeholder for an empty order list that inflates its layout into itself and calls toHome, with
 * no arguments, each time its button is tapped.
 */
package com.pelmerio.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelmerio.app_base.R
import com.pelmerio.app_base.view.radiu.RadiusTextView

class EmptyOrderView(context: Context , toHome:() -> Unit) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_order, this)
        findViewById<RadiusTextView>(R.id.tv_to_home).setOnClickListener { toHome() }
    }
}
