/*
 * Measures one child with raised minimums: min acts as a minimum width and max as a minimum
 * height. Each applies only when it is specified and the incoming minimum is 0, while the incoming
 * maximums pass through unchanged. The child is placed at (0, 0), and the layout takes its size.
 * The intrinsic overrides return the child's value or the matching px minimum, whichever is
 * larger.
 */
package o

class FocusableKtFocusableInNonTouchModeElement1(
    var min: Float,
    var max: Float
) : offsetPositionRecordsForMove.onActivityResized(), SolrarenTextPreference {
    override fun ICustomTabsCallback(scope: ClientModeManagerImplClientModeLifecycleMonitor, measurable: Rid, constraints: Long): Rstyle {
        // The minimum only applies where the incoming constraints have no minimum of their own.
        val min = if (!setRecordingId.onActivityLayout(this.min, setRecordingId.ICustomTabsCallback.onActivityLayout()) && setHeight.onPostMessage(constraints) == 0) {
            // The converted minimum is capped at the incoming max width and kept non-negative. For
            // example, 300 px against a max of 200 px gives 200.
            var width = scope.onActivityResized(this.min)
            val maxWidth = setHeight.onRelationshipValidationResult(constraints)
            if (width > maxWidth) {
                width = maxWidth
            }
            if (width < 0) {
                width = 0
            }
            width
        } else {
            setHeight.onPostMessage(constraints)
        }
        // The same rule applies to height, with max as the minimum height.
        val max = if (!setRecordingId.onActivityLayout(this.max, setRecordingId.ICustomTabsCallback.onActivityLayout()) && setHeight.onMessageChannelReady(constraints) == 0) {
            var height = scope.onActivityResized(this.max)
            val maxHeight = setHeight.onNavigationEvent(constraints)
            if (height > maxHeight) {
                height = maxHeight
            }
            if (height < 0) {
                height = 0
            }
            height
        } else {
            setHeight.onMessageChannelReady(constraints)
        }
        // Only the minimums change; the incoming max width and max height are reused as they are.
        val placeable = measurable.extraCallback(setIndexInParent.ICustomTabsCallback(min, setHeight.onRelationshipValidationResult(constraints), max, setHeight.onNavigationEvent(constraints)))
        return scope.onActivityLayout(placeable.width, placeable.height, unregisterPackageInstallerSessionCallback.ICustomTabsCallback, { placementScope ->
            placementScope.extraCallbackWithResult(placeable, 0, 0, 0f)
        })
    }

    /**
     * The child's value is raised to max in px when max is specified, so 40 against 48 px gives
     * 48. An unspecified max leaves the child's value as it is. A null measurer throws, and so
     * does a null scope when max is specified.
     */
    override fun onActivityLayout(scope: SolrarenExternalSyntheticLambda7?, measurer: SolrarenExternalSyntheticLambda19?, height: Int): Int {
        val intrinsic = measurer!!.extraCallback(height)
        val minimum = if (!setRecordingId.onActivityLayout(max, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
            scope!!.onActivityResized(max)
        } else {
            0
        }
        return if (intrinsic < minimum) minimum else intrinsic
    }

    /**
     * This is the width side, using min the same way.
     */
    override fun extraCallback(scope: SolrarenExternalSyntheticLambda7?, measurer: SolrarenExternalSyntheticLambda19?, height: Int): Int {
        val intrinsic = measurer!!.onActivityLayout(height)
        val minimum = if (!setRecordingId.onActivityLayout(min, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
            scope!!.onActivityResized(min)
        } else {
            0
        }
        return if (intrinsic < minimum) minimum else intrinsic
    }

    /**
     * Same as onActivityLayout, but the child is asked through measurer.extraCallbackWithResult.
     */
    override fun ICustomTabsCallback(scope: SolrarenExternalSyntheticLambda7?, measurer: SolrarenExternalSyntheticLambda19?, height: Int): Int {
        val intrinsic = measurer!!.extraCallbackWithResult(height)
        val minimum = if (!setRecordingId.onActivityLayout(max, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
            scope!!.onActivityResized(max)
        } else {
            0
        }
        return if (intrinsic < minimum) minimum else intrinsic
    }

    /**
     * Same as extraCallback, but the child is asked through measurer.onActivityResized.
     */
    override fun extraCallbackWithResult(scope: SolrarenExternalSyntheticLambda7?, measurer: SolrarenExternalSyntheticLambda19?, height: Int): Int {
        val intrinsic = measurer!!.onActivityResized(height)
        val minimum = if (!setRecordingId.onActivityLayout(min, setRecordingId.ICustomTabsCallback.onActivityLayout())) {
            scope!!.onActivityResized(min)
        } else {
            0
        }
        return if (intrinsic < minimum) minimum else intrinsic
    }
}
