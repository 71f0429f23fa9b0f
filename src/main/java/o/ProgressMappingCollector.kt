/*
 * Turns each WorkInfo list into one outcome through UploadDocumentsTracker.toResult, reading only
 * the first entry, and forwards it downstream.
 */
package o

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressMappingCollector(private val downstream: FlowCollector<Outcome<Unit, UploadDocumentsTracker.UploadState>>) :
    FlowCollector<List<WorkInfo>> {

    override suspend fun emit(value: List<WorkInfo>) {
        downstream.emit(
            UploadDocumentsTracker.toResult(value.firstOrNull()),
        )
    }
}
