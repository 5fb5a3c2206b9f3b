/*
 * Two Google Pay environments, which toEnvironmentCode maps to wallet constants.
 */
package jp.alverex.androidapp.elepay

enum class GooglePayEnvironment {
    TEST,
    PRODUCTION
}
