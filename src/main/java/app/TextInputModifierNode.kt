/*
 * Ties a text input node to an adapter, a field state and a selection manager, and exposes the
 * last two plus the latest reported coordinates through overridden getters. h_ stores the node in
 * the adapter's single slot and refuses if another node is already there. onNavigationEvent later
 * hands the node to the adapter. Coordinate reports are kept in a state holder, two getters look
 * up values for this node by key, and ICustomTabsCallback starts a block of work only when
 * writeTypedObject() allows it.
 */
package app

import o.BridgeManager
import o.SolrarenExternalSyntheticLambda6
import o.SolrarenSwitchPreference
import o.SettingsActivityExternalSyntheticLambda1
import o.consumeFlingInStretch
import o.findInterceptingOnItemTouchListener
import o.getRegisteredExternalBridges
import o.notifySessionReplayMaskingConfigurationChanged
import o.offsetPositionRecordsForMove
import o.onBackStackChangeStarted
import o.onMeasure
import o.process
import o.registerForContextMenu
import o.registerSessionCallback
import o.setGroupingSeparator
import o.setInsetOffsetY
import o.setMaximumIntegerDigits
import o.setOriginatingUid
import o.setPaddingBottom
import o.setPlusSignString
import o.telemetryCollect
import o.telemetrySetXPFType

/**
 * The three constructor values are vars, and each method reads them at call time. Reassigning
 * inputAdapter between h_ and onNavigationEvent therefore sends the second call to a different
 * adapter than the one holding this node.
 */
internal class TextInputModifierNode(
    var inputAdapter: onMeasure,
    var fieldState: setPaddingBottom,
    var selectionManager: setInsetOffsetY
) : offsetPositionRecordsForMove.onActivityResized(),
    telemetryCollect,
    SettingsActivityExternalSyntheticLambda1,
    SolrarenSwitchPreference,
    onMeasure.extraCallbackWithResult {

    // Latest coordinates reported to this node, empty until the first report
    private val coordinatesState = registerForContextMenu.onActivityLayout(
        null,
        findInterceptingOnItemTouchListener as consumeFlingInStretch<SolrarenExternalSyntheticLambda6?>
    )

    override fun extraCallbackWithResult(): setPaddingBottom {
        return fieldState
    }

    override fun onMessageChannelReady(): setInsetOffsetY {
        return selectionManager
    }

    private fun setCoordinates(coordinates: SolrarenExternalSyntheticLambda6) {
        coordinatesState.extraCallbackWithResult(coordinates)
    }

    override fun onActivityLayout(): SolrarenExternalSyntheticLambda6? {
        return coordinatesState.ICustomTabsCallback()
    }

    /**
     * Looks up a value for this node through onBackStackChangeStarted under the key from
     * process.asBinder() and casts it. A null result comes back as null, while a value of another
     * type throws ClassCastException.
     */
    override fun onRelationshipValidationResult(): notifySessionReplayMaskingConfigurationChanged? {
        return onBackStackChangeStarted.onActivityResized(
            this,
            process.asBinder()
        ) as notifySessionReplayMaskingConfigurationChanged?
    }

    /**
     * Same lookup as above with a different key, cast to getRegisteredExternalBridges?.
     */
    override fun onPostMessage(): getRegisteredExternalBridges? {
        return onBackStackChangeStarted.onActivityResized(
            this,
            process.ICustomTabsCallbackStubProxy()
        ) as getRegisteredExternalBridges?
    }

    override fun h_() {
        val adapter = inputAdapter
        // Precondition: the adapter's slot must be empty. Calling h_ again on the same adapter
        // while the slot still holds a node throws IllegalStateException with this message.
        check(adapter.onActivityResized == null) { "Expected textInputModifierNode to be null" }
        adapter.onActivityResized = this
    }

    override fun onNavigationEvent() {
        // Only notifies the adapter; this node does not itself reset the slot that h_ filled.
        inputAdapter.extraCallback(this)
    }

    override fun onActivityResized(coordinates: SolrarenExternalSyntheticLambda6) {
        // Each report replaces the stored value, so onActivityLayout returns the most recent one.
        setCoordinates(coordinates)
    }

    override fun ICustomTabsCallback(block: setOriginatingUid<in BridgeManager, in registerSessionCallback<*>, out Any?>): setMaximumIntegerDigits? {
        // When writeTypedObject() is false, nothing is started and null is returned, so callers
        // must handle a missing handle.
        return if (writeTypedObject()) {
            // Runs in the scope from ICustomTabsCallbackStubProxy() with UNDISPATCHED start,
            // handing this node and the block to telemetrySetXPFType.
            setGroupingSeparator.extraCallbackWithResult(
                ICustomTabsCallbackStubProxy(),
                start = setPlusSignString.UNDISPATCHED
            ) {
                telemetrySetXPFType.ICustomTabsCallback(this@TextInputModifierNode, block)
            }
        } else {
            null
        }
    }
}
