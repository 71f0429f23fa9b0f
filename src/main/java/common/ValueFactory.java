package common;

import javax.inject.Provider;

/**
 * Adds no methods to Provider; the type parameter only tags the value kind.
 */
public interface ValueFactory<T> extends Provider {
}
