package common;

/**
 * Adds no methods to ValueProvider; the type parameter only tags the value kind.
 */
public interface ValueFactory<T> extends ValueProvider {
}
