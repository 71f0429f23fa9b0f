/*
 * Serves as the Main dispatcher when no working one is available. Every dispatch, scheduling and
 * parallelism call, and even isDispatchNeeded, throws IllegalStateException through missingMain.
 * The message depends on whether a cause was supplied.
 */
package o

class MissingMainDispatcher(
	private val cause: Throwable?,
	private val errorHint: String?
) : MainDispatcherBase(), DelayedTasks
{
	override val dispatcher: MainDispatcherBase get() = this

	override fun isDispatchNeeded(context: TaskContext): Boolean
	{
		missingMain()
	}

	override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcherBase = missingMain()

	override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: TaskContext): TimeoutHandle
	{
		missingMain()
	}

	override fun dispatch(context: TaskContext, block: Runnable)
	{
		missingMain()
	}

	override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: ResumeTarget)
	{
		missingMain()
	}

	private fun missingMain(): Nothing
	{
		// With no cause the message says the module is missing. Otherwise the cause is chained,
		// and errorHint is appended after ". " when present.
		if(cause == null)
			throw IllegalStateException("Module with the Main dispatcher is missing. " + "Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " + "and ensure it has the same version as 'kotlinx-coroutines-core'")
		else
			throw IllegalStateException("Module with the Main dispatcher had failed to initialize" +
					if(errorHint == null) "" else ". $errorHint", cause)
	}

	// With a null cause this gives "Dispatchers.Main[missing]".
	override fun toString() = "Dispatchers.Main[missing"+ (if(cause != null) ", cause=$cause" else "")+']'
}
