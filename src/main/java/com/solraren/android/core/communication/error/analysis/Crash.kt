/*
 * Bundles a crash's timestamps, id and thread report with its nested context.
 */
package com.solraren.android.core.communication.error.analysis

internal data class Crash(
    val timestamp: Long,
    val context: CrashContext,
    val crashId: Long,
    val relativeTime: Long,
    val threadReport: ThreadReport,
) {
    /**
     * Holds the project, session, view and user identifiers and the error source.
     */
    data class CrashContext(
        val projectId: Int,
        val sessionNumber: Int,
        val viewNumber: Int,
        val userId: String,
        val errorSource: String,
    )
}
