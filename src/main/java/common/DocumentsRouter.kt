package common

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import o.DocumentAddress

/**
 * Opens a document in an app that can show it, downloading it first when there is no local copy.
 */
interface DocumentsRouter {
    suspend fun openDocument(fragment: Fragment, address: DocumentAddress): Result<Error, Unit>

    suspend fun openDocumentFromActivity(activity: Activity, address: DocumentAddress): Result<Error, Unit>

    suspend fun resolveIntent(address: DocumentAddress): Intent?

    enum class Error { NETWORK, NO_PDF_APP_INSTALLED }
}
