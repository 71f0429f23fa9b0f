/*
 * Rebuilds a SessionId from a four-element list, restoring each slot in order through the heap
 * companion transformer.
 */
package o

internal object SessionIdListMapper : Function1<Any, SessionId> {
    // A stored false restores to null unless the transformer is a PassThroughMarker.
    override fun invoke(p: Any): SessionId {
        // The input must be a List with at least four elements, or the cast or an index throws.
        val list = p as List<*>
        return SessionId(
            run { val o1 = list[0]
                // The transformer is fetched again for each slot, and a null slot stays null
                // without calling restore.
                val t1 = HeapMetadata.heapCompanionTransformer()
                if ((o1 == false && t1 !is PassThroughMarker) || o1 == null) null else t1.restore(o1) },
            run { val o2 = list[1]
                val t2 = HeapMetadata.heapCompanionTransformer()
                if ((o2 == false && t2 !is PassThroughMarker) || o2 == null) null else t2.restore(o2) },
            run { val o3 = list[2]
                val t3 = HeapMetadata.heapCompanionTransformer()
                if ((o3 == false && t3 !is PassThroughMarker) || o3 == null) null else t3.restore(o3) },
            run { val o4 = list[3]
                val t4 = HeapMetadata.heapCompanionTransformer()
                if ((o4 == false && t4 !is PassThroughMarker) || o4 == null) null else t4.restore(o4) }
        )
    }
}
