/*
 * Turns crash data into analytics messages built with builders, and into a separate event made
 * from the timestamp, crash id, relative time and error source. Crash.toAnalyticsProto is the
 * top-level path. It sets the context message, a fixed OS value, the crash id and the relative
 * time, then takes either the Android or the React Native report branch. Each branch passes its
 * exception data, stack traces, threads and frames through the smaller converters here. Optional
 * fields are set only when they are non-null.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.core.communication.error.analysis.Crash
import com.solraren.android.core.communication.error.analysis.ThreadReport
import com.solraren.android.sdk.R0
import com.solraren.android.sdk.c3
import com.solraren.android.sdk.d3
import com.solraren.android.sdk.e3
import com.solraren.android.sdk.j3
import com.solraren.android.sdk.k3

public fun ThreadReport.AndroidThreadReport.ExceptionData.toAnalyticsProto(): c3.b.b_2 {
    val exceptionData = c3.b.b_2.a()
        .b(message)
        .a(clazz)
    return exceptionData.build()
}

/**
 * Converts this [Crash] to an [R0] event.
 */
public fun Crash.toSrEvent(): R0 {
    // Only these four values are carried, so the context's project, session, view and user values
    // and the whole thread report are left out of this event.
    return R0(
        timestamp,
        crashId,
        relativeTime,
        context.errorSource
    )
}

public fun ThreadReport.AndroidThreadReport.ErrorStackTrace.toAnalyticsProto(): c3.b {
    val errorStackTrace = c3.b.b()
        .b(threadId.toInt())
        .a(overflowCount)
        .a(frames.map { it.toAnalyticsProto() })

    // Exception and cause are each added only when present, so a null one leaves that field unset
    // instead of failing.
    this.exception?.let { errorStackTrace.a(it.toAnalyticsProto()) }
    this.cause?.let { errorStackTrace.a(it.toAnalyticsProto()) }

    return errorStackTrace.build()
}

public fun ThreadReport.AndroidThreadReport.Frame.toAnalyticsProto(): c3.c {
    return c3.c.a()
        .a(
            c3.d.a()
                .a(frameId)
                .b(file)
                .a(clazz)
                .c(method)
                .b(line)
                .c(repeatedCount)
                .build()
        )
        .build()
}

public fun ThreadReport.AndroidThreadReport.ThreadData.toAnalyticsProto(): c3.e {
    return c3.e.b()
        .a(threadId.toInt())
        .a(threadName)
        .a(frames.map { it.toAnalyticsProto() })
        .build()
}

public fun Crash.CrashContext.toAnalyticsProto(): d3 {
    return d3.e()
        .a(projectId)
        .b(sessionNumber)
        .c(viewNumber)
        .b(userId)
        .a(errorSource)
        .build()
}

public fun Crash.toAnalyticsProto(): e3 {
    val crashRecord = e3.d()
        .a(context.toAnalyticsProto())
        // sets the OS to i3.OS_ANDROID
        .a()
        .a(crashId)
        .b(relativeTime)

    // The when has no else branch and is exhaustive over the two report kinds, so a new
    // ThreadReport subtype stops this from compiling until a branch is added.
    val threadReportProto = when (val report = threadReport) {
        is ThreadReport.AndroidThreadReport -> report.toAnalyticsProto()
        is ThreadReport.ReactNativeThreadReport -> report.toAnalyticsProto()
    }
    crashRecord.a(threadReportProto)
    return crashRecord.build()
}

private fun ThreadReport.ReactNativeThreadReport.AppInfo.toAnalyticsProto(): j3.a {
    val appInfoBuilder = j3.a.a()
        .a(buildNumber)
        .c(packageName)
        .d(version)
    this.jsVersion?.let { appInfoBuilder.b(it) }
    return appInfoBuilder.build()
}

private fun ThreadReport.ReactNativeThreadReport.Exception.toAnalyticsProto(): j3.c {
    return j3.c.b()
        .a(description)
        .b(type)
        .a(frames.map { it.toAnalyticsProto() })
        .build()
}

private fun ThreadReport.ReactNativeThreadReport.Frame.toAnalyticsProto(): j3.d {
    return j3.d.a()
        .a(column)
        .a(file)
        .b(frameId)
        .c(lineNumber)
        .b(methodName)
        .build()
}

/**
 * Wraps the Android payload in the same outer message type that the React Native branch returns,
 * so Crash.toAnalyticsProto can set either result through one call.
 */
public fun ThreadReport.AndroidThreadReport.toAnalyticsProto(): k3 {
    return k3.a()
        .a(
            c3.b()
                .c(packageName)
                .a(applicationVersion)
                .a(errorStackTrace.toAnalyticsProto())
                .b(mappingVersion)
                .a(threads.map { it.toAnalyticsProto() })
                .build()
        ).build()
}

/**
 * App info, the exception and the timestamp are nested here, and the mapping file id is added only
 * when it is non-null.
 */
public fun ThreadReport.ReactNativeThreadReport.toAnalyticsProto(): k3 {
    val reactNativeThreadReportBuilder = j3.a()
        .a(appInfo.toAnalyticsProto())
        .a(exception.toAnalyticsProto())
        .a(timestamp)
    this.mappingFileId?.let {
        reactNativeThreadReportBuilder.a(it)
    }
    return k3.a()
        .a(reactNativeThreadReportBuilder.build())
        .build()
}
