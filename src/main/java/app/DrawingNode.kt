/*
 * Caches what a draw handler produces and replays it on every draw. The handler reruns only after
 * onChanged, onFinished or invalidateDrawCache clears the cache, and it must store a result in
 * owner.cachedResult. Density, layout direction and size come from the attached node's
 * coordinator, so those calls throw when the node is detached.
 */
package app

class DrawingNode(
    private val owner: DrawCacheScope,
    var drawHandler: (DrawCacheScope) -> DrawingResult,
) : UiModifier.Node(),
    CacheDrawNode,
    ReadObserverNode,
    DrawCacheParams {

    private var drawResult: ScopedGraphicsLayerContext? = null

    /**
     * True once the handler has produced owner.cachedResult; draw reruns the handler while this is
     * false.
     */
    private var drawn = false

    init {
        // Sets this node as the owner's cache params before any draw can run.
        owner.cacheParams = this
        // Lazily binds the scoped layer context to the owner's graphics context.
        val graphicsContextProvider: () -> GraphicsLayerContext = {
            var context = drawResult
            if (context == null) {
                context = ScopedGraphicsLayerContext()
                drawResult = context
            }
            if (context.delegate == null) {
                val coordinator = node().coordinator()
                    ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
                val nodeOwner = coordinator.layoutNode().owner
                    ?: throw IllegalStateException("This node does not have an owner.")
                val graphicsContext = nodeOwner.graphicsContext()
                context.releaseLayers()
                context.delegate = graphicsContext
            }
            context
        }
    }

    override fun density(): DisplayDensity {
        val coordinator = node().coordinator()
            ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
        return coordinator.layoutNode().density
    }

    override fun layoutDirection(): ContentDirection {
        val coordinator = node().coordinator()
            ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
        return coordinator.layoutNode().layoutDirection
    }

    override fun size(): Long {
        val measuredSize = CoordinatorLookup.requireCoordinator(this, 128).measuredSize()
        val width = PackedSizes.width(measuredSize)
        val height = PackedSizes.height(measuredSize)
        // Packs the measured size as float raw bits, with width in the upper 32 bits and height in
        // the lower 32. The mask stops a height whose raw bits are negative from sign-extending
        // over the width half.
        return FloatSizes.of(
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        )
    }

    override fun onDetached() {
        super.onDetached()
        drawResult?.releaseLayers()
    }

    override fun onFinished() {
        invalidateDrawCache()
    }

    override fun onChanged() {
        invalidateDrawCache()
    }

    override fun invalidateDrawCache() {
        drawResult?.releaseLayers()
        drawn = false
        owner.cachedResult = null
        // Cache state is cleared even when the node is detached, but the layer search below needs
        // an attached node.
        if (node().isAttached()) {
            // Invalidate the nearest layer so the node gets redrawn.
            val coordinator = CoordinatorLookup.requireCoordinator(this, 1)
            val layer = coordinator.layer
            if (layer != null) {
                layer.invalidate()
                return
            }
            // With no layer on this coordinator, this walks the wrapped chain and invalidates only
            // the first layer it finds. If the chain has no layer, nothing is invalidated.
            var wrapped = coordinator.wrapped
            while (wrapped != null) {
                val wrappedLayer = wrapped.layer
                if (wrappedLayer != null) {
                    wrappedLayer.invalidate()
                    return
                }
                wrapped = wrapped.wrapped
            }
        }
    }

    override fun draw(progress: DrawContentScope) {
        if (!drawn) {
            // Rebuild the cached result, observing the reads made by the draw handler.
            owner.cachedResult = null

            NodeObservation.observeReads(this) {
                drawHandler(owner)
            }

            // If the handler returns without setting a result, this fails and drawn stays false,
            // so the next draw runs the handler again.
            if (owner.cachedResult == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            }

            drawn = true
        }
        // Every draw, whether cached or freshly built, runs the stored result's block with the
        // current content scope.
        with(owner.cachedResult!!) {
            block(progress)
        }
    }
}
