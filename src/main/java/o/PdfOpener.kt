/*
 * Checks that a local file is a readable PDF and builds an intent that shows it in PdfActivity.
 * The file can be given directly or found by name through PdfLookup. openByName delegates to open
 * after the lookup, and open calls openIntent only once every check passes. openIntent gets a URI
 * for the file from the FileUriProvider.
 */
package o

import android.content.Context
import android.content.Intent
import common.PdfRouter
import common.Result
import it.prima.feature.pdf.PdfActivity
import java.io.File
import javax.inject.Inject

internal class PdfOpener @Inject constructor(
    private val pdfRepository: FileUriProvider,
    private val pdfLookup: PdfLookup
) : PdfSource {

    /**
     * Checks run in order and the first failure wins. The extension is compared
     * case-insensitively, so report.PDF passes, while a name with no dot gets an empty extension
     * and fails as NOT_PDF before existence is checked.
     */
    override suspend fun open(context: Context, file: File, callback: PdfRouter.RouterSource): Result<PdfSource.Error, Intent> = if (!file.name.substringAfterLast('.', "").equals("pdf", ignoreCase = true)) {
        Result.Failure(PdfSource.Error.NOT_PDF)
    } else if (!file.exists()) {
        Result.Failure(PdfSource.Error.NOT_EXISTS)
    } else if (!file.canRead()) {
        Result.Failure(PdfSource.Error.NOT_READABLE)
    } else {
        Result.Success(openIntent(context, file, callback))
    }

    // Any lookup failure is reported as a missing file.
    override suspend fun openByName(context: Context, name: String, callback: PdfRouter.RouterSource): Result<PdfSource.Error, Intent> =
            when (val file = pdfLookup.find(name)) {
                is Result.Success -> open(context, file.value, callback)
                is Result.Failure -> Result.Failure(PdfSource.Error.NOT_EXISTS)
            }

    /**
     * PdfActivity receives the provider's URI rather than the raw file path.
     */
    private suspend fun openIntent(context: Context, file: File, callback: PdfRouter.RouterSource): Intent {
        val documentUri = pdfRepository.getUriForFile(file)
        return PdfActivity.createIntent(context, documentUri, callback)
    }
}
