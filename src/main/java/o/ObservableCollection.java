package o;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

/**
 * Joins Collection with KMappedMarker and declares no members of its own.
 */
public interface ObservableCollection extends Collection, KMappedMarker {
}
