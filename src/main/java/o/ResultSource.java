/*
 * Generic source that accepts Listener objects for results of type TResult.
 */
package o;

public interface ResultSource<TResult> {
    void addListener(Listener<TResult> listener);
}
