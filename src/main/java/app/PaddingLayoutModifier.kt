/*
 * Adds fixed padding around one child during layout. The child is measured with constraints shrunk
 * by the start+end and top+bottom padding, the reported size is the child's size plus that
 * padding, and the child is placed offset by the start and top values. Each padding value goes
 * through lifecycleMonitor.onActivityResized before any arithmetic.
 */
package app

import o.ClientModeManagerImplClientModeLifecycleMonitor
import o.SolrarenTextPreference
import o.DeveloperActivationActivityExternalSyntheticLambda1
import o.Rid
import o.Rstyle
import o.offsetPositionRecordsForMove
import o.removePackageFromPreferred
import o.serializeJavascriptInterface
import o.setHeight
import o.setIndexInParent
import o.setViewBitmapHash
import o.unregisterPackageInstallerSessionCallback

/**
 * rtlAware only chooses which placement call the layout block makes; measuring is the same either
 * way.
 */
class PaddingLayoutModifier(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val rtlAware: Boolean
) : offsetPositionRecordsForMove.onActivityResized(), SolrarenTextPreference {
    override fun ICustomTabsCallback(
        lifecycleMonitor: ClientModeManagerImplClientModeLifecycleMonitor,
        measurable: Rid,
        constraints: Long
    ): Rstyle {
        // Converted start plus converted end, e.g. 16 and 8 give 24; it is subtracted for
        // measuring and added back to the child's width.
        val horizontal =
            lifecycleMonitor.onActivityResized(start) + lifecycleMonitor.onActivityResized(
                end
            )
        val vertical =
            lifecycleMonitor.onActivityResized(top) + lifecycleMonitor.onActivityResized(
                bottom
            )
        // The totals are negated so the child's constraints shrink by the padding instead of
        // growing.
        val placeable = measurable.extraCallback(
            setIndexInParent.extraCallback(
                constraints,
                -horizontal,
                -vertical
            )
        )
        // Each reported dimension is the child's measured size plus padding, so a 100-wide child
        // with 24 horizontal padding gives 124, which is passed with two values read from
        // constraints.
        return lifecycleMonitor.onActivityLayout(
            removePackageFromPreferred.extraCallbackWithResult(
                placeable.extraCallback_4 + horizontal,
                setHeight.onPostMessage(constraints),
                setHeight.onRelationshipValidationResult(constraints)
            ),
            removePackageFromPreferred.extraCallbackWithResult(
                placeable.ICustomTabsCallback_5 + vertical,
                setHeight.onMessageChannelReady(constraints),
                setHeight.onNavigationEvent(constraints)
            ),
            unregisterPackageInstallerSessionCallback.ICustomTabsCallback,
            { scope ->
                if (rtlAware) {
                    scope.extraCallbackWithResult(
                        placeable,
                        lifecycleMonitor.onActivityResized(start),
                        lifecycleMonitor.onActivityResized(top),
                        0.0f
                    )
                } else {
                    // The mask on y matters because toLong sign-extends a negative y, and its high
                    // bits would then overwrite x; x=16, y=8 packs to 0x0000001000000008.
                    val x = lifecycleMonitor.onActivityResized(start)
                    // x goes into the high 32 bits, y into the low 32 bits
                    val position = setViewBitmapHash.extraCallback(
                        (lifecycleMonitor.onActivityResized(top).toLong() and 0xffffffffL) or
                            (x.toLong() shl 32)
                    )
                    // Only placeables of this type receive scope.extraCallback before being
                    // placed.
                    if (placeable is serializeJavascriptInterface) {
                        placeable.onActivityLayout(scope.extraCallback)
                    }
                    DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback(
                        placeable,
                        setViewBitmapHash.extraCallbackWithResult(
                            position,
                            placeable.onActivityLayout_3
                        ),
                        0.0f,
                        null
                    )
                }
            }
        )
    }
}
