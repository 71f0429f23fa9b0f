/*
 * Exposes a stream of WorkInfo lists as a stream of upload outcomes by wrapping each downstream
 * collector in ProgressMappingCollector when collected.
 */
package o

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedProgressFlow(
    private val upstream: Flow<List<WorkInfo>>
) : Flow<Outcome<Unit, UploadDocumentsTracker.UploadState>> {

    override suspend fun collect(collector: FlowCollector<Outcome<Unit, UploadDocumentsTracker.UploadState>>) {
        upstream.collect((ProgressMappingCollector(collector)))
    }
}
