/*
 * On tap, writes a transformed copy of the current state back into size. It then asks
 * ColorGroupStore to show the matching group list.
 */
package o

import kotlin.jvm.internal.Lambda

internal class GroupSelectionAction(
    private val size: internalPathIteratorSize<ComponentState>,
    private val type: ColorGroupType,
    private val configuration: PanelConfiguration
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val state = size
        val transform: (ComponentState) -> ComponentState = EventCopyFunction

        // The current state is read with onNavigationEvent, passed through EventCopyFunction, and
        // stored with extraCallbackWithResult before any list opens.
        state.extraCallbackWithResult(transform.invoke(state.onNavigationEvent()))

        // Each of the three known types maps to its GroupType; any other type only updates the
        // state.
        when (type) {
            ColorGroupType.COMPONENTS -> ColorGroupStore.showGroups(
                configuration,
                GroupType.COMPONENT_GROUPS
            )
            ColorGroupType.COLORS -> ColorGroupStore.showGroups(
                configuration,
                GroupType.COLOR_GROUPS
            )
            ColorGroupType.TYPOGRAPHY -> ColorGroupStore.showGroups(
                configuration,
                GroupType.TYPOGRAPHY_GROUPS
            )
            else -> {}
        }
    }
}
