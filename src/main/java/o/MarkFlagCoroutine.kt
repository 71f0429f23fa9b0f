/*
 * Sets extraFlag first, then calls changed(null) on the state's layout.
 */
package o

internal class MarkFlagCoroutine(
    private val state: StateHolder
) {
    fun run() {
        state.extraFlag = true
        state.layout.changed(null)
    }
}
