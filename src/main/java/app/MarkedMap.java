/*
 * Combines a raw Java Map with Kotlin's KMappedMarker marker interface.
 */
package app;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public interface MarkedMap extends Map, KMappedMarker {}
