/*
 * Interface holding a mutable installation id, with the instance fetched as a component of the
 * default FirebaseApp.
 */
package o

import com.google.firebase.FirebaseApp

interface CymeLioStepDataDocumentsUploadCompanion {
    var installationId: String

    companion object {
        fun getInstance(): CymeLioStepDataDocumentsUploadCompanion {
            return FirebaseApp.getInstance().get(CymeLioStepDataDocumentsUploadCompanion::class.java)
        }
    }
}
