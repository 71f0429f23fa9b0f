/*
 * Callback that receives a success flag together with an exception value.
 */
package app;

public interface ResultCallback {
    void onResult(boolean success, Exception error);
}
