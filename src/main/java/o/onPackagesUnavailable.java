package o;

/**
 * Supplies elements through an iterator and derives a K from each element.
 */
public interface onPackagesUnavailable<T, K> {
    K extraCallback(T element);

    java.util.Iterator<T> extraCallback();
}
