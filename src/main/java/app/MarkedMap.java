package app;

import java.util.Map;

/**
 * Combines Map with CollectionMarker and declares nothing further.
 */
public interface MarkedMap extends Map, CollectionMarker {}
