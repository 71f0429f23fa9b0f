package o;

/**
 * Three ways to obtain the value, each returning an untyped Object.
 */
public interface ValueSource<T> {
    Object load();

    Object loadWithResult();

    Object refresh();
}
