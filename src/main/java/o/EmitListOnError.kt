/*
 * Turns any upstream error into a single empty call-to-action list.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<CallToAction>>.emitListOnError(cause: Throwable) {
    emit(emptyList())
}
