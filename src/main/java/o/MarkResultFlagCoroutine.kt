/*
 * Sets resultFlag on the state, then calls layout.changed with null.
 */
package o

internal class MarkResultFlagCoroutine(
    private val state: StateHolder
) {
    fun run() {
        state.resultFlag = true
        state.layout.changed(null)
    }
}
