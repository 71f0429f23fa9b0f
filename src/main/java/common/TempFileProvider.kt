package common

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject

/** New temporary files in the app's cache, named after a prefix. */
class TempFileProvider @Inject constructor(@ApplicationContext val context: Context) {

    /** A new empty file in the cache, or null when it can't be created. */
    fun get(prefix: String): File? = runCatching { File.createTempFile(prefix, ".pdf", context.cacheDir) }.getOrNull()

    companion object {
        /** A file of a new name in [directory], created on first write. */
        fun create(directory: File, prefix: String): File = File(directory, "$prefix-${UUID.randomUUID()}.pdf")
    }
}
