package o

/**
 * Measures its child with fixed constraints built from [fixedSize] when it is set,
 * otherwise with the incoming constraints, and places it at the origin.
 */
public class FixedSizeNode internal constructor(
    var fixedSize: ViewLightExternalSyntheticLambda0?
) : offsetPositionRecordsForMove.onActivityResized(), SolrarenTextPreference {

    override fun ClientModeManagerImplClientModeLifecycleMonitor.ICustomTabsCallback(
        measurable: Rid,
        constraints: Long
    ): Rstyle {
        // Read once into a local, since fixedSize is a mutable var that could change between the
        // check and its use.
        val relayoutData = fixedSize
        val placeable = if (relayoutData != null) {
            // Both dimensions come from fixedSize, so the child is measured at that fixed size.
            val size = setHeight.onActivityResized.onActivityResized(
                relayoutData.onActivityResized(), relayoutData.extraCallbackWithResult()
            )

            measurable.extraCallback(size)
        } else {
            measurable.extraCallback(constraints)
        }

        // The node takes the child's measured size as its own and reports no alignment lines.
        return onActivityLayout(
            placeable.extraCallback_4,
            placeable.ICustomTabsCallback_5,
            emptyMap()
        ) {
            // Placed at the origin with no offset.
            DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult.extraCallbackWithResult(it, placeable, 0, 0)
        }
    }
}
