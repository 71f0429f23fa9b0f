/*
 * Two-value enum marking a sign as either positive or negative.
 */
package common;

public enum Polarity {
    POSITIVE,
    NEGATIVE
}
