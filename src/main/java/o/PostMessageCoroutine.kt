/*
 * Awaits a result for the visibility and reports a ProgressDiameter to one of two callbacks,
 * updating flags on the shared state through launched coroutines.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PostMessageCoroutine(
    private val scope: CoroutineScope,
    private val successCallback: ResultCallback<ProgressDiameter, Unit>,
    private val fallbackCallback: ResultCallback<ProgressDiameter, Unit>?,
    private val layoutSource: ResultSource<ResultHolder>,
    private val state: StateHolder,
    private val visibility: Visibility
) {
    suspend fun run(): Unit? {

        // With a result: mark it handled and report its position; without one, fall back to the stored holder.
        return ShowText.awaitResult(visibility)?.let { result ->
            result.state.resizedFlag = true
            result.state.callbackFlag = true
            // The launch is not joined, so successCallback may run before the layout flag is set.
            scope.launch {
                MarkLayoutFlagCoroutine(state).run()
            }
            successCallback.invoke(ProgressDiameter.of(result.payload()))
        } ?: scope.launch {
            MarkResultResizeCoroutine(state).run()
        }.let {
            fallbackCallback?.invoke(
                ProgressDiameter.of(layoutSource.resized.payload())
            )
        }
    }
}
