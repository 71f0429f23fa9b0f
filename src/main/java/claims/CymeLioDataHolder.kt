/*
 * Step data waits in two unlimited channels until collected, each item reaching one collector,
 * while clusters are broadcast only to collectors subscribed when emitted.
 */
package claims

import it.prima.feature.claims.form.model.CymeLioStepData
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Passes claims form step data and clusters from their senders to their collectors.
 */
class CymeLioDataHolder @Inject constructor() : CymeLioDataSource, CymeLioDataSink {
    /**
     * Int.MAX_VALUE capacity means unlimited, so trySend in emitExtra and emitResult never
     * suspends or drops while the channel stays open.
     */
    private val extraSource = Channel<CymeLioStepData>(Int.MAX_VALUE, BufferOverflow.SUSPEND, null)
    private val resultSource = Channel<CymeLioStepData>(Int.MAX_VALUE, BufferOverflow.SUSPEND, null)
    /**
     * With no replay, tryEmit always succeeds, dropping the oldest buffered cluster once 100 are
     * waiting for a slow collector.
     */
    private val clusterSource = MutableSharedFlow<Cluster>(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val extraFlow: Flow<CymeLioStepData>
        get() = extraSource.receiveAsFlow()

    override val resultFlow: Flow<CymeLioStepData>
        get() = resultSource.receiveAsFlow()

    override fun emitCluster(data: Cluster) {
        clusterSource.tryEmit(data)
    }

    override fun emitExtra(data: CymeLioStepData) {
        extraSource.trySend(data)
    }

    override fun emitResult(data: CymeLioStepData) {
        resultSource.trySend(data)
    }

    // Emits Unit each time exactly the given cluster is sent.
    override fun filteredUnitFlow(cymeLio: Cluster): Flow<Unit> {
        // Compared by reference, so an equal but distinct Cluster instance emits nothing.
        return clusterSource
            .filter { it === cymeLio }
            .map { }
    }
}
