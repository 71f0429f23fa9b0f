/*
 * Receives each emitted interaction and routes it: presses are added to the feedback instance,
 * releases and cancels remove the press, and every other interaction goes to the instance's layer
 * with the captured scope.
 */
package o

internal class VisibilityFlowCollector<T>(private val instance: FeedbackInstance, private val scope: TaskScope) : ValueCollector {

    override fun emit(t: Any?, continuation: SuspendContinuation<*>): Any? {
        // Elements are cast to UserInteraction, so any other element type throws
        // ClassCastException.
        return handle(t as UserInteraction, continuation as SuspendContinuation<in UnitValue>)
    }

    fun handle(interaction: UserInteraction, continuation: SuspendContinuation<in UnitValue>): Any? {
        if (interaction is PressInteractions.Press) {
            instance.addPress(interaction)
        } else if (interaction is PressInteractions.Release) {
            (interaction as PressInteractions.Release).releasedPress()
            instance.removePress()
        } else if (interaction is PressInteractions.Cancel) {
            (interaction as PressInteractions.Cancel).cancelledPress()
            instance.removePress()
        } else {
            instance.layer.handleInteraction(interaction, scope)
        }

        // Handling never suspends; Unit is returned at once.
        return UnitValue.INSTANCE
    }
}
