/*
 * Suspendable two-argument block, written as a state machine, that collects a stream of user
 * interactions and passes each to a VisibilityFlowCollector bound to the feedback instance. invoke
 * first creates a fresh copy holding the given scope, then runs it; label records whether
 * collection is under way, and a resumed failure is rethrown.
 */
package o

internal class VisibilityCollectJob(private val interactions: InteractionStream, private val instance: FeedbackInstance, callback: SuspendContinuation<in VisibilityCollectJob>?) : SuspendBlock(2, callback), TwoArgFunction {

    private var capturedScope: Any? = null
    private var label: Int = 0

    // Label 0 starts collecting the interactions; label 1 resumes once collecting has ended
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Outcome.Failure) {
                    throw (result as Outcome.Failure).exception
                }
                // capturedScope is only set by create, which invoke calls before running.
                val scope = capturedScope as TaskScope
                val interactionFlow = interactions.events()
                val collector = VisibilityFlowCollector<Any?>(instance, scope)
                // label must become 1 before collect, because a suspended collect later resumes
                // this object at the next state.
                label = 1
                if (interactionFlow.collect(collector, this) == suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            1 -> if (result is Outcome.Failure) {
                throw (result as Outcome.Failure).exception
            } else {
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as TaskScope, continuation as SuspendContinuation<*>) as VisibilityCollectJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(scope: Any?, continuation: SuspendContinuation<*>): SuspendContinuation<UnitValue> {
        val layout = VisibilityCollectJob(interactions, instance, continuation as SuspendContinuation<in VisibilityCollectJob>)
        layout.capturedScope = scope
        return layout as SuspendContinuation<UnitValue>
    }
}
