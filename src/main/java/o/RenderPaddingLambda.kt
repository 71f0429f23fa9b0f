/*
 * Emits one layout node padded from tonalElevation and runs the caller's content inside it. After
 * the shared skip test, it builds a modifier chain and a measure policy, then starts a node. The
 * node comes from nodeFactory when composer.asInterface() is true and is reused through
 * newSessionWithExtras() otherwise. Measure policy, local map, key hash and modifier are written
 * to the node, onCancelledLambda runs, and ICustomTabsCallback() ends the node.
 */
package o

import androidx.compose.foundation.layout.PaddingValuesElement

internal class RenderPaddingLambda internal constructor(
    private val tonalElevation: size,
    private val onCancelledLambda: (BackgroundElement, restoreChildFragmentState, Int) -> Unit,
) : (restoreChildFragmentState, Int) -> Unit {
    override fun invoke(composer: restoreChildFragmentState, changed: Int) {
        if ((changed and 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject()
            return
        }
        val sizedModifier = CombinedClickableElement.extraCallback(
            offsetPositionRecordsForMove.extraCallback_4,
            getDependencies.extraCallback(),
            getDependencies.extraCallbackWithResult()
        )
        val paddedModifier = sizedModifier.onActivityResized(
            PaddingValuesElement(tonalElevation, `sizeOf$1`(tonalElevation))
        )
        val horizontalArrangement = setNavigationContentDescription.ICustomTabsCallback()
        val verticalAlignment = isAnimating.onActivityResized.onNavigationEvent()
        val measurePolicy = ClickableElement.extraCallback(horizontalArrangement, verticalAlignment, composer, 54)
        val compositeKeyHash = composer.onUnminimized()
        val localMap = composer.ICustomTabsCallback_Parcel()
        // materializedModifier is computed inside its own keyed group, which is closed by
        // onPostMessage before the node starts.
        composer.ICustomTabsCallback(439770924)
        val materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, paddedModifier)
        composer.onPostMessage()
        val nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        // The node can only be emitted through an applier of type requireContext; any other
        // applier throws before access000() starts the node.
        if (composer.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier")
        }
        composer.access000()
        if (composer.asInterface()) {
            composer.onActivityResized(nodeFactory)
        } else {
            composer.newSessionWithExtras()
        }
        Updater.set(
            composer,
            measurePolicy,
            onBackStackChangeCommitted.onActivityResized.onActivityLayout()
        )
        Updater.set(
            composer,
            localMap,
            onBackStackChangeCommitted.onActivityResized.onActivityResized()
        )
        val keyHashSetter = onBackStackChangeCommitted.onActivityResized.extraCallback()
        // The key hash is written when asInterface() is true or when the stored value differs from
        // compositeKeyHash; otherwise the write is skipped.
        if (composer.asInterface() || composer.ICustomTabsService() != compositeKeyHash) {
            composer.onActivityLayout(compositeKeyHash as Any)
            composer.ICustomTabsCallback(compositeKeyHash, keyHashSetter)
        }
        Updater.set(
            composer,
            materializedModifier,
            onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback()
        )
        // Content runs between node start and end, receiving BorderModifierNodeElement.INSTANCE
        // and changed flags 6.
        onCancelledLambda(BorderModifierNodeElement.INSTANCE, composer, 6)
        composer.ICustomTabsCallback()
    }
}
