/*
 * Keeps telemetry events, keyed by their key, in an in-memory map backed by a single JSON file
 * under the app's files directory. Reads fill the map from the file only when the map is empty.
 * Writes merge incoming events into the map and then rewrite the whole file as a JSON array.
 * Clearing empties the map and deletes the file.
 */
package com.solraren.android.sdk

import android.content.Context
import com.solraren.android.core.utils.FileStorageUtil
import com.solraren.android.internal.core.telemetry.event.TelemetryEvent
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class TelemetryEventStore(
    private val fileStorage: FileStorageUtil,
    context: Context,
    private val fileName: String,
) : RecordStore<List<TelemetryEvent>> {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val storageDir: String = context.filesDir.absolutePath + File.separator + "cs" + File.separator + "telemetry"
    private val eventsByKey = mutableMapOf<String, TelemetryEvent>()

    override suspend fun loadEvents(): List<TelemetryEvent> {
        // A non-empty map acts as the cache; when the store holds zero events, every call reads
        // the file again.
        return if (eventsByKey.isNotEmpty()) {
            eventsByKey.values.toList()
        } else {
            val filePath = "$storageDir${File.separator}$fileName"

            fileStorage.readFileContentByLine(filePath).let {
                if (it.isNotEmpty()) {
                    // Only the first line is decoded, which works because addEvents writes the
                    // whole list as one compact JSON string.
                    Json.decodeFromString<List<TelemetryEvent>>(it[0]).also {
                        it.forEach { telemetryEvent ->
                            eventsByKey[telemetryEvent.key] = telemetryEvent
                        }
                    }
                } else {
                    emptyList()
                }
            }
        }
    }

    override suspend fun clear() {
        eventsByKey.clear()
        fileStorage.deleteFileOrFolder("$storageDir${File.separator}$fileName")
    }

    override suspend fun addEvents(events: List<TelemetryEvent>) {
        if (events.isEmpty()) return
        // Loading first puts events that are already on disk into the map, so the rewrite below
        // does not drop them.
        if (eventsByKey.isEmpty()) {
            loadEvents()
        }
        events.forEach {
            // Events that share a key collapse into one entry: if two events arrive with the same
            // key, the second is combined with the first through merge.
            eventsByKey[it.key]?.let { event ->
                eventsByKey[it.key] = event.merge(it)
            } ?: run {
                eventsByKey[it.key] = it
            }
        }
        withContext(dispatcher) {
            fileStorage.mkdirs(storageDir)
            val eventList = eventsByKey.values.toList()
            val eventsJson = Json.encodeToString(eventList)
            val filePath = storageDir + File.separator + fileName
            // With append set to false, the file is replaced by a full snapshot of the map on
            // every call.
            fileStorage.writeBytesToFile(
                filePath,
                eventsJson.toByteArray(),
                append = false,
            )
        }
    }
}
