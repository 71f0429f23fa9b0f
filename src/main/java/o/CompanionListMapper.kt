package o

internal object CompanionListMapper : Function1<Any, CompanionGroup> {
    // A stored false restores to null unless the transformer is a PassThroughMarker.
    // The restored lists are cast without checking their element types.
    override fun invoke(p: Any): CompanionGroup {
        // Expects at least four items: the name at index 0, then the three groups at indices 1, 2
        // and 3.
        val list = p as List<*>
        val o1 = list[1]
        val t1 = HeapMetadata.companionTransformer()
        val group1 = if ((o1 == false && t1 !is PassThroughMarker) || o1 == null) null else t1.restore(o1) as List<Nothing>?
        val o2 = list[2]
        val t2 = HeapMetadata.companionTransformer()
        val group2 = if ((o2 == false && t2 !is PassThroughMarker) || o2 == null) null else t2.restore(o2) as List<Nothing>?
        val o3 = list[0]
        val name = o3 as String
        // Empty first and second groups become null, while an empty fourth group is kept as it is.
        return CompanionGroup(name, group1?.takeIf { it.isNotEmpty() }, group2?.takeIf { it.isNotEmpty() },
            run { val o4 = list[3]
                val t4 = HeapMetadata.companionTransformer()
                if ((o4 == false && t4 !is PassThroughMarker) || o4 == null) null else t4.restore(o4) as List<Nothing>? } )
    }
}
