/*
 * Draws press ripples through a platform ripple host view instead of painting them itself. On the
 * first press, addRipple attaches a ripple container found from the composition's view and keeps
 * it. For each press it asks the container for this node's host view, starts the ripple there with
 * a callback that invalidates the drawing layer, and stores the view. drawRipple then pushes the
 * current size, color and alpha to that view and draws it onto the native canvas, while detach and
 * reset hand the node back to the container or drop the view.
 */
package o

import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.LocalView
import kotlin.math.roundToInt

/**
 * Modifier node that draws ripples through an Android [RippleHostView] obtained from a
 * [RippleContainer] attached to the composition's view.
 */
internal class AndroidRippleNode(
    interactionSource: InteractionSource,
    bounded: Boolean,
    radius: Float,
    color: ColorProducer,
    rippleAlpha: () -> RippleAlphaValues
) : RippleNodeBase(interactionSource, bounded, radius, color, rippleAlpha), RippleTarget {

    /**
     * Created lazily by the first addRipple and kept afterwards; onDetach passes this node back to
     * it.
     */
    private var rippleContainer: RippleContainer? = null
    /**
     * Null before the first press and after onReset, in which case drawRipple draws nothing.
     */
    private var rippleHostView: RippleHostView? = null
    /**
     * Stores the view and requests a redraw, but only while the node is attached; a detached node
     * just records the view.
     */
    private fun updateHostView(view: RippleHostView?) {
        rippleHostView = view
        // Invalidate this node's layer, or the nearest wrapping layer if it has none.
        if (node.isAttached) {
            // Checks this node's own coordinator layer first, then walks outward through
            // wrappedBy; if no coordinator in the chain has a layer, nothing is invalidated.
            val coordinator = requireCoordinator(this, 1)
            val layer = coordinator.layer
            if (layer != null) {
                layer.invalidate()
                return
            }
            var parent = coordinator.wrappedBy
            while (parent != null) {
                val parentLayer = parent.layer
                if (parentLayer != null) {
                    parentLayer.invalidate()
                    return
                }
                parent = parent.wrappedBy
            }
        }
    }

    /**
     * Properties are pushed on every draw, so changes to rippleColor or the alpha provider show up
     * without restarting the ripple.
     */
    override fun DrawScope.drawRipple() {
        val canvas = drawContext.canvas

        rippleHostView?.let { rippleHostView ->
            rippleHostView.setRippleProperties_07v42R4(
                rippleSize,
                rippleColor,
                rippleAlpha().alpha
            )
            rippleHostView.draw(canvas.nativeCanvas)
        }
    }

    override fun addRipple(
        interaction: PressInteraction.Press,
        size: Size,
        radius: Float
    ) {
        // The container is found and attached only once; later presses reuse the stored one.
        val container = rippleContainer ?: run {
            val newContainer =
                attachRippleContainer(
                    findRippleHost(currentValueOf(LocalView))
                )
            rippleContainer = newContainer
            newContainer
        }

        // The container hands back the host view to use for this node, which may differ from the
        // previously stored one.
        val rippleHostView = container.onActivityLayout(this)
        // The callback repeats the layer invalidation of updateHostView so frames produced later
        // by the host view also trigger redraws; the radius is rounded half up, so 12.5f becomes
        // 13.
        rippleHostView.extraCallback(
            interaction,
            bounded,
            size,
            radius.roundToInt(),
            rippleColor,
            rippleAlpha().alpha
        ) {
            // Invalidate this node's layer, or the nearest wrapping layer if it has none.
            if (node.isAttached) {
                val coordinator = requireCoordinator(this, 1)
                val layer = coordinator.layer
                if (layer != null) {
                    layer.invalidate()
                    return@extraCallback
                }
                var parent = coordinator.wrappedBy
                while (parent != null) {
                    val parentLayer = parent.layer
                    if (parentLayer != null) {
                        parentLayer.invalidate()
                        return@extraCallback
                    }
                    parent = parent.wrappedBy
                }
            }
        }

        // Stored only after the ripple has been started on the view, and this call also
        // invalidates once immediately.
        updateHostView(rippleHostView)
    }

    /**
     * The interaction is not used; the call simply forwards false to whichever host view is
     * currently stored.
     */
    override fun removeRipple(interaction: PressInteraction.Press) {
        rippleHostView?.extraCallback(false)
    }

    override fun onDetach() {
        rippleContainer?.ICustomTabsCallback(this)
    }

    override fun onReset() {
        updateHostView(null)
    }
}
