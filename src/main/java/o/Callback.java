/*
 * Declares one method through which a Result is handed to the implementer.
 */
package o;

public interface Callback {
    void onResult(Result result);
}
