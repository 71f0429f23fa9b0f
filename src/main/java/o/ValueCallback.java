/*
 * A callback that receives a single value of type T.
 */
package o;

public interface ValueCallback<T> {
    void onValue(T value);
}
