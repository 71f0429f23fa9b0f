package o

import java.util.Collections

/**
 * Builds a work chain for the single request under the given name with the KEEP policy and runs it.
 */
internal class EnqueueTask(
    private val workRequest: WorkRequest,
    private val workEngine: WorkEngine,
    private val name: String,
    private val operation: OperationState,
) : () -> Unit {
    /**
     * Lets the task run wherever a no-argument function is expected.
     */
    override fun invoke() {
        enqueue()
    }

    fun enqueue() {
        // The chain holds exactly this one request, in an immutable list.
        val setEndTitle = Collections.singletonList(workRequest)
        val startLabel =
            WorkChain(workEngine, name, EnqueuePolicy.KEEP, setEndTitle)
        EnqueueWorkRunnable(startLabel, operation).run()
    }
}
