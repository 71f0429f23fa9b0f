/*
 * Measures every child with the incoming constraints, sizes the layout from them, and places each
 * child at offset 0,0, so all children share one origin. The work branches on child count: none,
 * exactly one, or many. Width and height are each computed by
 * removePackageFromPreferred.extraCallbackWithResult from a size plus two values that setHeight
 * derives from the constraints. The base class receives an error message about a missing
 * intrinsics block.
 */
package o

import kotlin.math.max

object OverlayViewModelcurrentSnapshotActivityLifecycleObserver1 :
    setSummaryText.ICustomTabsCallback("Undefined intrinsics block and it is required") {

    override fun ClientModeManagerImplClientModeLifecycleMonitor.onActivityLayout(
        measurables: List<Rid>,
        constraints: Long,
    ): Rstyle {
        // With no children the size comes only from the constraints and the placement block places
        // nothing.
        return if (measurables.isEmpty()) {
            onActivityLayout(
                setHeight.onPostMessage(constraints),
                setHeight.onMessageChannelReady(constraints),
                emptyMap(),
            ) {}
        } else if (measurables.size == 1) {
            // A single child is measured directly, so no list is allocated and its own size is
            // used with no max loop.
            val placeable = measurables[0].extraCallback(constraints)
            onActivityLayout(
                removePackageFromPreferred.extraCallbackWithResult(
                    placeable.extraCallback_4,
                    setHeight.onPostMessage(constraints),
                    setHeight.onRelationshipValidationResult(constraints),
                ),
                removePackageFromPreferred.extraCallbackWithResult(
                    placeable.ICustomTabsCallback_5,
                    setHeight.onMessageChannelReady(constraints),
                    setHeight.onNavigationEvent(constraints),
                ),
                emptyMap(),
            ) {
                // The one child sits at offset 0,0.
                DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult.onActivityResized(
                    this,
                    placeable,
                    0,
                    0,
                )
            }
        } else {
            // Presized to the child count so adding every placeable never grows the list.
            val placeables = ArrayList<DeveloperActivationActivityExternalSyntheticLambda1>(measurables.size)
            for (index in measurables.indices) {
                placeables.add(measurables[index].extraCallback(constraints))
            }
            // The layout is as large as the largest child, kept within the constraints.
            var maxWidth = 0
            // Starts at zero; example: children measuring 40 by 10 and 25 by 30 give maxWidth 40
            // and maxHeight 30.
            var maxHeight = 0
            for (index in placeables.indices) {
                val placeable = placeables[index]
                // extraCallback_4 feeds maxWidth and ICustomTabsCallback_5 feeds maxHeight,
                // matching the single-child branch.
                maxWidth = max(placeable.extraCallback_4, maxWidth)
                maxHeight = max(placeable.ICustomTabsCallback_5, maxHeight)
            }
            onActivityLayout(
                removePackageFromPreferred.extraCallbackWithResult(
                    maxWidth,
                    setHeight.onPostMessage(constraints),
                    setHeight.onRelationshipValidationResult(constraints),
                ),
                removePackageFromPreferred.extraCallbackWithResult(
                    maxHeight,
                    setHeight.onMessageChannelReady(constraints),
                    setHeight.onNavigationEvent(constraints),
                ),
                emptyMap(),
            ) {
                // Children are placed in list order, all at the same 0,0 offset, so they overlap.
                for (index in placeables.indices) {
                    DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult.onActivityResized(
                        this,
                        placeables[index],
                        0,
                        0,
                    )
                }
            }
        }
    }
}
