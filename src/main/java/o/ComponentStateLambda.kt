/*
 * Lays out a container whose modifier carries the theme background, then places
 * ColorGroupStore.GroupContent inside it. A fixed sequence of state calls runs first: keyed group
 * calls, the measure policy, an applier check, node creation or reuse, and Updater writes of
 * policy and locals. The key hash is written only when needed, and the materialized modifier
 * lambda runs just before the content. Trailing calls then close what was opened, so steps must
 * keep their order.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ComponentStateLambda(
    private val configuration: PanelConfiguration,
    private val componentItems: Map<String, List<ComponentItem>>,
    private val colorItems: Map<String, List<ColorItem>>,
    private val typographyItems: Map<String, List<TypographyItem>>,
    private val size: internalPathIteratorSize<ComponentState>
) : Lambda<Unit>(3), Function3<size, restoreChildFragmentState, Int, Unit> {

    override fun invoke(size1: size, state: restoreChildFragmentState, i: Int) {
        // Everything is skipped only when (i and 0x51) is exactly 16 and the state check returns
        // true.
        if ((i and 0x51) == 16 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject()
            return
        }
        // The fixed base modifier is combined with ThemeColors.background() and the value from
        // CustomVersionedParcelable.
        val modifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
            CombinedClickableElement.onActivityResized(offsetPositionRecordsForMove.extraCallback_4 as offsetPositionRecordsForMove),
            ThemeColors.background(),
            CustomVersionedParcelable.ICustomTabsCallback()
        )

        val config = configuration
        val components = componentItems
        val colors = colorItems
        val typography = typographyItems
        val sizeState = size
        state.onActivityResized(-483455358)

        val arrangement = setNavigationContentDescription.onNavigationEvent()
        val policy = setInflatedId.extraCallbackWithResult(
            arrangement,
            isAnimating.onActivityResized.ICustomTabsCallbackDefault(),
            state,
            0
        )
        state.onActivityResized(-1323940314)

        val keyHash = state.onUnminimized()
        val locals = state.ICustomTabsCallback_Parcel()
        val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        val materialized = ensureLeftGlow.onActivityLayout(-1586257396, true, `Rbool$3`(modifier))
                as Function3<Any?, restoreChildFragmentState, Int, Any?>

        // Any applier that is not a requireContext throws IllegalStateException before any node
        // work.
        if (state.onWarmupCompleted() !is requireContext<*>) {
            throw IllegalStateException("Invalid applier")
        }
        state.access000()
        // asInterface chooses between passing the factory to onActivityResized and calling
        // newSessionWithExtras.
        if (state.asInterface()) {
            state.onActivityResized(factory)
        } else {
            state.newSessionWithExtras()
        }

        Updater.set(
            state, policy, onBackStackChangeCommitted.onActivityResized.onActivityLayout()
        )
        Updater.set(
            state, locals, onBackStackChangeCommitted.onActivityResized.onActivityResized()
        )
        val block = onBackStackChangeCommitted.onActivityResized.extraCallback()

        // keyHash is written only when asInterface is true or the value from ICustomTabsService
        // differs from it.
        if (state.asInterface() || state.ICustomTabsService() != keyHash) {
            // passed as an object value, not as an int key
            state.onActivityLayout(keyHash as Any)
            state.ICustomTabsCallback(keyHash as Any, block)
        }

        materialized.invoke(ProfileInstallerInitializer<Any?>(state), state, 0)
        state.onActivityResized(2058660585)

        ColorGroupStore.GroupContent(config, components, colors, typography, sizeState, state, 4680)

        // These three onRelationshipValidationResult calls pair in number with the three keyed
        // onActivityResized calls above.
        state.onRelationshipValidationResult()
        state.ICustomTabsCallback()
        state.onRelationshipValidationResult()
        state.onRelationshipValidationResult()
    }
}
