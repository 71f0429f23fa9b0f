/*
 * Captures a fixed set of arguments and acts as a two-argument callback that forwards them, with
 * the given state, to getMinimumMaxLifecycleState.onActivityResized. The two trailing Int fields
 * are transformed with bit masks before they are passed as the last two arguments. Every
 * invocation therefore repeats the same call with the same captured values.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * The arity 2 given to the Lambda base matches the two parameters of invoke.
 */
internal class getMinimumMaxLifecycleStateExtraCallback(

    private val onWarmupCompleted: hasOptionsMenu,
    private val onRelationshipValidationResult: Float,
    private val onNavigationEvent: Float,
    private val ICustomTabsCallbackStub: Boolean,
    private val onMinimized: setOnPageChangeListener,
    private val onActivityLayout: Long,
    private val extraCallback: Long,
    private val ICustomTabsCallbackDefault: Float,
    private val onMessageChannelReady: Float,
    private val onPostMessage: (restoreChildFragmentState, Int) -> Unit,
    private val onActivityResized: (setLayoutInflater, restoreChildFragmentState, Int) -> Unit,
    private val extraCallbackWithResult: Int,
    private val ICustomTabsCallback: Int

) : Lambda<Unit>(2), (restoreChildFragmentState, Int) -> Unit {

    override fun invoke(state: restoreChildFragmentState, value: Int) {
        // Both flag words are remapped bit by bit before the call is repeated
        val flags = extraCallbackWithResult or 1
        // The result keeps the bits under the third mask, adds the high group shifted down one and
        // the low group, and adds the low group shifted up where it overlaps the high group.
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        val flags1 = ICustomTabsCallback
        val lowBits1 = flags1 and 0x12492492
        val highBits1 = flags1 and 0x24924924
        getMinimumMaxLifecycleState.onActivityResized(
            onWarmupCompleted, onRelationshipValidationResult, onNavigationEvent, ICustomTabsCallbackStub,
            onMinimized, onActivityLayout, extraCallback, ICustomTabsCallbackDefault, onMessageChannelReady,
            onPostMessage, onActivityResized, state,
            (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
            (flags1 and 0xc9249249.toInt()) or ((highBits1 shr 1) or lowBits1) or ((lowBits1 shl 1) and highBits1)
        )
    }
}
