package common

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import o.PdfSource

/** Builds the intent that shows a PDF that the app ships among its assets in the app's PDF viewer. */
class PdfRouter @Inject constructor(private val source: PdfSource) {

    /** [screenName] names the screen that shows the PDF. */
    data class Request(val screenName: String)

    /** The screen that the PDF viewer tracks as shown. */
    @Parcelize
    data class RouterSource(val screenName: String) : Parcelable

    /** Fails with a message when the app holds no readable PDF asset at [path]. */
    suspend operator fun invoke(activity: Activity, path: String, request: Request): Result<String, Intent> =
        when (val result = source.openByName(activity, path, RouterSource(request.screenName))) {
            is Result.Success -> Result.Success(result.value)
            is Result.Failure -> Result.Failure("${result.error} $path for ${request.screenName}")
        }
}
