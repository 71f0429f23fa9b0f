package common

/**
 * A data-clearing task that the logout ([LogoutUseCase]) runs: [prepare] on every task first,
 * while the session still stands, then [cleanUp] on every task. `local` is true when the session
 * is already gone on the backend, so a task leaves the backend alone.
 */
interface CleanupTask {
    suspend fun prepare(local: Boolean)

    @Throws(Exception::class)
    suspend fun cleanUp()
}
