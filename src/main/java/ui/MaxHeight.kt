/*
 * Builds a fixed chain once at construction and manages one subscription on behaviors for the
 * given id. The init block makes two objects from the same coordinates lambda, behaviors and id,
 * and combines them into chain, which chain() returns unchanged. ICustomTabsCallback() subscribes
 * a Placeholder and keeps the returned registration, and either release method unsubscribes it
 * once.
 */
package ui

import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import o.Placeholder
import o.addCloseable
import o.`getTopSortedChildren$onActivityResized`
import o.mask
import o.offsetPositionRecordsForMove
import o.resetTouchBehaviors
import o.setGuidelinePercent
import o.`setMinWidth$extraCallback`
import o.`setMinWidth$onActivityResized`
import o.setSelfDimensionBehaviour
import o.setTag

internal class MaxHeight(
    private val id: Long,
    private val behaviors: resetTouchBehaviors,
    private val value: Long,
    private var behaviour: setSelfDimensionBehaviour = setSelfDimensionBehaviour.extraCallback.onActivityLayout(),
) : addCloseable {

    // Held from ICustomTabsCallback() until onActivityLayout() or extraCallback() clears it.
    private var registration: setGuidelinePercent? = null

    private val chain: offsetPositionRecordsForMove

    init {
        // This runs on each call, so it reads the behaviour held at that moment rather than the
        // one held at construction.
        val coordinates = { behaviour.onActivityResized() }
        val callback = `setMinWidth$extraCallback`(coordinates, behaviors, id)
        val listener = `setMinWidth$onActivityResized`(coordinates, behaviors, id)
        // Both objects are passed in separately and also combined with a null third argument.
        // PointerHoverIconModifierElement with false is then applied to the result.
        chain = mask.onActivityLayout(
            offsetPositionRecordsForMove.extraCallback_4,
            listener,
            callback,
            `getTopSortedChildren$onActivityResized`(listener, callback, null)
        ).onActivityResized(PointerHoverIconModifierElement(setTag.onActivityLayout(), false))
    }

    fun chain(): offsetPositionRecordsForMove {
        return chain
    }

    override fun ICustomTabsCallback() {
        val swipeDetector = Placeholder(
            id,
            { behaviour.onActivityResized() },
            { behaviour.onActivityLayout() }
        )
        // The returned registration is kept so either release method can hand that same object
        // back to unsubscribe.
        registration = behaviors.extraCallbackWithResult(
            swipeDetector
        )
    }

    /**
     * Both release paths detach the held registration from behaviors and drop the reference; they
     * do nothing when no registration is held.
     */
    override fun onActivityLayout() {
        registration?.let {
            behaviors.unsubscribe(it)
            registration = null
        }
    }

    override fun extraCallback() {
        registration?.let {
            behaviors.unsubscribe(it)
            registration = null
        }
    }
}
