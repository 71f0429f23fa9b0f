/*
 * Holds a crash's project, session, view and user identifiers and converts them into an i7.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.i7

internal data class CrashContext(
    val projectId: Int,
    val sessionNumber: Int,
    val viewNumber: Int,
    val userId: String,
) {
    fun toAnalyticsProto(): i7 {
        return i7.d().apply {
            // projectId and userId both go through a(), told apart by their Int and String
            // overloads.
            a(this@CrashContext.projectId)
            b(this@CrashContext.sessionNumber)
            c(this@CrashContext.viewNumber)
            a(this@CrashContext.userId)
            d()
        }.a() as i7
    }
}
