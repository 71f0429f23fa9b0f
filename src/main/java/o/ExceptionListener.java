/*
 * Single-method callback that receives an Exception through onError.
 */
package o;

public interface ExceptionListener {
    void onError(Exception e);
}
