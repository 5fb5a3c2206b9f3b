/*
 * Maps an ElepayTheme to AppCompat's default night mode and calls setDefaultNightMode only when
 * the current mode differs from the target.
 */
package util

import androidx.appcompat.app.AppCompatDelegate
import jp.alverex.androidapp.elepay.ElepayTheme

fun applyTheme(theme: ElepayTheme) {
    val currentTheme = AppCompatDelegate.getDefaultNightMode()
    // For System, both UNSPECIFIED and FOLLOW_SYSTEM count as already following the system, so
    // neither triggers a change.
    val unspecifiedFound = currentTheme == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED || currentTheme == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    val unTargeted = when (theme) {
        ElepayTheme.System -> !unspecifiedFound
        ElepayTheme.Light -> currentTheme != AppCompatDelegate.MODE_NIGHT_NO
        ElepayTheme.Dark -> currentTheme != AppCompatDelegate.MODE_NIGHT_YES
    }
    // For example, Dark with the current mode MODE_NIGHT_NO sets MODE_NIGHT_YES, while Dark with
    // MODE_NIGHT_YES makes no call.
    if (unTargeted) {
        val targetTheme = when (theme) {
            ElepayTheme.System -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ElepayTheme.Light -> AppCompatDelegate.MODE_NIGHT_NO
            ElepayTheme.Dark -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(targetTheme)
    }
}
