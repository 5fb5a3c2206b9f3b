/*
 * A ClickableSpan that runs the given lambda when tapped, ignoring the clicked widget.
 */
package com.pelmerio.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

class SplashClickableSpan1(private val click1: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        click1()
    }
}
