/*
 * Three log severity levels, declared from most verbose to most severe.
 */
package api;

public enum LogLevel {
    DEBUG, INFO, ERROR,
}
