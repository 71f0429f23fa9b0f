/*
 * Callback that receives one value of type T through onResult.
 */
package o;

public interface ResultCallback<T> {
    void onResult(T result);
}
