/*
 * Tracking contract with start and stop controls and a current-state read.
 */
package o;

public interface PaymentTracker {
    EmptyState current();

    void start();

    void stop();
}
