/*
 * Turns start and end events of the Main type into paired interaction objects reported to
 * extraCallbackWithResult. A start event launches a coroutine that creates and reports an
 * interaction only when none is pending. An end event launches one that reports a value derived
 * from the pending interaction through ICustomTabsCallback and then clears it. The i_,
 * ICustomTabsCallbackDefault, onRelationshipValidationResult and onNavigationEvent hooks all lead
 * to onActivityLayout, which reports the derived value through extraCallback instead. The
 * interaction field is the state these paths share.
 */
package o

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppCompatSeekBar(@JvmField var extraCallbackWithResult: setContentInsetsAbsolute) : offsetPositionRecordsForMove.onActivityResized(), Disposable {

    // Started interaction waiting for its matching end, or null when none is active.
    private var interaction: setBackInvokedCallbackEnabled.ICustomTabsCallback? = null

    // Serialises start and end so each sees the other's completed update of interaction.
    private val interactionLock = Mutex()

    override fun i_() {
        onRelationshipValidationResult()
    }

    override fun ICustomTabsCallbackDefault() {
        onRelationshipValidationResult()
    }

    override fun onActivityResized(
        event: setCCAOnCheckedChangeListener,
        type: setCCAId,
        eventTimeInMs: Long
    ) {
        // Events of any other type are ignored, and so are Main events that match neither check
        // below.
        if (type == setCCAId.Main) {
            when {
                setCCAImageDrawable.ICustomTabsCallback(event.extraCallback, setCCAImageDrawable.extraCallback.onActivityLayout()) ->
                    ICustomTabsCallbackStubProxy().launch {
                        startInteraction()
                    }

                setCCAImageDrawable.ICustomTabsCallback(event.extraCallback, setCCAImageDrawable.extraCallback.onActivityResized()) ->
                    ICustomTabsCallbackStubProxy().launch {
                        endInteraction()
                    }

                else -> Unit
            }
        }
    }

    /**
     * A second start while one is pending does nothing, so each reported start gets at most one
     * follow-up report, from endInteraction or onActivityLayout.
     */
    private suspend fun startInteraction() = interactionLock.withLock {
        if (interaction == null) {
            val it = setBackInvokedCallbackEnabled.ICustomTabsCallback()
            extraCallbackWithResult.ICustomTabsCallback(it)
            interaction = it
        }
    }

    private suspend fun endInteraction() = interactionLock.withLock {

        interaction?.let {

            val toolbar = setBackInvokedCallbackEnabled.onActivityResized(it)

            extraCallbackWithResult.ICustomTabsCallback(toolbar)

            // Clearing here lets the next start event create a fresh interaction.
            interaction = null
        }
    }

    override fun onRelationshipValidationResult() {
        onActivityLayout()
    }

    override fun onNavigationEvent() {
        onActivityLayout()
    }

    fun onActivityLayout() {
        interaction?.let {

            val toolbar = setBackInvokedCallbackEnabled.onActivityResized(it)

            // Unlike endInteraction, the derived value goes to extraCallback rather than
            // ICustomTabsCallback, and this runs on the caller rather than in a launched
            // coroutine.
            extraCallbackWithResult.extraCallback(toolbar)

            interaction = null
        }
    }

    override fun onPostMessage(): Boolean {
        return false
    }

    override fun onWarmupCompleted(): Boolean {
        return false
    }

}
