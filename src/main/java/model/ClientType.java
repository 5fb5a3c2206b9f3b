/*
 * Client kinds, each carrying a fixed string code.
 */
package model;

public enum ClientType {
    ENDUSER("1"),
    SDK("6");

    final public String code;

    ClientType(String code) {
        this.code = code;
    }
}
