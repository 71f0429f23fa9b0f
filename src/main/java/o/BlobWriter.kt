/*
 * Saves a ThreadReportBuilder's data through Storage into the primary file, but only after
 * checking its size against the configured Limits. Empty data counts as written, and oversized
 * data is reported to the ThreadReporter as an error and not saved.
 */
package o

import java.io.File
import java.util.Locale

internal class BlobWriter(private val primaryFile: File,
                          private val secondaryFile: File?,
                          private val storage: Storage<ThreadReportBuilder>,
                          private val processInfo: ProcessDetails,
                          private val limits: Limits,
                          private val reporter: ThreadReporter) : BlobStore {

    override fun write(builder: ThreadReportBuilder, context: WriteContext): Boolean {
        // Returns success straight away for empty data, without calling storage or the reporter.
        if (builder.data.size == 0) {
            return true
        }
        val size = builder.data.size
        // Items above the configured maximum are rejected and reported instead of stored
        if (size > limits.maxItemSize) {
            reporter.report(
                ThreadReporter.Level.ERROR,
                ThreadReporter.Category.USER,
                {
                    // The message is passed as a lambda, so the text is only built when the
                    // reporter invokes it; Locale.US keeps the number format the same on every
                    // device locale.
                    String.format(Locale.US, "Can't write data with size %d (max item size is %d)", size, limits.maxItemSize)
                }
            )
            return false
        }
        return storage.save(primaryFile, builder, true)
    }

    companion object
}
