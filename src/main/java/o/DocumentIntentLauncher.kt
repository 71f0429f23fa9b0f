package o

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import common.Result
import java.io.File
import javax.inject.Inject

/** Builds the intent that shows a local file in another app. */
class DocumentIntentLauncher @Inject constructor(private val fileUriProvider: FileUriProvider) {

    /** Fails when no installed app handles the file's type. */
    suspend fun launch(context: Context, file: File, mimeType: String?): Result<String, Intent> {
        val uri = fileUriProvider.getUriForFile(file)
        val type = mimeType
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "application/pdf"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return if (context.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            Result.Failure("No app opens $type")
        } else {
            Result.Success(intent)
        }
    }
}
