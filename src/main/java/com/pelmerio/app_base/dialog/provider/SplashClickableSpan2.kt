/*
 * A ClickableSpan that runs its lambda on each tap, without using the widget.
 */
package com.pelmerio.app_base.dialog.provider

import android.text.style.ClickableSpan
import android.view.View

class SplashClickableSpan2(private val click2: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        click2()
    }
}
