/*
 * Builds an Intent for saving a quotation's requested documents from a source string, a quotation
 * identifier and a document list.
 */
package o

import android.content.Intent
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.secret.SecretString

interface SaveDocumentsIntentProvider {

    fun createIntent(
        source: String,
        quotationUuid: SecretString,
        documentTypeCollection: List<SaveRequiredDocument.Requested>
    ): Intent
}
