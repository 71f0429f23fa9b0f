package core;

import java.util.Collection;

/**
 * Adds no methods; it only joins Collection with CollectionMarker.
 */
public interface TrackedCollection<E> extends Collection<E>, CollectionMarker {
}
