/*
 * Three request kinds: charge, source or checkout.
 */
package model;

public enum RequestType {
    CHARGE,
    SOURCE,
    CHECKOUT,
}
