/*
 * Opens a document in an external app. A file found locally is used as it is; otherwise it is
 * downloaded on the main thread behind a progress dialog that the user can cancel. The file then
 * goes to the intent launcher, and its intent is started on success. On failure the error is
 * reported and the result falls to the permission checker. resolveIntent does the same lookup but
 * downloads without a dialog and only returns the intent.
 */
package o

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import common.DocumentsRouter
import common.Result
import common.reportError
import it.prima.R
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Open the document using an external application.
 * If the document doesn't exist then download it first.
 */
class DocumentOpener @Inject constructor(
    private val context: Context,
    private val pathResolver: FileResolver,
    private val documentLoader: DocumentLoader,
    private val permissionChecker: PermissionChecker,
    private val intentLauncher: DocumentIntentLauncher,
) : DocumentsRouter {

    override suspend fun openDocument(fragment: Fragment, address: DocumentAddress): Result<DocumentsRouter.Error, Unit> {
        // Hands off to the activity variant; requireActivity throws if the fragment is not
        // attached.
        return openDocumentFromActivity(fragment.requireActivity(), address)
    }

    override suspend fun openDocumentFromActivity(activity: Activity, address: DocumentAddress): Result<DocumentsRouter.Error, Unit> {
        val file = pathResolver.resolve(address.url)
            // Download with a progress dialog; cancelling the dialog cancels the download.
            ?: withContext(Dispatchers.Main) {
                val dialog = createProgressDialog(activity)
                try {
                    dialog.show()
                    val download = async { documentLoader.load(address) }
                    dialog.setOnCancelListener { download.cancel() }
                    // await rethrows a cancellation if the dialog was cancelled, and the finally
                    // block dismisses the dialog on every exit. A null file from the loader falls
                    // through to the NETWORK failure.
                    download.await()
                } finally {
                    dialog.dismiss()
                }
            }
            ?: return Result.Failure(DocumentsRouter.Error.NETWORK)

        return when (val result = intentLauncher.launch(activity, file, mimeType = null)) {
            is Result.Success -> {
                activity.startActivity(result.value)
                Result.Success(Unit)
            }
            is Result.Failure -> {
                reportError(
                    IllegalStateException("Can't open the document. Error: ${result.error}")
                )
                // A launcher failure does not decide the result by itself: a passing permission
                // check still returns success without starting any activity, otherwise
                // NO_PDF_APP_INSTALLED.
                checkPermission(file)
            }
        }
    }

    override suspend fun resolveIntent(address: DocumentAddress): Intent? {
        val file = pathResolver.resolve(address.url) ?: documentLoader.load(address)
        // A missing file and any launcher failure both yield null rather than an error value.
        return file?.let { (intentLauncher.launch(context, it, mimeType = null) as? Result.Success)?.value }
    }

    private suspend fun checkPermission(file: File): Result<DocumentsRouter.Error, Unit> {
        return if (permissionChecker.check(file)) {
            Result.Success(Unit)
        } else {
            Result.Failure(DocumentsRouter.Error.NO_PDF_APP_INSTALLED)
        }
    }

    companion object {
        fun createProgressDialog(activity: Activity): Dialog {
            val dialog: Dialog = AlertDialog.Builder(activity)
                .setView(R.layout.fragment_document_progress)
                .setMessage(R.string.message_downloading)
                .create()
            // The side margin is read in pixels from dimension resources.
            dialog.setLandscapeDialogWidth(dialog.context.resources.getDimensionPixelSize(R.dimen.dialog_side_margin))
            return dialog
        }
    }
}
