package common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Builds the intent that shows a PDF that the app ships among its assets.
 */
class PdfRouter @Inject constructor() {

    /** [screenName] names the screen that shows the PDF. */
    data class Request(val screenName: String)

    /** Fails with a message when the app holds no asset at [path]. */
    operator fun invoke(activity: Activity, path: String, request: Request): Result<String, Intent> =
        if (activity.assets.list("")?.contains(path) == true) {
            Result.Success(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///android_asset/$path"), "application/pdf"))
        } else {
            Result.Failure("no asset $path for ${request.screenName}")
        }
}
