/*
 * Sets extraFlag on the given state and reports a null layout change.
 */
package o

internal class MarkLayoutFlagCoroutine(
    private val state: StateHolder
) {
    fun run() {
        state.extraFlag = true
        state.layout.changed(null)
    }
}
