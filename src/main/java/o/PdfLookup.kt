package o

import android.content.Context
import common.Result
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds a PDF that the app ships among its assets: the asset is copied to the cache, which the app's
 * FileProvider serves to the PDF viewer.
 */
class PdfLookup @Inject constructor(private val context: Context) {
    /** Fails with a message when the app holds no asset under [name]. */
    suspend fun find(name: String): Result<String, File> = withContext(Dispatchers.IO) {
        val file = File(context.cacheDir, name)
        try {
            context.assets.open(name).use { input -> file.outputStream().use { input.copyTo(it) } }
            Result.Success(file)
        } catch (e: IOException) {
            Result.Failure("no asset $name")
        }
    }
}
