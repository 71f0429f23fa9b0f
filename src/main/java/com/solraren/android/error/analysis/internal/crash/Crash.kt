/*
 * Describes one crash and gives two outputs: a j7 carrying context, ids, timing and the nested
 * thread report, and a smaller g2 event.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.g2
import com.solraren.android.sdk.j7

internal data class Crash(
    val timestamp: Long,
    val context: CrashContext,
    val crashId: Long,
    val relativeTime: Long,
    val threadReport: AndroidThreadReport,
) {
    internal fun toAnalyticsProto(): j7 {
        return j7.c().apply {
            a(this@Crash.context.toAnalyticsProto())
            // Marks the crash as coming from the Android platform
            d()
            a(this@Crash.crashId)
            b(this@Crash.relativeTime)
            a(this@Crash.threadReport.toAnalyticsProto())
        }.a() as j7
    }

    internal fun toSrEvent(): g2 {
        // Only timestamp, crashId and relativeTime reach g2; context and threadReport are left
        // out.
        return g2(timestamp, crashId, relativeTime)
    }
}
