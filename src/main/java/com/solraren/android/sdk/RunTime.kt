package com.solraren.android.sdk

import com.solraren.android.api.model.Transaction
import com.solraren.android.core.communication.error.analysis.Crash
import com.solraren.android.core.communication.error.analysis.ThreadReport
import com.solraren.android.core.features.http.HttpConnection
import com.solraren.android.core.features.logging.Logger
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * The started SDK that the public API's commands reach through [PublicApiDispatcher]: it counts
 * the session's screen views and sends each screen view, transaction and crash report as a JSON
 * event to the upload address, read from the system property [UPLOAD_URL_PROPERTY] at each send.
 * Without an address the event is dropped with a log. Events are sent in order on one background
 * thread; a crash report is sent before [reportCrash] returns, as the process ends after it.
 */
class RunTime(private val packageName: String, private val applicationVersion: String) {
    private val logger = Logger("RunTime")
    private val connection = HttpConnection()

    /** The session starts with the runtime; its id is the start's time in milliseconds. */
    val sessionId: Long = System.currentTimeMillis()

    /** How many screen views the session has had; the current screen's number. */
    @Volatile
    var currentScreenNumber: Int = 0
        private set

    @Volatile
    var currentScreenName: String? = null
        private set

    fun sendScreenName(screenName: String) {
        currentScreenNumber++
        currentScreenName = screenName
        enqueue(event("screenView").put("name", screenName))
    }

    fun sendTransaction(transaction: Transaction) {
        enqueue(event("transaction").put("value", transaction.value.toDouble()).put("currency", transaction.currency))
    }

    /** Builds the crash report of [throwable], thrown on [thread], and sends it within five seconds. */
    fun reportCrash(thread: Thread, throwable: Throwable) {
        val report = crashReport(thread, throwable)
        val json = event("crash").put("crashId", report.crashId).put("relativeTime", report.relativeTime)
            .put("context", report.context.toJson()).put("threadReport", (report.threadReport as ThreadReport.AndroidThreadReport).toJson())
        uploader.submit { upload(json) }.get(CRASH_SEND_SECONDS, TimeUnit.SECONDS)
    }

    internal fun crashReport(thread: Thread, throwable: Throwable): Crash {
        val now = System.currentTimeMillis()
        val threads = Thread.getAllStackTraces().map { (other, trace) ->
            ThreadReport.AndroidThreadReport.ThreadData(other.id, other.name, trace.toFrames())
        }
        val report = ThreadReport.AndroidThreadReport(packageName, applicationVersion, stackTrace(thread, throwable, HashSet()), threads, "")
        val context = Crash.CrashContext(0, 0, currentScreenNumber, "", ERROR_SOURCE)
        return Crash(now, context, Random.nextLong(Long.MAX_VALUE), now - sessionId, report)
    }

    /** A cause already seen ends the chain, so a cyclic chain of causes is written once. */
    private fun stackTrace(thread: Thread, throwable: Throwable, seen: MutableSet<Throwable>): ThreadReport.AndroidThreadReport.ErrorStackTrace {
        seen.add(throwable)
        val cause = throwable.cause?.takeIf { it !in seen }?.let { stackTrace(thread, it, seen) }
        val exception = ThreadReport.AndroidThreadReport.ExceptionData(throwable.message ?: "", throwable.javaClass.name)
        return ThreadReport.AndroidThreadReport.ErrorStackTrace(thread.id, 0, exception, cause, throwable.stackTrace.toFrames())
    }

    private fun Array<StackTraceElement>.toFrames() = mapIndexed { index, element ->
        ThreadReport.AndroidThreadReport.Frame(element.fileName ?: "", element.className, element.methodName, element.lineNumber).apply { frameId = index }
    }

    private fun event(type: String) = JSONObject().put("type", type).put("session", sessionId)
        .put("screenNumber", currentScreenNumber).put("timestamp", System.currentTimeMillis())

    private fun enqueue(event: JSONObject) {
        uploader.execute { upload(event) }
    }

    private fun upload(event: JSONObject) {
        val url = System.getProperty(UPLOAD_URL_PROPERTY)
        if (url.isNullOrEmpty()) {
            Logger.p("Solraren SDK: no upload address, event dropped: ${event.optString("type")}")
            return
        }
        val response = connection.performHttpPost(url, event.toString().encodeToByteArray(), mapOf("Content-Type" to "application/json"))
        response.exception?.let { logger.e(it, "Failed to upload the event to: $url") }
    }

    private fun Crash.CrashContext.toJson() = JSONObject().put("projectId", projectId).put("sessionNumber", sessionNumber)
        .put("viewNumber", viewNumber).put("userId", userId).put("errorSource", errorSource)

    private fun ThreadReport.AndroidThreadReport.toJson() = JSONObject().put("packageName", packageName)
        .put("applicationVersion", applicationVersion).put("mappingVersion", mappingVersion)
        .put("errorStackTrace", errorStackTrace.toJson())
        .put("threads", JSONArray(threads.map { JSONObject().put("threadId", it.threadId).put("threadName", it.threadName).put("frames", it.frames.toJson()) }))

    private fun ThreadReport.AndroidThreadReport.ErrorStackTrace.toJson(): JSONObject = JSONObject().put("threadId", threadId)
        .put("overflowCount", overflowCount)
        .put("exception", exception?.let { JSONObject().put("message", it.message).put("class", it.clazz) })
        .put("cause", cause?.toJson()).put("frames", frames.toJson())

    private fun List<ThreadReport.AndroidThreadReport.Frame>.toJson() = JSONArray(map {
        JSONObject().put("frameId", it.frameId).put("file", it.file).put("class", it.clazz).put("method", it.method).put("line", it.line)
    })

    companion object {
        /** The system property that holds the upload server's address. */
        const val UPLOAD_URL_PROPERTY = "solraren.upload.url"
        private const val ERROR_SOURCE = "android"
        private const val CRASH_SEND_SECONDS = 5L

        /** One upload thread for the process, whichever runtime sends. */
        private val uploader = Executors.newSingleThreadExecutor { Thread(it, "Solraren upload").apply { isDaemon = true } }
    }
}
