package o

import android.content.Context
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The local copy of a downloaded document: one file per address under the cache directory. */
class FileResolver @Inject constructor(private val context: Context) {
    fun fileFor(url: String): File =
        File(File(context.cacheDir, "documents"), "${url.hashCode().toUInt()}-${url.substringAfterLast('/')}")

    /** The local copy of the document at [url], or null when it has not been downloaded. */
    fun resolve(url: String): File? = fileFor(url).takeIf { it.isFile && it.length() > 0 }
}

/** Downloads a document into its local copy. */
class DocumentLoader @Inject constructor(
    private val fileResolver: FileResolver,
    private val client: OkHttpClient,
) {
    /** The downloaded file, or null when the download fails. */
    suspend fun load(address: DocumentAddress): File? = withContext(Dispatchers.IO) {
        val target = fileResolver.fileFor(address.url)
        try {
            client.newCall(Request.Builder().url(address.url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@withContext null
                target.parentFile?.mkdirs()
                val partial = File(target.path + ".part")
                partial.outputStream().use { body.byteStream().copyTo(it) }
                if (partial.renameTo(target)) target else null
            }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            // Not an http(s) address.
            null
        }
    }
}

/** Whether the app may read a local file. */
class PermissionChecker @Inject constructor() {
    suspend fun check(file: File): Boolean = withContext(Dispatchers.IO) { file.canRead() }
}
