/*
 * Marker interface that gives Runnable a separate type name without adding any methods.
 */
package o;

public interface PendingTask extends Runnable {
}
