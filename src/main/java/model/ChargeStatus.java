/*
 * Two charge states: still pending, or already captured.
 */
package model;

public enum ChargeStatus {
    PENDING,
    CAPTURED,
}
