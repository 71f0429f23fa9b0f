/*
 * Layout wrapper that measures a single child with the incoming constraints and gives the child's
 * own size as its size. Placement happens later, inside the lambda passed with that size, which
 * positions the child together with the mutable zIndex field. Since the lambda reads zIndex only
 * when it runs, a changed value takes effect at the next placement without another measurement.
 */
package o

internal class ZIndexModifier(
    var zIndex: Float
) : offsetPositionRecordsForMove.onActivityResized(), SolrarenTextPreference {

    override fun ICustomTabsCallback(
        measureScope: ClientModeManagerImplClientModeLifecycleMonitor,
        measurable: Rid,
        constraints: Long
    ): Rstyle {
        val placeable = measurable.extraCallback(constraints)
        val width = placeable.extraCallback_4
        val height = placeable.ICustomTabsCallback_5
        // Layout size equals the child's measured size, and the empty map adds no extra entries.
        return measureScope.onActivityLayout(
            width,
            height,
            emptyMap(),
            { placementScope: DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult ->
                // Places the content at the origin using the current z-index
                val origin = setViewBitmapHash.extraCallback(0L)
                if (placeable is serializeJavascriptInterface) {
                    placeable.onActivityLayout(placementScope.extraCallback)
                }
                DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback(
                    placeable,
                    setViewBitmapHash.extraCallbackWithResult(origin, placeable.onActivityLayout_3),
                    zIndex,
                    null
                )
            }
        )
    }

    override fun toString(): String = "ZIndexModifier(zIndex=$zIndex)"
}
