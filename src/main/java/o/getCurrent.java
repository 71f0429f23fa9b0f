package o;

/**
 * Single-method callback taking one value whose type extends getPrevious.
 */
public interface getCurrent<T extends getPrevious> {
    void extraCallbackWithResult(T t);
}
