/*
 * Runs a logout with local set to true, then notifies the completion callback, logging before and
 * after.
 */
package o

class ForceLogout @InjectConstructor constructor(
    private val logout: LogoutTask,
    private val completion: CompletionCallback
) {
    suspend fun execute() {
        Logger.debug("Force logout was requested.")

        logout.execute(local = true)
        // Reached only after the logout returns; if it throws, this callback is skipped.
        completion.onCompleted()
        Logger.debug("Force logout completed.")
    }
}
