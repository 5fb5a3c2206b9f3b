/*
 * Declares the choices only; no language tags or locales are attached here.
 */
package jp.alverex.androidapp.elepay.utils.locale

/**
 * Language of the SDK's screens and provider pages; System follows the device.
 */
enum class LanguageKey {
    System,
    English,
    SimplifiedChinise,
    TraditionalChinese,
    Japanese
}
