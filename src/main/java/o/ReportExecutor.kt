/*
 * Runs tasks one at a time on a single named thread, queued through ReportQueue. After each task
 * it hands the task and any thrown error to ReportVerifier with the current report.
 */
package o

import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ReportExecutor(
    var report: EmptyThreadReport,
    name: String,
    buildNumber: BuildNumberProvider,
) : ThreadPoolExecutor(
    1,
    1,
    KEEP_ALIVE_MILLIS,
    TimeUnit.MILLISECONDS,
    ReportQueue(report, name, buildNumber),
    NamedThreadFactory(name)
), ReportingExecutor {

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        ReportVerifier.verify(r, t, report)
    }

    companion object {
        private val KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(5)
    }
}
