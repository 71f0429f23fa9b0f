/*
 * Declares an alignment contract plus shared preset instances for the nine corner, edge and centre
 * positions and for single-axis placement. Each preset is a BiasedAlignment built once with biases
 * of -1, 0 or 1. The accessors hand out those same instances, so callers can compare them by
 * identity.
 */
package o

interface GridAlignment {

    /**
     * Takes two Long values and a layout direction and returns a Long. Their meaning is defined by
     * the implementing classes.
     */
    fun align(other: Long, width: Long, triggered: LayoutDirection): Long

    companion object {
        /**
         * Across these nine presets, the first bias steps -1, 0, 1 through start, centre and end,
         * and the second steps -1, 0, 1 through top, centre and bottom.
         */
        private val topStart: GridAlignment = BiasedAlignment(-1.0f, -1.0f)
        private val topCenter: GridAlignment = BiasedAlignment(0.0f, -1.0f)
        private val topEnd: GridAlignment = BiasedAlignment(1.0f, -1.0f)
        private val centerStart: GridAlignment = BiasedAlignment(-1.0f, 0.0f)
        private val center: GridAlignment = BiasedAlignment(0.0f, 0.0f)
        private val centerEnd: GridAlignment = BiasedAlignment(1.0f, 0.0f)
        private val bottomStart: GridAlignment = BiasedAlignment(-1.0f, 1.0f)
        private val bottomCenter: GridAlignment = BiasedAlignment(0.0f, 1.0f)
        private val bottomEnd: GridAlignment = BiasedAlignment(1.0f, 1.0f)
        /**
         * One-axis presets: three vertical and three horizontal, with the same -1, 0, 1 biases.
         */
        private val top: Vertical = BiasedAlignment.VerticalBias(-1.0f)
        private val centerVertically: Vertical = BiasedAlignment.VerticalBias(0.0f)
        private val bottom: Vertical = BiasedAlignment.VerticalBias(1.0f)
        private val start: Horizontal = BiasedAlignment.HorizontalBias(-1.0f)
        private val centerHorizontally: Horizontal = BiasedAlignment.HorizontalBias(0.0f)
        private val end: Horizontal = BiasedAlignment.HorizontalBias(1.0f)

        /**
         * Each accessor returns the shared instance created above, not a new object.
         */
        fun topStart(): GridAlignment = topStart

        fun topCenter(): GridAlignment = topCenter

        fun topEnd(): GridAlignment = topEnd

        fun centerStart(): GridAlignment = centerStart

        fun center(): GridAlignment = center

        fun centerEnd(): GridAlignment = centerEnd

        fun bottomStart(): GridAlignment = bottomStart

        fun bottomCenter(): GridAlignment = bottomCenter

        fun bottomEnd(): GridAlignment = bottomEnd

        fun top(): Vertical = top

        fun centerVertically(): Vertical = centerVertically

        fun bottom(): Vertical = bottom

        fun start(): Horizontal = start

        fun centerHorizontally(): Horizontal = centerHorizontally

        fun end(): Horizontal = end
    }

    /**
     * Only the horizontal variant takes a layout direction, so start and end placement can depend
     * on it. The vertical variant does not.
     */
    interface Horizontal {
        fun align(size: Int, space: Int, direction: LayoutDirection): Int
    }

    interface Vertical {
        fun align(size: Int, space: Int): Int
    }
}
