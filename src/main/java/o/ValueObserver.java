/*
 * Callback interface that receives the values a LiveValue delivers.
 */
package o;

public interface ValueObserver<T> {
    void onChanged(T t);
}
