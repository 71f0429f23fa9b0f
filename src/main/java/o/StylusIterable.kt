package o

import kotlin.jvm.internal.markers.KMappedMarker

class StylusIterable<T>(private val sequence: Sequence<T>) : Iterable<T>, KMappedMarker {
    override fun iterator(): Iterator<T> {
        // Each iterator() call asks sequence again; nothing is cached here.
        return sequence.iterator()
    }
}
