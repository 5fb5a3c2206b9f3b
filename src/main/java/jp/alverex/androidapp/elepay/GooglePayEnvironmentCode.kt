/*
 * Converts a GooglePayEnvironment to its WalletConstants integer; the when has no else, so a new
 * enum value will not compile until it is mapped here.
 */
package jp.alverex.androidapp.elepay

import com.google.android.gms.wallet.WalletConstants

internal fun GooglePayEnvironment.toEnvironmentCode(): Int =
    when (this) {
        GooglePayEnvironment.TEST -> WalletConstants.ENVIRONMENT_TEST
        GooglePayEnvironment.PRODUCTION -> WalletConstants.ENVIRONMENT_PRODUCTION
    }
