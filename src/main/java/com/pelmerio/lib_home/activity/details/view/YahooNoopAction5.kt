package com.pelmerio.lib_home.activity.details.view

/**
 * Does nothing when invoked, so it can stand as a no-op action.
 */
object YahooNoopAction5 : () -> Unit {
    override fun invoke() {
    }
}
