/*
 * Declares a callback that takes a CymeLioStepDataDocumentsUploadDocumentserializer.
 */
package o

import com.google.firebase.FirebaseApp

interface getAttachmentId {
    fun ICustomTabsCallback(cymeLioStepDataDocumentsUploadDocumentserializer: CymeLioStepDataDocumentsUploadDocumentserializer)

    companion object ICustomTabsCallback {
        // Each read fetches the implementation again from the default FirebaseApp's component
        // container, with no caching.
        val onActivityLayout: getAttachmentId
            get() = FirebaseApp.getInstance().get(getAttachmentId::class.java)
    }
}
