/*
 * Turns a no-argument callback into a ClickableSpan that runs it whenever the spanned text is
 * tapped.
 */
package com.pelmerio.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

class AgreementClickableSpan(
    private val click: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        click.invoke()
    }
}
