/*
 * Measures and places content inside four padding values held in onActivityResized. Each value
 * becomes an Int through monitor.onActivityResized, and the content is measured with that much
 * less room. The reported size adds the padding back, and placement offsets the content by the
 * direction-dependent value and the first vertical value. The four Int-returning overrides reuse
 * the same measuring method through accessprovideTagId.
 */
package o

public class toString(@JvmField public var onActivityResized: size) : offsetPositionRecordsForMove.onActivityResized(), SolrarenTextPreference {

    override fun ICustomTabsCallback(
        monitor: ClientModeManagerImplClientModeLifecycleMonitor,
        rid: Rid,
        l: Long
    ): Rstyle {
        // Checks the padding before any measuring. Each of the four values compared against 0.0f
        // must give a result of at least zero, or require throws IllegalArgumentException.
        require(setRecordingId.extraCallback(onActivityResized.onActivityResized(monitor.ICustomTabsCallback()), setRecordingId.extraCallback(0.0f)) >= 0 && setRecordingId.extraCallback(onActivityResized.ICustomTabsCallback(), setRecordingId.extraCallback(0.0f)) >= 0 && setRecordingId.extraCallback(
                onActivityResized.ICustomTabsCallback(
                    monitor.ICustomTabsCallback()
                ), setRecordingId.extraCallback(0.0f)) >= 0 && setRecordingId.extraCallback(
                onActivityResized.extraCallbackWithResult(),
                setRecordingId.extraCallback(0.0f)) >= 0) {
            "Padding must be non-negative"
        }
        // Horizontal total from the two values that depend on the layout direction: if they
        // convert to 4 and 6, i is 10.
        val i = monitor.onActivityResized(
            onActivityResized.onActivityResized(monitor.ICustomTabsCallback())
        ) + monitor.onActivityResized(
            onActivityResized.ICustomTabsCallback(monitor.ICustomTabsCallback())
        )
        val i2 =
            monitor.onActivityResized(onActivityResized.ICustomTabsCallback()) + monitor.onActivityResized(
                onActivityResized.extraCallbackWithResult()
            )
        // Offsets the constraints by -i and -i2, so the content is measured in the space left
        // after padding.
        val measured: DeveloperActivationActivityExternalSyntheticLambda1 =
            rid.extraCallback(setIndexInParent.extraCallback(l, -i, -i2))
        // The width passed on is the content width plus i, for example 100 + 10 = 110, along with
        // two values taken from l. The height below does the same with i2.
        val layoutWidth = removePackageFromPreferred.extraCallbackWithResult(
            measured.width + i, setHeight.onPostMessage(l),
            setHeight.onRelationshipValidationResult(l))
        val layoutHeight = removePackageFromPreferred.extraCallbackWithResult(
            measured.height + i2, setHeight.onMessageChannelReady(l),
            setHeight.onNavigationEvent(l))
        // Places the measured content offset by the padding, packed as (x << 32) | y.
        val placement: (DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult) -> Unit = { result ->
            val i3 = monitor.onActivityResized(onActivityResized.onActivityResized(monitor.ICustomTabsCallback()))
            val j = setViewBitmapHash.extraCallback(
                (monitor.onActivityResized(onActivityResized.ICustomTabsCallback()).toLong() and 0xffffffffL) or (i3.toLong() shl 32)
            )
            if (measured is serializeJavascriptInterface) {
                (measured as serializeJavascriptInterface).onActivityLayout(result.extraCallback)
            }
            DeveloperActivationActivityExternalSyntheticLambda1.ICustomTabsCallback(
                measured,
                setViewBitmapHash.extraCallbackWithResult(
                    j,
                    measured.placementOffset
                ),
                0.0f,
                null
            )
        }
        // placement is passed along here, not run. It packs x from the direction-dependent value
        // and y from the first vertical one, so 4 and 8 give 17179869192. The mask keeps the sign
        // bits of y out of x.
        return monitor.onActivityLayout(
            layoutWidth,
            layoutHeight,
            emptyMap(),
            placement
        )
    }

    /**
     * Each of these four overrides passes its arguments, plus a lambda that forwards to the
     * measuring method, to a different accessprovideTagId function. This keeps the padding logic
     * in one place.
     */
    override fun onActivityLayout(
        scope: SolrarenExternalSyntheticLambda7,
        measurable: SolrarenExternalSyntheticLambda19,
        i: Int
    ): Int {
        return accessprovideTagId.ICustomTabsCallback(
            accessprovideTagId.extraCallbackWithResult { monitor, rid, l -> ICustomTabsCallback(monitor, rid, l) },
            scope,
            measurable,
            i)
    }

    override fun extraCallback(
        scope: SolrarenExternalSyntheticLambda7,
        measurable: SolrarenExternalSyntheticLambda19,
        i: Int
    ): Int {
        return accessprovideTagId.extraCallback(
            accessprovideTagId.extraCallbackWithResult { monitor, rid, l -> ICustomTabsCallback(monitor, rid, l) },
            scope,
            measurable,
            i)
    }

    override fun ICustomTabsCallback(
        scope: SolrarenExternalSyntheticLambda7,
        measurable: SolrarenExternalSyntheticLambda19,
        i: Int
    ): Int {
        return accessprovideTagId.onActivityResized(
            accessprovideTagId.extraCallbackWithResult { monitor, rid, l -> ICustomTabsCallback(monitor, rid, l) },
            scope,
            measurable,
            i)
    }

    override fun extraCallbackWithResult(
        scope: SolrarenExternalSyntheticLambda7,
        measurable: SolrarenExternalSyntheticLambda19,
        i: Int
    ): Int {
        return accessprovideTagId.onActivityLayout(
            accessprovideTagId.extraCallbackWithResult { monitor, rid, l -> ICustomTabsCallback(monitor, rid, l) },
            scope,
            measurable,
            i)
    }
}
