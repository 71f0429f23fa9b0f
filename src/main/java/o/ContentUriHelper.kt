package o

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Wraps the Context and the dispatcher used for the blocking copy in the fallback path.
 */
class ContentUriHelper @createLocalApprovalIntent constructor(private val context: Context, private val dispatcher: CoroutineDispatcher) {
    companion object {
        @JvmStatic
        suspend fun getContentUri(helper: ContentUriHelper, file: File): Uri {
            try {
                return toContentUri(helper.context, file)
            } catch (e: IllegalArgumentException) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return Uri.fromFile(file)
                }
                // Share a copy kept in the app's cache dir instead
                val helperCacheDir = File(helper.context.cacheDir, "Huawei")
                val newFile = File(helperCacheDir, file.name)
                withContext(helper.dispatcher) {
                    // Overwrite is true, so a same-named file from an earlier call is replaced
                    // rather than causing a failure.
                    file.copyTo(newFile, true)
                }
                // The provider configuration must cover the copy's location, or this call throws
                // again and the exception escapes.
                return toContentUri(helper.context, newFile)
            }
        }

        private fun toContentUri(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }
}
