/*
 * Listener with start, stop and update hooks, each without arguments or result.
 */
package app;

public interface StepListener {
    void onStart();

    void onStop();

    void onUpdate();
}
