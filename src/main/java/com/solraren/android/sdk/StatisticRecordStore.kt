/*
 * Keeps one StatisticRecord in a file under the app's files directory at cs/telemetry/fileName,
 * with an in-memory copy. loadRecord returns the cached copy, or else decodes the file's first
 * line and caches it. saveRecord merges the new record into the cached one and writes only if the
 * merge changed it, on a separate dispatcher. clear drops both the cache and the file.
 */
package com.solraren.android.sdk

import android.content.Context
import com.solraren.android.core.utils.FileStorageUtil
import com.solraren.android.internal.core.telemetry.event.StatisticRecord
import java.io.File
import kotlinx.coroutines.withContext
import o.getExponentSeparator
import o.getStreamMaxVolume
import o.getTimeToFirstFix
import o.onInputDeviceAdded

internal class StatisticRecordStore(
    private val fileStorage: FileStorageUtil,
    context: Context,
    private val fileName: String,
) : RecordStore<StatisticRecord> {

    private val dispatcher = getExponentSeparator.ICustomTabsCallback()
    /**
     * Null means not yet loaded, cleared, or no stored file; loadRecord then reads the file again.
     */
    private var cachedRecord: StatisticRecord? = null

    private val directory = context.filesDir.absolutePath +
            File.separator + "cs" + File.separator + "telemetry"

    override fun loadRecord(): StatisticRecord? {
        // Once a record is cached, the file is not read again, so changes made to it from
        // elsewhere are not seen.
        cachedRecord?.let { return it }

        val bytes = fileStorage.readFileContentByLine("$directory${File.separator}$fileName")
        // A missing or empty file leaves the cache null, so the next call reads the file again.
        if (bytes.isEmpty()) {
            return null
        }

        // Only the first line is decoded; any further lines are ignored.
        val string = bytes[0]
        val record = getStreamMaxVolume.onActivityLayout.extraCallback(
            getTimeToFirstFix.onActivityLayout(StatisticRecord.serializer()),
            string
        )
        cachedRecord = record
        return record
    }

    override fun clear() {
        cachedRecord = null
        fileStorage.deleteFileOrFolder("$directory${File.separator}$fileName")
    }

    override suspend fun saveRecord(value: StatisticRecord?) {
        if (value == null) return

        // Loads the stored record first, so after a restart the merge uses the saved record and
        // not null.
        if (cachedRecord == null) loadRecord()
        val diff = StatisticRecord.merge(value, cachedRecord)
        // Nothing to write when merging leaves the cached record unchanged
        if (diff == cachedRecord) return

        return withContext(dispatcher) {
            fileStorage.mkdirs(directory)
            val path = "$directory${File.separator}$fileName"
            val encoded = getStreamMaxVolume.onActivityLayout
                .ICustomTabsCallback(StatisticRecord.serializer(), diff)
                .toByteArray(onInputDeviceAdded.ICustomTabsCallback)

            fileStorage.writeBytesToFile(path, encoded, false)
            // The cache changes only after the write returns; if writing throws, the old record
            // stays cached.
            cachedRecord = diff
        }
    }
}
