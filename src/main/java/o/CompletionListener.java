/*
 * Callback with one no-argument method, invoked to signal that some work has completed.
 */
package o;

public interface CompletionListener {
    void onComplete();
}
