package app;

import java.util.Collection;

/**
 * Combines Collection with CollectionMarker and declares nothing further.
 */
public interface MarkedCollection<E> extends Collection<E>, CollectionMarker {}
