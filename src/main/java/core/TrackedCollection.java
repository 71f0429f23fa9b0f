/*
 * Collection interface that adds no members; KMappedMarker marks it as a Kotlin-mapped collection
 * type.
 */
package core;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;

public interface TrackedCollection<E> extends Collection<E>, KMappedMarker {
}
