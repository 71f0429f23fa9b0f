/*
 * Single-method contract that reports whether a state is active.
 */
package o;

public interface StyleState {
    boolean isActive();
}
