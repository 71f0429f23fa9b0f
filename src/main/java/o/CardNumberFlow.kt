/*
 * Collects source through CardNumberDebounceEmitter, so collectors receive only values arriving
 * while watcher is resumed; values arriving while paused are dropped, not delayed.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardNumberFlow(
    private val source: Flow<CharSequence>,
    private val watcher: CardNumberWatcher
) : Flow<CharSequence> {

    override suspend fun collect(responseRecorder: FlowCollector<CharSequence>) {
        source.collect(CardNumberDebounceEmitter(responseRecorder, watcher))
    }
}
