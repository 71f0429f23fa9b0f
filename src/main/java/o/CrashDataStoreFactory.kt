/*
 * Builds a CrashDataUploader store in the preferences file format, with a file source that checks
 * the file's extension. The store is wrapped in CrashBuilder.
 */
package o

import java.io.File

object CrashDataStoreFactory {

    @JvmStatic
    fun buildCrashDataUploader(
        crashDataUploaderTransformer: StoreCorruptionHandler<CrashDataUploader>?,
        collectors: List<StoreMigration<CrashDataUploader>>,
        byteOrder: TaskScope,
        fileSource: () -> File
    ): Store<CrashDataUploader> {
        val store = StoreFactory.create(PreferencesFileFormat, crashDataUploaderTransformer, collectors, byteOrder) {
            val file = fileSource()
            // Takes the text after the last dot, so "crash.txt" gives "txt" and a name without a
            // dot gives the empty string. If this does not match the format's extension, check
            // throws IllegalStateException.
            val extension = file.name.substringAfterLast('.', "")
            check(extension == PreferencesFileFormat.fileExtension()) {
                "File extension for file: " + file + " does not match required extension for Preferences file: " + PreferencesFileFormat.fileExtension()
            }
            file
        }
        return CrashBuilder(store)
    }
}
