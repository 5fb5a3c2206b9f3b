/*
 * Three theme choices: System alongside the explicit Light and Dark options.
 */
package jp.alverex.androidapp.elepay

enum class ElepayTheme {
    System,
    Light,
    Dark
}
