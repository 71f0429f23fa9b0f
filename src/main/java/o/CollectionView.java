package o;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

/**
 * Combines Collection with KMappedMarker and adds no members.
 */
public interface CollectionView<A> extends Collection<A>, KMappedMarker {
}
