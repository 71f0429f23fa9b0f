/*
 * Asks the nearest scroll parent to reveal an attached node, using the given bounds or else the
 * node's whole size from the origin.
 */
package o

suspend fun revealInParent(
    progressed: AttachableNode,
    offset: Bounds?,
) {
    // A detached node is ignored, and so is one with no scroll parent.
    if (!progressed.node().isAttached()) return

    val deviceInfo = NodeCoordinates.of(progressed)
    val parent = ScrollParents.find(progressed)
        ?: return

    // The bounds are resolved lazily, when the parent asks for them.
    parent.revealChild(deviceInfo) {
        offset
            ?: if (deviceInfo.isAttached()) {
                val size = deviceInfo.size()
                val width = SizeParts.width(size)
                val height = SizeParts.height(size)
                // toLong sign-extends the Int bits, so height is masked to its low 32 bits to keep
                // it from overwriting width in the high half.
                val packedSize = PackedSize.create(
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                BoundsFactory.of(Point.origin(), packedSize)
            } else {
                // If the node has detached by the time the parent asks, no bounds are given.
                null
            }
    }
}
