/*
 * Combines the Java Collection interface with Kotlin's KMappedMarker marker interface.
 */
package app;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;

public interface MarkedCollection<E> extends Collection<E>, KMappedMarker {}
