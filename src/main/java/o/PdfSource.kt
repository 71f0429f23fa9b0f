package o

import android.content.Context
import android.content.Intent
import common.PdfRouter
import common.Result
import java.io.File

/** Builds the intent that shows a PDF file in the app's PDF viewer. */
interface PdfSource {
    enum class Error { NOT_PDF, NOT_EXISTS, NOT_READABLE }

    suspend fun open(context: Context, file: File, callback: PdfRouter.RouterSource): Result<Error, Intent>

    /** The PDF that the app ships among its assets under [name]. */
    suspend fun openByName(context: Context, name: String, callback: PdfRouter.RouterSource): Result<Error, Intent>
}
