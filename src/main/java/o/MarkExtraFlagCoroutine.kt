/*
 * Raises extraFlag on the shared state, then calls layout.changed(null).
 */
package o

internal class MarkExtraFlagCoroutine(
    private val state: StateHolder
) {
    fun run() {
        state.extraFlag = true
        state.layout.changed(null)
    }
}
