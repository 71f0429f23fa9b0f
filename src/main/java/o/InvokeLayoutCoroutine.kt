/*
 * Suspends run until the shared state's awaitResized call returns.
 */
package o

internal class InvokeLayoutCoroutine(
    private val state: StateHolder
) {
    suspend fun run() {
        state.awaitResized()
    }
}
