/*
 * TaskTracker collects task results for tracing, keyed by task id. It keeps a full result history
 * per task, plus per-result aggregate Stats for repeating and persistent tasks. Each record method
 * returns a recorder whose suspend callback updates one map under that map's own Mutex and then
 * may log. When tracing is off at the time the recorder is requested, a no-op recorder is returned
 * instead. reset blocks the caller while it clears the history and the repeating stats; the
 * persistent stats survive it.
 */
package app

import android.util.Log
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A singleton, so every caller in the process shares these maps and locks.
 */
object TaskTracker {
    private val instanceId = UUID.randomUUID().toString()

    /**
     * Per task id, the ordered results seen since the last reset. It is written only while holding
     * taskLock.
     */
    private val taskResults = mutableMapOf<String, List<TaskResultEntry>>()

    /**
     * Task id maps to a result string, which maps to aggregated Stats. A null result is stored
     * under the key "null", so it shares an entry with a literal "null" result.
     */
    private val repeatingStats = mutableMapOf<String, MutableMap<String, Stats>>()

    // Not cleared by reset.
    private val persistentStats = mutableMapOf<String, MutableMap<String, Stats>>()


    /**
     * Serializes concurrent reset calls.
     */
    private val resetLock = Mutex()

    /**
     * runBlocking makes the calling thread wait until both maps are cleared. resetLock only orders
     * overlapping resets. Recorders are held off only by the per-map locks taken inside clearAll.
     */
    fun reset() {
        runBlocking(ReportDispatchers.background) {
            resetLock.withLock {
                clearAll()
                val uuid = UUID.randomUUID()
                noOp()
            }
        }
    }

    /**
     * Guards taskResults. clearAll also takes it, so a clear never interleaves with an append.
     */
    private val taskLock = Mutex()

    fun recordTaskResult(
        taskId: String,
    ): TaskResultRecorder {
        // Tracing is checked once, when the recorder is created. A recorder obtained while tracing
        // is off stays a no-op even if tracing is enabled later.
        return if (!TraceLogger.isEnabled()) {
            NoOpTaskResultRecorder
        } else {
            SuspendTaskResultRecorder { cmd, result ->
                taskLock.withLock {
                    val entry = TaskResultEntry(
                        cmd,
                        cmd.toLine(),
                        result
                    )
                    // Builds a new list on every result, and entries accumulate until the next
                    // reset.
                    taskResults[taskId] = taskResults[taskId]
                        ?.plus(entry)
                        ?: listOf(
                            entry
                        )
                }

                // Logging runs after the lock is released, so a slow log call does not hold up
                // other recorders or reset.
                if (TraceLogger.isVerbose()) {
                    Log.v(TraceLogger.tag(), "Task $taskId got result $result after ${cmd.toLine()}")
                }
            }
        }
    }

    /**
     * Guards repeatingStats for both recording and clearAll.
     */
    private val repeatingLock = Mutex()

    fun recordRepeatingTask(
        taskId: String,
    ): TaskResultRecorder {
        return if (!TraceLogger.isEnabled()) {
            NoOpTaskResultRecorder
        } else {
            SuspendTaskResultRecorder { cmd, result ->
                repeatingLock.withLock {
                    // The inner map is created on the first result seen for this task id.
                    val statsMap = repeatingStats.getOrPut(taskId) { mutableMapOf() }
                    (result
                        ?: "null").let { result ->
                        val stats = statsMap[result]
                        val this_line = cmd.toLine()
                        // The first occurrence of a result starts count at 1, with sum, min and
                        // max all set to this command's line. For example, if toLine() gives 5 and
                        // then 3 for the same result, the entry becomes count 2, sum 8, min 3, max
                        // 5.
                        statsMap[result] = if (stats == null) {
                            Stats(
                                count = 1,
                                bytes = cmd,
                                bytesLine = this_line,
                                sum = this_line,
                                min = this_line,
                                max = this_line
                            )
                        } else {
                            // bytes stays the first command recorded for this result, and
                            // bytesLine is recomputed from it rather than from the current
                            // command.
                            Stats(
                                count = stats.count + 1,
                                bytes = stats.bytes,
                                bytesLine = stats.bytes.toLine(),
                                sum = stats.sum + this_line,
                                min = if (stats.min > this_line) {
                                    this_line
                                } else {
                                    stats.min
                                },
                                max = if (stats.max < this_line) {
                                    this_line
                                } else {
                                    stats.max
                                }
                            )
                        }
                    }
                }

                if (TraceLogger.isVerbose()) {
                    Log.v(TraceLogger.tag(), "Repeating task $taskId got result $result after ${cmd.toLine()}")
                }
            }
        }
    }

    /**
     * Guards persistentStats. clearAll never takes this lock, because that map is not cleared.
     */
    private val persistentLock = Mutex()

    fun recordPersistentTask(
        taskId: String,
    ): TaskResultRecorder {
        return if (!TraceLogger.isEnabled()) {
            NoOpTaskResultRecorder
        } else {
            SuspendTaskResultRecorder { cmd, result ->
                persistentLock.withLock {
                    // Same keying as repeatingStats, including the "null" key for a null result.
                    val statsMap = persistentStats.getOrPut(taskId) { mutableMapOf() }
                    (result
                        ?: "null").let { result ->
                        val stats = statsMap[result]
                        val this_line = cmd.toLine()
                        statsMap[result] = if (stats == null) {
                            Stats(
                                count = 1,
                                bytes = cmd,
                                bytesLine = this_line,
                                sum = this_line,
                                min = this_line,
                                max = this_line
                            )
                        } else {
                            // Same aggregation as the repeating stats, but these entries are never
                            // cleared by reset.
                            Stats(
                                count = stats.count + 1,
                                bytes = stats.bytes,
                                bytesLine = stats.bytes.toLine(),
                                sum = stats.sum + this_line,
                                min = if (stats.min > this_line) {
                                    this_line
                                } else {
                                    stats.min
                                },
                                max = if (stats.max < this_line) {
                                    this_line
                                } else {
                                    stats.max
                                }
                            )
                        }
                    }
                }

                if (TraceLogger.isVerbose()) {
                    Log.v(TraceLogger.tag(), "Persistent repeating task $taskId got result $result after ${cmd.toLine()}")
                }
            }
        }
    }

    /**
     * The two clears run as concurrent children of coroutineScope, each under its own map's lock.
     * If one child throws, the other is cancelled and the exception reaches reset.
     */
    private suspend fun clearAll() = coroutineScope {
        val jobTasks =
            async {
                taskLock.withLock {
                    taskResults.clear()
                }
            }
        val jobRepeatingTasks =
            async {
                repeatingLock.withLock {
                    repeatingStats.clear()
                }
            }
        // Both awaits must finish before coroutineScope returns, so reset only completes once both
        // maps are empty.
        jobTasks.await()
        jobRepeatingTasks.await()
    }


    private fun noOp() {
        /* no-op */
    }
}
