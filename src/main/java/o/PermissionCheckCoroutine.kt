/*
 * Converts the icon's payload to a ProgressDiameter and passes it, with the state, to the
 * permissions function.
 */
package o

internal class PermissionCheckCoroutine(
    private val permissions: suspend (StateHolder, ProgressDiameter) -> Unit,
    private val state: StateHolder,
    private val icon: ResultHolder
) {
    suspend fun run() {
        permissions.invoke(state, ProgressDiameter.of(icon.payload()))
    }
}
