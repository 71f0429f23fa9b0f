/*
 * Callback contract that receives an exception together with the ErrorContext it arose in.
 */
package o;

public interface ErrorListener {
    void onError(ErrorContext context, Exception exception);
}
