/*
 * String handler that ignores its argument and takes no action.
 */
package com.pelmerio.lib_home.activity.details.view

object RefreshHandler : (String) -> Unit {
    override fun invoke(item: String) {
    }
}
