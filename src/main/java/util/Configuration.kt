/*
 * Compares only the night bits of uiMode, ignoring the type bits that share the field.
 */
package util

import android.content.res.Configuration

fun Configuration.isNightMode(): Boolean {
    return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
