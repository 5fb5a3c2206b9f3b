/*
 * Singleton holding process-wide state shared across screens: an opened flag and the main
 * activity.
 */
package com.pelmerio.poipoi.app

import android.app.Activity

object AppConstant {
    /**
     * Set once the splash has moved on to the main screen.
     */
    var isOpen = false

    /**
     * The running main screen, set when it binds its layout.
     */
    var main: Activity? = null
}
