/*
 * Runs the insurances-and-saves sync either directly or as a WorkManager chain, and reports
 * progress through a Boolean state flow plus a listener callback. sync runs the repository sync in
 * the caller's coroutine and, on success, enqueues the follow-up worker requests. startSync
 * enqueues the insurances worker followed by those same requests and watches that worker's state
 * through InsuranceStateFlow. Both paths use one unique work name with REPLACE, so starting either
 * drops a chain still queued by the other, and both share observerJob and runningState with
 * updateState.
 */
package o

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import common.CleanupTask
import common.InsurancesAndSavesRepository
import common.Result
import it.prima.feature.sync.PrefetchAllSavesPaymentMethodsWorker
import it.prima.feature.sync.PrefetchSavesWorker
import it.prima.feature.sync.SyncEndUserInfoWorker
import it.prima.feature.sync.SyncInsurancesAndSavesWorker
import it.prima.feature.sync.SyncRoadAssistanceRequestsWorker
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Singleton
class SyncInsurancesManager @Inject constructor(
    private val context: Context,
    private val syncAction: InsurancesAndSavesRepository,
    private val listener: SyncListener,
    workerProvider: PrefetchBraintreeClientTokenWorker,
    @Named("ioDispatcher") private val dispatcher: CoroutineDispatcher,
) : SyncController,
    SyncStatus,
    CleanupTask {

    /**
     * Set only by startSync, before its chain is enqueued, so that cancelObserver also stops a
     * start still pending; cleared when the watched work ends or a new sync starts.
     */
    private var observerJob: Job? = null

    /**
     * True while a direct sync is in progress or while the watched insurances worker is RUNNING;
     * ENQUEUED or BLOCKED states report false.
     */
    private val runningState = MutableStateFlow(false)

    /**
     * Built once from the class that workerProvider returns and reused by every allRequests call;
     * it needs only a connected network.
     */
    private val workerRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(workerProvider.workerClass())
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build(),
        )
        .addTag("it.prima.sync_insurances_documents")
        .build()

    /**
     * Exposes the same state flow read-only, so new collectors get the current value first and
     * equal consecutive values are not re-emitted.
     */
    override val isRunning: Flow<Boolean>
        get() = runningState

    override suspend fun sync(): Result<Throwable, Unit> {
        // Stops any queued chain and its observer first, so worker state updates cannot overwrite
        // runningState during this direct run.
        cancelObserver()
        runningState.value = true
        // The finally block resets the flag even when the repository call throws; a Failure
        // becomes a RuntimeException carrying only the error's name.
        val result: Result<Throwable, Unit> = try {
            when (val syncResult = syncAction.syncInsurancesAndSaves()) {
                is Result.Success -> Result.Success(syncResult.value)
                is Result.Failure -> Result.Failure(RuntimeException(syncResult.error.name))
            }
        } finally {
            runningState.value = false
        }

        // Follow-up work is enqueued only after a successful direct sync; on failure nothing is
        // queued and the listener is not called.
        if (result is Result.Success) {
            listener.onSuccess()

            WorkManagerProvider.getWorkManager(context)
                .beginUniqueWork(
                    "it.prima.sync_user_data",
                    ExistingWorkPolicy.REPLACE,
                    allRequests(),
                )
                .enqueue()
        }

        return result
    }

    override fun startSync() {
        observerJob?.cancel()

        // The launched coroutine is also the scope the observer collects in, so cancelling
        // observerJob ends the observation along with it.
        observerJob = GlobalScope.launch(dispatcher) {
            // The insurances worker runs alone first; the other requests start after it succeeds.
            // REPLACE drops an earlier start's chain. Observation is attached before the chain is
            // enqueued.
            WorkManagerProvider.getWorkManager(context).beginUniqueWork(
                "it.prima.sync_user_data",
                ExistingWorkPolicy.REPLACE,
                listOf(syncInsurancesRequest()),
            )
                .then(allRequests())
                .observeSyncInsurances(this)
                .enqueue()
        }
    }

    override suspend fun prepare(local: Boolean) {
        // The local flag is not read; preparing only stops pending sync work and its observer.
        cancelObserver()
    }

    override suspend fun cleanUp() {
        // do nothing
    }

    private suspend fun cancelObserver() {
        // cancel first the observing work
        WorkManagerProvider.getWorkManager(context).cancelUniqueWork("it.prima.sync_user_data")
        // then cancel the job in charge of observing
        observerJob?.cancel()
        observerJob = null
    }

    /**
     * These six requests form one step in both paths, with no ordering among themselves; only the
     * saves prefetch waits for an unmetered network.
     */
    private fun allRequests() = listOf(
        workerRequest,
        syncRoadAssistanceRequest(),
        prefetchSavesRequest(),
        PrefetchAllSavesPaymentMethodsWorker.createWorkRequestBuilder()
            .addTag("it.prima.prefetch_saves_payment_methods")
            .build(),
        prefetchBraintreeRequest(),
        syncEndUserInfoRequest(),
    )

    private fun prefetchSavesRequest() = OneTimeWorkRequestBuilder<PrefetchSavesWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build(),
        )
        .addTag("it.prima.prefetch_saves")
        .build()

    private fun syncRoadAssistanceRequest() = OneTimeWorkRequestBuilder<SyncRoadAssistanceRequestsWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build(),
        )
        .addTag("it.prima.sync_road_assistance_requests")
        .build()

    private fun prefetchBraintreeRequest() =
        OneTimeWorkRequestBuilder<it.prima.feature.sync.PrefetchBraintreeClientTokenWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .addTag("it.prima.prefetch_braintree_client_token")
            .build()

    private fun syncEndUserInfoRequest() = OneTimeWorkRequestBuilder<SyncEndUserInfoWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build(),
        )
        .addTag("it.prima.sync_end_user_info")
        .build()

    private fun syncInsurancesRequest() = OneTimeWorkRequestBuilder<SyncInsurancesAndSavesWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build(),
        )
        .addTag("it.prima.sync_insurances")
        .build()

    /**
     * Watches only the insurances worker's state in this chain, in startSync's job, until that job
     * is cancelled here or in cancelObserver.
     */
    private fun WorkContinuation.observeSyncInsurances(scope: CoroutineScope) = apply {
        // A null state, meaning no entry carries the insurances tag, leaves runningState
        // unchanged, and distinctUntilChanged keeps a repeated state from running updateState
        // twice.
        InsuranceStateFlow(getWorkInfosLiveData().asFlow(), this@SyncInsurancesManager)
            .distinctUntilChanged()
            .onEach { result ->
                (result as? Result.Success)?.value?.let { responseState -> updateState(responseState) }
            }.launchIn(scope)
    }

    /**
     * For example, ENQUEUED, RUNNING, SUCCEEDED set the flag to false, true, false, and only the
     * last one stops the observer and calls onSuccess.
     */
    private fun updateState(state: WorkInfo.State?) {
        runningState.value = state == WorkInfo.State.RUNNING

        if (state == WorkInfo.State.SUCCEEDED ||
            state == WorkInfo.State.FAILED ||
            state == WorkInfo.State.CANCELLED
        ) {
            // Any terminal state ends observation, which cancels the very job this call runs in.
            observerJob?.cancel()
            observerJob = null
        }

        if (state == WorkInfo.State.SUCCEEDED) {
            listener.onSuccess()
        }
    }

    /**
     * Matches the tag that syncInsurancesRequest adds; InsuranceListCollector uses it to pick that
     * worker's entry out of the chain's list.
     */
    internal fun hasSyncInsurancesTag(workInfo: WorkInfo): Boolean {
        return "it.prima.sync_insurances" in workInfo.tags
    }

    companion object
}
