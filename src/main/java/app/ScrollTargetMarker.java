/*
 * Empty final class with no members; only its type can be used.
 */
package app;

public final class ScrollTargetMarker {
}
