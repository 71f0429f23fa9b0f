package app

/**
 * Continuation for restricted suspension; it may only be resumed from a completion
 * that runs in [EmptyContext].
 */
abstract class RestrictedSuspensionContinuation(
  completion: SuspendContinuation<Any?>?) : BaseContinuation(completion) {

  override val context: SuspendContext
    get() = EmptyContext

  /**
   * Fails with IllegalArgumentException at construction if completion's context is anything but
   * EmptyContext.
   */
  init {
    require(completion == null || completion.context === EmptyContext) {
      "Coroutines with restricted suspension must have EmptyCoroutineContext"
    }
  }
}
