/*
 * A shared do-nothing action that serves as DetailMoreSelectorListener's default cancel handler.
 */
package com.pelmerio.app_base.dialog.provider

internal object DetailMoreNoOpAction: () -> Unit {
    override fun invoke() {
    }
}
