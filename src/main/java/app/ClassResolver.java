package app;

/**
 * Looks up a V for a given runtime class; each subclass defines the lookup.
 */
public abstract class ClassResolver<V> {
    public abstract V resolve(Class<?> type);
}
