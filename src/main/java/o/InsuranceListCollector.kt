package o

import androidx.work.WorkInfo
import common.Result
import kotlinx.coroutines.flow.FlowCollector

// Emits the state of the work tagged for the insurances sync, if any
internal class InsuranceListCollector<T>(
    private val collector: FlowCollector<Result<Throwable, WorkInfo.State?>>,
    private val manager: SyncInsurancesManager,
) : FlowCollector<T> {
    /**
     * Always emits Success, with a null state when no work carries the tag. The cast fails if T is
     * not a list of WorkInfo.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            Result.Success(
                (value as List<WorkInfo>).find(manager::hasSyncInsurancesTag)?.state,
            ),
        )
    }
}
