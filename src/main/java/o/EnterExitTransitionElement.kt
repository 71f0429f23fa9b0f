/*
 * Lays out children in a row. Children are measured through a shared helper that receives the
 * constraints split into four parts and the arrangement's spacing. The horizontal arrangement
 * turns the child sizes into main-axis positions. Placement then pairs each child with its
 * position and chooses its vertical offset from the child's own alignment data, or from
 * `verticalAlignment` when the child has none. Intrinsic sizes go through `evictAll`, again with
 * the arrangement spacing converted by the scope.
 */
package o

/**
 * Measure policy that places its children in a row using [horizontalArrangement]
 * and [verticalAlignment].
 */
class EnterExitTransitionElement(
    private val horizontalArrangement: setNavigationContentDescription.ICustomTabsCallback,
    internal val verticalAlignment: isAnimating.ICustomTabsCallback
) : Rdrawable, snapshot {
    /**
     * The constraints are unpacked into four values by `setHeight`. A null-filled array sized to
     * `measurables` receives the placeables, and the whole range from 0 to `measurables.size` is
     * measured.
     */
    override fun onActivityLayout(
        measureScope: ClientModeManagerImplClientModeLifecycleMonitor,
        measurables: List<Rid>,
        constraints: Long
    ): Rstyle = valueOf.extraCallbackWithResult(
        this,
        setHeight.onPostMessage(constraints),
        setHeight.onMessageChannelReady(constraints),
        setHeight.onRelationshipValidationResult(constraints),
        setHeight.onNavigationEvent(constraints),
        measureScope.onActivityResized(horizontalArrangement.onActivityResized()),
        measureScope,
        measurables,
        arrayOfNulls<DeveloperActivationActivityExternalSyntheticLambda1>(measurables.size),
        0,
        measurables.size,
    )

    /**
     * The arrangement writes one main-axis position per entry of `sizes` into `positions`, using
     * `totalSize` and a value read from the scope.
     */
    override fun extraCallbackWithResult(
        totalSize: Int,
        sizes: IntArray,
        positions: IntArray,
        measureScope: ClientModeManagerImplClientModeLifecycleMonitor
    ) {
        horizontalArrangement.ICustomTabsCallback(
            measureScope as setMasked,
            totalSize,
            sizes,
            measureScope.ICustomTabsCallback(),
            positions,
        )
    }

    /**
     * The block is not run here: it is handed to the layout result and executes when the row is
     * placed.
     */
    override fun onActivityLayout(
        placeables: Array<DeveloperActivationActivityExternalSyntheticLambda1?>,
        measureScope: ClientModeManagerImplClientModeLifecycleMonitor,
        alignmentLine: Int,
        positions: IntArray,
        width: Int,
        height: Int
    ): Rstyle {
        val placementBlock: (DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult) -> Unit = { scope ->
            var index = 0
            for (placeable in placeables) {
                // Every slot must already hold a placeable by placement time; a null entry throws
                // here.
                placeable!!
                // Alignment found in a child's own data overrides the row's `verticalAlignment`
                // for that child only.
                val crossAxisAlignment = (placeable.j_() as? trimToSize)?.onActivityLayout
                val crossPosition = if (crossAxisAlignment != null) {
                    // The alignment receives the free vertical space. Example: row height 100 and
                    // child height 40 leave 60.
                    crossAxisAlignment.onActivityLayout(height - placeable.ICustomTabsCallback_5, setWidth.Ltr)
                } else {
                    verticalAlignment.onActivityLayout(0, height - placeable.ICustomTabsCallback_5)
                }
                // Main axis position in the high 32 bits, cross axis position in the low 32 bits.
                val position = setViewBitmapHash.extraCallback(
                    (crossPosition.toLong() and 0xFFFFFFFFL) or (positions[index].toLong() shl 32)
                )
                // Placeables of this type receive the scope's value before they are placed.
                if (placeable is serializeJavascriptInterface) {
                    placeable.onActivityLayout(scope.extraCallback)
                }
                // The packed position is combined with the placeable's own `onActivityLayout_3`
                // value before placing. Example for the packing above: main 5 and cross 7 give (5
                // shl 32) or 7. The mask keeps a negative cross value from overwriting the high
                // half.
                DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback(
                    placeable,
                    setViewBitmapHash.extraCallbackWithResult(position, placeable.onActivityLayout_3),
                    0.0f,
                    null
                )
                // `index` walks `positions` in step with `placeables`, so `positions` must be at
                // least as long as `placeables`.
                index++
            }
        }
        return measureScope.onActivityLayout(
            width,
            height,
            unregisterPackageInstallerSessionCallback.ICustomTabsCallback,
            placementBlock,
        )
    }

    /**
     * Builds packed constraints from the main and cross bounds, forwarding `isPrioritizing` to
     * `ClickableElement`.
     */
    override fun onActivityLayout(
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isPrioritizing: Boolean
    ): Long = ClickableElement.onActivityLayout(isPrioritizing, mainAxisMin, crossAxisMin, mainAxisMax, crossAxisMax)

    /**
     * All four intrinsic-size overrides share this shape. Each picks a different `evictAll`
     * function and passes the arrangement's spacing converted to pixels by `scope`.
     */
    override fun extraCallback(scope: SolrarenExternalSyntheticLambda7, measurables: List<SolrarenExternalSyntheticLambda19>, size: Int): Int = evictAll.extraCallback(
        measurables,
        size,
        scope.onActivityResized(horizontalArrangement.onActivityResized()),
    )

    override fun onActivityResized(scope: SolrarenExternalSyntheticLambda7, measurables: List<SolrarenExternalSyntheticLambda19>, size: Int): Int = evictAll.extraCallbackWithResult(
        measurables,
        size,
        scope.onActivityResized(horizontalArrangement.onActivityResized()),
    )

    override fun extraCallbackWithResult(scope: SolrarenExternalSyntheticLambda7, measurables: List<SolrarenExternalSyntheticLambda19>, size: Int): Int = evictAll.onActivityLayout(
        measurables,
        size,
        scope.onActivityResized(horizontalArrangement.onActivityResized()),
    )

    override fun onActivityLayout(scope: SolrarenExternalSyntheticLambda7, measurables: List<SolrarenExternalSyntheticLambda19>, size: Int): Int = evictAll.ICustomTabsCallback(
        measurables,
        size,
        scope.onActivityResized(horizontalArrangement.onActivityResized()),
    )

    /**
     * Cross-axis size of a child is `ICustomTabsCallback_5`, the same value subtracted from the
     * row height during placement.
     */
    override fun extraCallbackWithResult(placeable: DeveloperActivationActivityExternalSyntheticLambda1): Int = placeable.ICustomTabsCallback_5

    /**
     * Main-axis size of a child is `extraCallback_4`.
     */
    override fun onActivityLayout(placeable: DeveloperActivationActivityExternalSyntheticLambda1): Int = placeable.extraCallback_4

    override fun toString(): String {
        return "RowMeasurePolicy(horizontalArrangement=$horizontalArrangement, verticalAlignment=$verticalAlignment)"
    }

    /**
     * The hash combines the same two fields that `equals` compares, so equal policies hash alike.
     */
    override fun hashCode(): Int = horizontalArrangement.hashCode() * 31 + verticalAlignment.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnterExitTransitionElement) return false
        if (horizontalArrangement != other.horizontalArrangement) return false
        if (verticalAlignment != other.verticalAlignment) return false
        return true
    }
}
