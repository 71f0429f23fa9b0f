package app

/**
 * Startup work that a caller can wait for until it is done.
 */
interface AwaitableTask {
    suspend fun awaitInitialization()
}
