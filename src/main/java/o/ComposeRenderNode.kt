/*
 * Wraps one platform RenderNode as a LayerRenderNode and forwards each transform, shadow, clip,
 * alpha and bounds setting straight to it. Content reaches the node only through recordContent,
 * which points the host canvas at the node's recording canvas while the draw callback runs. drawTo
 * then replays that recorded display list onto another canvas. setPosition and the offset methods
 * move the bounds that the read-only size properties report.
 */
package o

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RenderNode
import android.os.Build
import androidx.compose.ui.platform.AndroidComposeView

/**
 * [LayerRenderNode] backed by a platform [RenderNode] named "Compose".
 *
 * @param composeView The AndroidComposeView instance that owns this node
 */
class ComposeRenderNode(val composeView: AndroidComposeView) : LayerRenderNode {

    private val renderNode: RenderNode = RenderNodeFactory.createRenderNode("Compose")

    /**
     * Bounds are read live from the node, so they reflect the latest setPosition or offset call;
     * for example, left 10 and right 110 give a width of 100.
     */
    override val left: Int
        get() = renderNode.left
    override val top: Int
        get() = renderNode.top
    override val right: Int
        get() = renderNode.right
    override val bottom: Int
        get() = renderNode.bottom
    override val width: Int
        get() = renderNode.width
    override val height: Int
        get() = renderNode.height

    override fun setScaleX(value: Float) {
        renderNode.scaleX = value
    }

    override fun setScaleY(value: Float) {
        renderNode.scaleY = value
    }

    override fun setTranslationX(value: Float) {
        renderNode.translationX = value
    }

    override fun setTranslationY(value: Float) {
        renderNode.translationY = value
    }

    override var elevation: Float
        get() = renderNode.elevation
        set(value) {
            renderNode.elevation = value
        }

    override fun setAmbientShadowColor(value: Int) {
        renderNode.ambientShadowColor = value
    }

    override fun setSpotShadowColor(value: Int) {
        renderNode.spotShadowColor = value
    }

    override fun setRotationZ(value: Float) {
        renderNode.rotationZ = value
    }

    override fun setRotationX(value: Float) {
        renderNode.rotationX = value
    }

    override fun setRotationY(value: Float) {
        renderNode.rotationY = value
    }

    override fun setCameraDistance(value: Float) {
        renderNode.cameraDistance = value
    }

    override fun setPivotX(value: Float) {
        renderNode.pivotX = value
    }

    override fun setPivotY(value: Float) {
        renderNode.pivotY = value
    }

    /**
     * Clips to whatever outline was last passed to applyOutline.
     */
    override var clipToOutline: Boolean
        get() = renderNode.clipToOutline
        set(value) {
            renderNode.clipToOutline = value
        }

    override var clipToBounds: Boolean
        get() = renderNode.clipToBounds
        set(value) {
            renderNode.clipToBounds = value
        }

    override var alpha: Float
        get() = renderNode.alpha
        set(value) {
            renderNode.alpha = value
        }

    private var renderEffect: GraphicsEffect? = null

    override fun setRenderEffect(value: GraphicsEffect?) {
        renderEffect = value
        // RenderNode.setRenderEffect exists only from API 31, so on older devices the effect is
        // stored in the field but never reaches the node.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectApplier.applyRenderEffect(renderNode, value)
        }
    }

    private var layerType = CompositingMode.Companion.automatic()

    // Offscreen forces a compositing layer; modulate-alpha turns off overlapping rendering.
    override fun setCompositingStrategy(value: Int) {
        with(renderNode) {
            if (CompositingMode.isSame(value, CompositingMode.Companion.offscreen())) {
                setUseCompositingLayer(true, null)
                setHasOverlappingRendering(true)
            } else if (CompositingMode.isSame(
                    value,
                    CompositingMode.Companion.modulateAlpha()
                )
            ) {
                setUseCompositingLayer(false, null)
                setHasOverlappingRendering(false)
            } else {
                // Any other value, including the automatic default, forces no layer and keeps
                // overlapping rendering on.
                setUseCompositingLayer(false, null)
                setHasOverlappingRendering(true)
            }
        }
        layerType = value
    }

    /**
     * True once recordContent has ended a recording, and false again after discardDisplayList.
     */
    override val hasDisplayList: Boolean
        get() = renderNode.hasDisplayList()

    override fun applyOutline(outline: Outline) {
        renderNode.setOutline(outline)
    }

    /**
     * Returns the platform result, which is true only when the bounds actually changed.
     */
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int) =
        renderNode.setPosition(left, top, right, bottom)

    override fun offsetLeftAndRight(offset: Int) {
        renderNode.offsetLeftAndRight(offset)
    }

    override fun offsetTopAndBottom(offset: Int) {
        renderNode.offsetTopAndBottom(offset)
    }

    override fun recordContent(
        host: CanvasHolder,
        clip: ShapePath?,
        block: Callback<in DrawCanvas, NoResult>
    ) {
        // The canvas returned here writes into this node's display list rather than to any screen
        // target.
        val canvas = renderNode.beginRecording()
        // The host's current canvas is kept so it can be put back afterwards; otherwise later
        // drawing through the host would keep landing in this node.
        val previousCanvas = host.androidCanvas().internalCanvas
        host.androidCanvas().internalCanvas = canvas
        val c = host.androidCanvas()
        // The save and restore pair keeps the clip limited to this callback's drawing.
        if (clip != null) {
            c.save()
            c.clipPath(clip, ClipMode.Companion.intersect())
        }
        block.invoke(c)

        if (clip != null) {
            c.restore()
        }
        host.androidCanvas().internalCanvas = previousCanvas
        // This ends the recording that beginRecording opened, and only after it does drawTo have
        // the new content to replay.
        renderNode.endRecording()
    }

    override fun applyMatrix(matrix: Matrix) {
        // Copies the node's current transform into the given matrix; it does not apply the matrix
        // to the node.
        renderNode.getMatrix(matrix)
    }

    override fun drawTo(canvas: Canvas) {
        canvas.drawRenderNode(renderNode)
    }

    override fun setHasOverlappingRendering(hasOverlappingRendering: Boolean) =
        renderNode.setHasOverlappingRendering(hasOverlappingRendering)

    override fun discardDisplayList() {
        renderNode.discardDisplayList()
    }
}
