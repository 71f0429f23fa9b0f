/*
 * Flattens a CompanionGroup into a four-element list, in the order that CompanionListMapper reads
 * back.
 */
package o

internal object CompanionCombiner : Function2<ChildPosition, CompanionGroup, Any?> {
    /**
     * A null first or second list becomes an empty list, while third is passed unchanged.
     */
    override fun invoke(q: ChildPosition, p: CompanionGroup): Any? = listOf(
        HeapMetadata.extractValue(p.name),
        HeapMetadata.mapAll(p.first ?: emptyList(), HeapMetadata.companionTransformer(), q),
        HeapMetadata.mapAll(p.second ?: emptyList(), HeapMetadata.companionTransformer(), q),
        HeapMetadata.mapAll(p.third, HeapMetadata.companionTransformer(), q)
    )
}
