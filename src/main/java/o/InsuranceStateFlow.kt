/*
 * Turns each WorkInfo list from source into a Result.Success holding the state of the entry tagged
 * for the insurances sync, or null if none, by wrapping the downstream collector in
 * InsuranceListCollector.
 */
package o

import androidx.work.WorkInfo
import common.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InsuranceStateFlow(
    private val source: Flow<List<WorkInfo>>,
    private val manager: SyncInsurancesManager,
) : Flow<Result<Throwable, WorkInfo.State?>> {
    override suspend fun collect(collector: FlowCollector<Result<Throwable, WorkInfo.State?>>) {
        source.collect(InsuranceListCollector(collector, manager))
    }
}
