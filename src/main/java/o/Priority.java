/*
 * Four load priority levels, in ordinal order from IMMEDIATE to LOW.
 */
package o;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
