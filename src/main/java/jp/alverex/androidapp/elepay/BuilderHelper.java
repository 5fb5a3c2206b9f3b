/*
 * Creates a StringBuilder that already holds the given string.
 */
package jp.alverex.androidapp.elepay;

public final class BuilderHelper {
    public static StringBuilder startBuilder(String s) { return new StringBuilder().append(s); }
}
