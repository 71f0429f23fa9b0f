package o

import kotlin.jvm.internal.markers.KMappedMarker

class StylusIterable<T>(private val version: Sequence<T>) : Iterable<T>, KMappedMarker {
    override fun iterator(): Iterator<T> {
        // Each iterator() call asks version again; nothing is cached here.
        return version.iterator()
    }
}
