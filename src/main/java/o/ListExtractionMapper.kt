package o

internal object ListExtractionMapper : Function1<Any, Extraction.ExtractionResult> {
    override fun invoke(p: Any): Extraction.ExtractionResult {
        // Reads the name at index 0 and the id at index 1; the third result field is always null.
        val list = p as List<*>
        val o3 = list[0]
        val name = o3 as String
        return Extraction.ExtractionResult(name, run {
            val o3 = list[1]
            val t1 = HeapMetadata.sessionIdTransformer()
            // A stored false restores to null unless the transformer is a PassThroughMarker.
            if ((o3 == false && t1 !is PassThroughMarker) || o3 == null) null else t1.restore(o3) }, null)
    }
}
