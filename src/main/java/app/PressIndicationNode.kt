/*
 * Turns a stream of UI events into drawn press indications: press events go to the subclass hooks
 * onPressStarted and onPressEnded, and all other events go to a highlight layer created on first
 * use. Press events that arrive before onResized has given the node a size wait in pending and are
 * replayed there, because onPressStarted needs the size and the resolved radius. Drawing paints
 * the content, then the highlight layer, then the subclass's presses.
 */
package app

import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class PressIndicationNode(
    private val eventSource: EventSource,
    private val bounded: Boolean,
    private val radius: Float,
    private val colorSource: ColorSource,
    private val styleProvider: ValueProvider<IndicationStyle>
) : NodeModifier.Node(),
    ConsumerNode,
    DrawNode,
    SizeAwareNode {

    /**
     * Packed float width and height of the node; zero until the first onResized call.
     */
    protected var nodeSize: Long = PackedSize.zero()
        private set

    private val pending = GrowableList<PressEvent>()

    private var autoInvalidate = false
    private var highlightLayer: HighlightLayer? = null
    /**
     * Stays 0 until onResized computes it, so no press is started before that.
     */
    private var resolvedRadius: Float = 0f

    // Set once the node has a size; press events arriving earlier wait in pending
    private var nodeAttached: Boolean = false

    override fun autoInvalidates(): Boolean = autoInvalidate

    override fun onPositioned(position: LayoutPosition) {
    }

    override fun onAttached() {
        // Collection runs in the node's scope for as long as that scope lives.
        nodeScope().launch {
            val scope = this
            eventSource.events().collect { event ->
                if (event is PressEvent) {
                    if (nodeAttached) {
                        handlePressEvent(event)
                    } else {
                        pending.add(event)
                    }
                } else {
                    // Non-press events receive the collecting coroutine's scope, which the
                    // highlight layer uses to handle them.
                    handleEvent(event, scope)
                }
            }
        }
    }

    private fun handlePressEvent(collectionMessage: PressEvent) {
        // Abort and End both finish the press tied to their original Start event.
        when (collectionMessage) {
            is PressEvent.Abort -> onPressEnded(collectionMessage.start())
            is PressEvent.Start -> onPressStarted(collectionMessage, nodeSize, resolvedRadius)
            is PressEvent.End -> onPressEnded(collectionMessage.start())
        }
    }

    override fun draw(drawTransform: ContentCanvas) {
        drawTransform.drawContent()
        // Skipped until a non-press event has created the layer; the layer is drawn with the
        // resolved radius and the current color.
        highlightLayer?.draw(drawTransform, resolvedRadius, colorSource.color())
        drawPresses(drawTransform)
    }

    abstract fun drawPresses(drawTransform: DrawSurface)

    abstract fun onPressEnded(message: PressEvent.Start)

    abstract fun onPressStarted(message: PressEvent.Start, size: Long, radius: Float)

    override fun onMeasured() {
    }

    protected fun isBounded(): Boolean = bounded

    protected fun styleProvider(): ValueProvider<IndicationStyle> = styleProvider

    fun currentColor(): Long = colorSource.color()

    /**
     * nodeAttached is set first, so events collected after this point go straight to
     * handlePressEvent instead of the queue.
     */
    override fun onResized(size: Long) {
        nodeAttached = true
        val parent = node().coordinator() ?: error(
            "Cannot obtain node coordinator. Is the Modifier.Node attached?"
        )
        val pixelScale = parent.host().pixelScale

        val width = IntSizeBits.width(size).toFloat()
        val height = IntSizeBits.height(size).toFloat()

        // Width in the high 32 bits, height in the low 32 bits
        nodeSize = PackedSize.of(
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        )
        // A NaN radius means no radius was given, so a default is derived from the pixel scale,
        // boundedness and size; otherwise the given radius is scaled by the pixel scale.
        resolvedRadius = if (radius.isNaN()) {
            RadiusDefaults.defaultRadius(
                pixelScale,
                bounded,
                nodeSize
            )
        } else {
            pixelScale.scale(radius)
        }

        // Queued presses are replayed in arrival order now that the size and radius are known.
        var content = pending.content
        var count = pending.size
        for (i in 0 until count) {
            handlePressEvent(content[i] as PressEvent)
        }
        content = pending.content
        count = pending.size
        // Nulling the used slots releases the replayed events before the list is emptied.
        Arrays.fill(content, 0, count, null)
        pending.size = 0
    }

    private fun handleEvent(toolbar: UiEvent, symbol: CoroutineScope) {
        var drawScope = highlightLayer
        // The layer is created only once, on the first non-press event.
        if (drawScope == null) {
            drawScope = HighlightLayer(bounded, styleProvider)

            // Invalidate the first layer found along the holder chain
            if (node().isAttached()) {
                // If the first holder has no layer, the next links are walked and only the first
                // non-null layer is invalidated; if none is found, nothing is invalidated.
                val directChild = NodeLookup.requireLayerHolder(this, 1)
                val directLayer = directChild.layer
                if (directLayer != null) {
                    directLayer.invalidate()
                } else {
                    var nextChild = directChild.next
                    while (nextChild != null) {
                        val nextLayer = nextChild.layer
                        if (nextLayer != null) {
                            nextLayer.invalidate()
                            break
                        }
                        nextChild = nextChild.next
                    }
                }
            }

            // The layer is stored so that later events reuse it.
            highlightLayer = drawScope
        }

        drawScope.handle(toolbar, symbol)
    }
}
