/*
 * Measures and places one child with constraints reduced by two pixel insets. It also answers four
 * Int-valued queries from source, target and level by passing a wrapper of itself to an
 * accessprovideTagId helper. The Boolean provider given to the constructor goes straight to the
 * applyConstraintsFromLayoutParams base.
 */
package o

class HierarchyMeasurePolicy(
    measureRoot: getCreatedMillis<Boolean>,
) : applyConstraintsFromLayoutParams(measureRoot), SolrarenTextPreference {
    /**
     * Each of the four query overrides pairs one getSummaryText wrapper with one
     * accessprovideTagId function, so swapping a pair changes which call gets which answer.
     */
    override fun onActivityLayout(
        source: SolrarenExternalSyntheticLambda7,
        target: SolrarenExternalSyntheticLambda19,
        level: Int,
    ): Int {
        val delegate = `getSummaryText$3`(this)
        return accessprovideTagId.ICustomTabsCallback(delegate, source, target, level)
    }

    override fun extraCallback(
        source: SolrarenExternalSyntheticLambda7,
        target: SolrarenExternalSyntheticLambda19,
        level: Int,
    ): Int {
        val delegate = `getSummaryText$1`(this)
        return accessprovideTagId.extraCallback(delegate, source, target, level)
    }

    override fun ICustomTabsCallback(
        source: SolrarenExternalSyntheticLambda7,
        target: SolrarenExternalSyntheticLambda19,
        level: Int,
    ): Int {
        val delegate = `getSummaryText$2`(this)
        return accessprovideTagId.onActivityResized(delegate, source, target, level)
    }

    override fun onWarmupCompleted(): Boolean {
        return true
    }

    override fun extraCallbackWithResult(
        source: SolrarenExternalSyntheticLambda7,
        target: SolrarenExternalSyntheticLambda19,
        level: Int,
    ): Int {
        val delegate = `getSummaryText$4`(this)
        return accessprovideTagId.onActivityLayout(delegate, source, target, level)
    }

    // Reports the measured size reduced by twice both pixel sizes and places the content at their negated offset.
    override fun ICustomTabsCallback(
        monitor: ClientModeManagerImplClientModeLifecycleMonitor,
        rid: Rid,
        l: Long,
    ) : Rstyle {
        // Both insets go through monitor.onActivityResized before they are doubled. For anchorRoot
        // 4 and anchorHeight 10, the constraints are passed with 20 and 8.
        val anchorRoot = monitor.onActivityResized(getTargetWidget.onActivityLayout())
        val anchorHeight = monitor.onActivityResized(getTargetWidget.extraCallback())

        val displayHeight = anchorHeight * 2
        val displayWidth = anchorRoot * 2

        val policy = rid.extraCallback(setIndexInParent.extraCallback(l, displayHeight, displayWidth))

        val measuredHeight = policy.ICustomTabsCallback_5
        // A child measured at 100 by 50 with those insets gives a reported size of 80 by 42,
        // because x pairs with anchorHeight and y pairs with anchorRoot.
        val xPosition = policy.extraCallback_4 - displayHeight
        val yPosition = measuredHeight - displayWidth
        val properties = unregisterPackageInstallerSessionCallback.ICustomTabsCallback

        return monitor.onActivityLayout(
            xPosition,
            yPosition,
            properties
        ) {
            // Packs x = -anchorHeight into the high 32 bits and y = -anchorRoot into the low 32 bits.
            val offset = setViewBitmapHash.extraCallback(
                ((-anchorRoot).toLong() and 0xffffffffL) or ((-anchorHeight).toLong() shl 32)
            )
            // Only policies of type serializeJavascriptInterface receive it.extraCallback before
            // placement; other policies are placed directly.
            if (policy is serializeJavascriptInterface) {
                policy.onActivityLayout(it.extraCallback)
            }
            // The packed negative offset is added to policy.onActivityLayout_3, shifting the
            // content by the insets it was shrunk by.
            DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback(
                policy,
                setViewBitmapHash.extraCallbackWithResult(offset, policy.onActivityLayout_3),
                0F,
                null
            )
        }
    }
}
