/*
 * Emits the group header with fixed flags 8, except when the state allows skipping.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ComponentRecomposeLambda(
    private val configuration: PanelConfiguration,
    private val size: internalPathIteratorSize<ComponentState>
) : Lambda<Unit>(2), Function2<restoreChildFragmentState, Int, Unit> {

    override fun invoke(state: restoreChildFragmentState, i: Int) {
        // The body is skipped only when (i and 0b1011) is exactly 0b10 and the state check returns
        // true.
        if ((i and 0b1011) == 0b10 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject()
        } else {
            ColorGroupStore.GroupHeader(
                configuration,
                size,
                state,
                0b1000
            )
        }
    }
}
