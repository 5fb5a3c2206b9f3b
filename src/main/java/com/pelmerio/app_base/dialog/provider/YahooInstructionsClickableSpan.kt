/*
 * A ClickableSpan that runs the supplied lambda when tapped, ignoring the clicked widget.
 */
package com.pelmerio.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

class YahooInstructionsClickableSpan(
    private val click: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        click()
    }
}
