/*
 * Builds height constraints that fit a given number of text lines, measuring one-line and two-line
 * heights once per instance and extrapolating linearly from them. The companion Factory returns
 * the instance passed in, or the last one it built, when the width spec, scroller, mask and
 * callback match, so the cached measurements carry over between calls. If neither matches, it
 * builds and remembers a new one. interpolate reads four values from its Long argument through
 * setHeight helpers and builds the returned Long with setIndexInParent.ICustomTabsCallback.
 */
package common

import o.ApiErrorConfigurationV2BodyAttributePath
import o.StartableModule
import o.TransactionTransactionBuilder
import o.getComposeScroller
import o.setHeight
import o.setIndexInParent
import o.setMasked
import o.setMinHeight
import o.setWidth

class LineHeightConstrainer private constructor(
    val widthSpec: setWidth,
    val scroller: getComposeScroller,
    val mask: setMasked,
    val callback: ApiErrorConfigurationV2BodyAttributePath.ICustomTabsCallback
) {
    private val delegate = StartableModule.ICustomTabsCallback(
        scroller,
        widthSpec
    )

    // Height of a single line, measured once and cached.
    private var cachedMin = Float.NaN

    // Height that every further line adds, measured once and cached.
    private var cachedSlope = Float.NaN

    /**
     * Returns [useDocument] with its minimum height raised to fit [value] lines,
     * never above its maximum height.
     */
    fun interpolate(useDocument: Long, value: Int): Long {
        var lowerBound = cachedMin
        var slope = cachedSlope
        // NaN means not yet measured; both fields are filled together, so later calls skip
        // measuring.
        if (lowerBound.isNaN() || slope.isNaN()) {
            lowerBound = TransactionTransactionBuilder.ICustomTabsCallback(
                setMinHeight.onActivityResized(),
                delegate,
                setIndexInParent.ICustomTabsCallback(
                    0,
                    Int.MAX_VALUE,
                    0,
                    Int.MAX_VALUE
                ),
                mask,
                callback,
                maxLines = 1
            ).ICustomTabsCallback()
            // The slope is the two-line height minus the one-line height; for example, 20 for one
            // line and 36 for two gives 16 per extra line.
            slope = TransactionTransactionBuilder.ICustomTabsCallback(
                setMinHeight.onActivityLayout(),
                delegate,
                setIndexInParent.ICustomTabsCallback(
                    0,
                    Int.MAX_VALUE,
                    0,
                    Int.MAX_VALUE
                ),
                mask,
                callback,
                maxLines = 2
            ).ICustomTabsCallback() - lowerBound
            cachedMin = lowerBound
            cachedSlope = slope
        }
        // With those numbers, value 3 gives 20 + 16 * 2 = 52, rounded and kept between 0 and
        // setHeight.onNavigationEvent of the input; values of 0 or below extrapolate downward and
        // stop at 0. Value 1 keeps setHeight.onMessageChannelReady of the input.
        val expected = if (value != 1) {
            Math.round(lowerBound + slope * (value - 1))
                .coerceAtLeast(0).coerceAtMost(setHeight.onNavigationEvent(useDocument))
        } else {
            setHeight.onMessageChannelReady(useDocument)
        }
        // Only the third value is recomputed; the other three are carried over from the input.
        return setIndexInParent.ICustomTabsCallback(
            setHeight.onPostMessage(useDocument),
            setHeight.onRelationshipValidationResult(useDocument),
            expected,
            setHeight.onNavigationEvent(useDocument)
        )
    }

    companion object Factory {
        private var cached: LineHeightConstrainer? = null

        fun create(
            previousResult: LineHeightConstrainer?,
            widthSpec: setWidth,
            scroller: getComposeScroller,
            mask: setMasked,
            callback: ApiErrorConfigurationV2BodyAttributePath.ICustomTabsCallback
        ):
            LineHeightConstrainer {
            // The width spec and callback are compared by identity, the scroller with equals, and
            // the mask by its onActivityLayout value.
            if (previousResult != null &&
                widthSpec === previousResult.widthSpec &&
                scroller == previousResult.scroller &&
                mask.onActivityLayout() == previousResult.mask.onActivityLayout() &&
                callback === previousResult.callback
            ) {
                return previousResult
            }

            val skipCachedResult = cached
            if (skipCachedResult != null &&
                widthSpec === skipCachedResult.widthSpec &&
                scroller == skipCachedResult.scroller &&
                mask.onActivityLayout() == skipCachedResult.mask.onActivityLayout() &&
                callback === skipCachedResult.callback
            ) {
                return skipCachedResult
            }

            val newResult = LineHeightConstrainer(
                widthSpec,
                StartableModule.ICustomTabsCallback(scroller, widthSpec),
                mask,
                callback
            )
            // Only the latest instance is kept, and since it lives in the companion object, every
            // caller shares it.
            cached = newResult

            return newResult
        }
    }
}
