/*
 * Click handler for views that does nothing when invoked.
 */
package com.pelmerio.lib_home.activity.details.view

import android.view.View

object CostDetailClickHandler : (View) -> Unit {
    override fun invoke(item: View) {
    }
}
