package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Re-emits [source] only while [lifecycle] is at least in [state], then closes the channel.
 */
fun <T> flowWhileInState(
    source: Flow<T>,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
): Flow<T> = channelFlow {
    // Collection is cancelled whenever the lifecycle drops below state and restarts from scratch
    // on re-entry.
    lifecycle.repeatOnLifecycle(state) { source.collect { send(it) } }
    // repeatOnLifecycle returns only once the lifecycle is destroyed, so the flow ends then.
    close()
}
