/*
 * Decides whether two zoom states count as equivalent.
 */
package app;

public interface ZoomEquivalence {
    boolean isEquivalent(ZoomState x, ZoomState y);
}
