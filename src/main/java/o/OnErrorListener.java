/*
 * Single-method callback that receives the Exception of a failure.
 */
package o;

public interface OnErrorListener {
    void onError(Exception exception);
}
