/*
 * Uploads pending batches when the network is connected and the settings allow it, reports each
 * batch's outcome back to the reader, then asks the scheduler for a delay and resubmits itself.
 * Batches are read in a loop that continues only while the last result is Retry and the batch
 * budget is not used up.
 */
package o

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A runnable task that when called runs the data upload task and schedules itself on the executor.
 */
class DataUploadTask(
    private val profilingResultId: String,
    private val executor: ScheduledThreadPoolExecutor,
    private val reader: FrameReader,
    private val resultCalculator: ResultCalculator,
    private val sender: Sender,
    private val statusSource: StatusSource,
    private val settingsSource: SettingsSource,
    @JvmField var scheduler: Scheduler,
    @JvmField var maxBatchCount: Int,
    private val retryDelay: RetryDelay
) : ScheduledTask {
    override fun run() {
        // Counts only the batches the reader actually returned, and stays 0 when offline or when
        // sending is disabled.
        var processBatches = 0
        // If the application is offline don't attempt to send.
        val shouldSend = statusSource.currentState().status != NetworkState.NetworkStatus.NETWORK_NOT_CONNECTED
        val executionResult = if (shouldSend) {
            val settings = this.settingsSource.currentSettings()
            if ((settings.isCrashReportingEnabled || settings.isAnrReportingEnabled ||
                    settings.maxSdkVersion > 10) && !settings.serviceDisabled
            ) {
                val request = this.sender.buildRequest()
                // The budget is decremented before the first read, so the loop body always runs at
                // least once. With maxBatchCount 3 and three Retry results, three batches are
                // read, and maxBatchCount 0 still reads one.
                var batchesRemaining = maxBatchCount
                var lastResult: ExecutionResult?
                do {
                    batchesRemaining--
                    lastResult = this.reader.read()?.run {
                        val key= this.batchId
                        val frames = this.frames
                        val payload = this.payload
                        val result = this@DataUploadTask.resultCalculator.calculate(
                            request,
                            frames
                        )
                        // Any result other than Skip is recorded as an error with its code. The
                        // last argument is true unless the result is marked last.
                        this@DataUploadTask.reader.report(
                            key,
                            if (result is ExecutionResult.Skip) {Column.Skipped} else {Column.Error(result.code)},
                            result.isLast.not()
                        )
                        processBatches++
                        result
                    }
                } while (batchesRemaining > 0 && lastResult is ExecutionResult.Retry)
                // This is null when the reader returned nothing, which ends the loop and passes a
                // null code and cause to the scheduler.
                lastResult
            } else { null }
        } else { null }

        // After the uploading attempts have been made, schedule the next run of this task.
        var retryAfterMs = scheduler.scheduleUpload(
            profilingResultId, processBatches,
            executionResult?.code,
            executionResult?.cause
        )
        TaskScheduler.submit(
            executor,
            "$profilingResultId: data upload",
            retryAfterMs, TimeUnit.MILLISECONDS,
            retryDelay,
            this.also {
                executor.remove(it)
            }
        )
    }

    companion object
}
