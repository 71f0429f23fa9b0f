/*
 * Callback that receives a single untyped result object.
 */
package o;

public interface ResultCallback {
    void onResult(Object result);
}
