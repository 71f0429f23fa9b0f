package app;

/**
 * Mutable box for a single value; it starts null and any caller may set it.
 */
public final class Holder<T> {
    public T value;
}
