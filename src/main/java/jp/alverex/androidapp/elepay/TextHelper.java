/*
 * Appends a string and then a character to the builder and returns the builder's whole contents.
 */
package jp.alverex.androidapp.elepay;

public final class TextHelper {
    public static String appendChar(StringBuilder sb, String s, char c) {
        return sb.append(s).append(c).toString();
    }
}
