package common

import android.app.Activity
import android.content.Intent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.DocumentIntentLauncher

/**
 * Builds the intent that shows a PDF that the app ships among its assets: the asset is copied to the
 * cache, which the app's FileProvider serves to the PDF viewer.
 */
class PdfRouter @Inject constructor(private val launcher: DocumentIntentLauncher) {

    /** [screenName] names the screen that shows the PDF. */
    data class Request(val screenName: String)

    /** Fails with a message when the app holds no asset at [path] or no app shows PDFs. */
    suspend operator fun invoke(activity: Activity, path: String, request: Request): Result<String, Intent> {
        if (activity.assets.list("")?.contains(path) != true) return Result.Failure("no asset $path for ${request.screenName}")
        val file = File(activity.cacheDir, path)
        withContext(Dispatchers.IO) { activity.assets.open(path).use { input -> file.outputStream().use { input.copyTo(it) } } }
        return launcher.launch(activity, file, "application/pdf")
    }
}
