/*
 * Bundles app identity, stack trace, thread data and mapping version, and converts them into an n7
 * wrapping an h7 built from them.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.h7
import com.solraren.android.sdk.n7

internal data class AndroidThreadReport(
    val packageName: String,
    val applicationVersion: String,
    val errorStackTrace: ErrorStackTrace,
    val threads: List<ThreadData>,
    val mappingVersion: String,
) {
    internal fun toAnalyticsProto(): n7 {
        return n7.a().apply {
            a(h7.a().apply {
                // Labeled this picks the report's fields, not members of the apply receiver.
                c(this@AndroidThreadReport.packageName)
                a(this@AndroidThreadReport.applicationVersion)
                a(this@AndroidThreadReport.errorStackTrace.toAnalyticsProto())
                b(this@AndroidThreadReport.mappingVersion)
                // Each thread converts itself, keeping list order.
                a(this@AndroidThreadReport.threads.map { it.toAnalyticsProto() })
            }.a() as h7)
        }.a() as n7
    }
}
