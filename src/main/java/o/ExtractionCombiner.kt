/*
 * Flattens an ExtractionResult into a two-element list of the extracted name and the transformed
 * id, in ListExtractionMapper's layout.
 */
package o

internal object ExtractionCombiner : Function2<ChildPosition, Extraction.ExtractionResult, Any?> {
    override fun invoke(q: ChildPosition, p: Extraction.ExtractionResult): Any? = listOf(
        HeapMetadata.extractValue(p.name),
        HeapMetadata.mapAll(p.id, HeapMetadata.sessionIdTransformer(), q)
    )
}
