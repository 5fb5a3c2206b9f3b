/*
 * Placeholder for an empty address list that inflates its layout into itself and passes the tapped
 * create button, as a View, to the supplied callback.
 */
package com.pelmerio.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelmerio.app_base.R
import com.pelmerio.app_base.view.radiu.RadiusTextView

class EmptyAddressView(context: Context, createAddress: (View) -> Unit) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_address, this)
        val create = findViewById<RadiusTextView>(R.id.tv_create_address)
        create.setOnClickListener { createAddress(it) }
    }

}
