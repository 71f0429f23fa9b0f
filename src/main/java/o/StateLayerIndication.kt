package o

/**
 * Base for indications that draw a press layer whose alpha is read from the given state on
 * every draw.
 */
@StableContract
public abstract class StateLayerIndication(
    private val bounded: Boolean,
    alpha: ObservedValue<IndicationAlpha>
) : IndicationDrawer {

    /**
     * The alpha is read inside the lambda, so each draw sees the current value.
     */
    internal val layer: PressLayer =
        PressLayer(bounded) { alpha.value }

    // A NaN radius means the layer extends to the end radius for the current size.
    fun drawLayer(scope: LayerDrawScope, radius: Float, color: Long) {
        layer.draw(
            scope,
            if (radius.isNaN()) {
                // The end radius depends on whether the layer is bounded and on the current size.
                layerEndRadius(scope, bounded, scope.size)
            } else {
                scope.toPx(radius)
            },
            color
        )
    }

    public abstract fun onRelease()

    public abstract fun onPress(press: TouchEvent.Press)
}
