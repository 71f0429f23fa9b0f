/*
 * Three transform states: source, transformed or none.
 */
package o;

public enum TransformState {
    SOURCE,
    TRANSFORMED,
    NONE
}
