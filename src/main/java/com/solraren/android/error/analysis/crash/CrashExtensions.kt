/*
 * Builds a crash context from the library's project id, session id, current screen number and user
 * id, plus the given error source.
 */
package com.solraren.android.error.analysis.crash

import com.solraren.android.core.communication.ScreenViewTracker
import com.solraren.android.core.communication.error.ErrorAnalysisLibraryInterface
import com.solraren.android.core.communication.error.analysis.Crash

public fun ErrorAnalysisLibraryInterface.getCrashContext(errorSource: String): Crash.CrashContext {
    // Each missing value falls back to 0, or to an empty string for the user id, so the context is
    // always built with no null fields.
    val projectId = errorAnalysisConfiguration.csProjectId?.toInt() ?: 0
    val sessionNumber = sessionId?.toInt() ?: 0
    val viewNumber = screenViewTracker?.currentScreenNumber ?: 0
    val userId = getUserId() ?: ""
    return Crash.CrashContext(projectId, sessionNumber, viewNumber, userId, errorSource)
}
