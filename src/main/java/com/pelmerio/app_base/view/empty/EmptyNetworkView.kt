/*
 * Placeholder for a failed network load with a retry button. The click listener reads the refresh
 * field at tap time, so a callback set later through setRefresClick replaces the one given at
 * construction.
 */
package com.pelmerio.app_base.view.empty

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelmerio.app_base.R
import com.pelmerio.app_base.view.radiu.RadiusTextView

class EmptyNetworkView : FrameLayout {

    var refresh: () -> Unit = {}
    constructor(context: Context, refresh: () -> Unit) : super(context) {
        this.refresh = refresh
        LayoutInflater.from(context).inflate(R.layout.view_no_network, this)
        val refreshView = findViewById<RadiusTextView>(R.id.tv_refresh)
        refreshView.setOnClickListener { this.refresh() }
    }


    fun setRefresClick(refresh: () -> Unit) {
        this.refresh = refresh
    }
}
