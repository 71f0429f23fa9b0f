/*
 * Returns ComponentState.copyWith(event) with four null slots, one false and the mask 14;
 * GroupSelectionAction applies it.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EventCopyFunction : Lambda<ComponentState>(1), Function1<ComponentState, ComponentState> {

    override fun invoke(event: ComponentState): ComponentState {
        return ComponentState.copyWith(event, null, null, null, null, false, null, 14)
    }
}
