/*
 * Converts each Document into a request and uploads the whole batch in one repository call.
 */
package o

import it.prima.domain.documents.Document
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UnlockThankYouViewModelModule @Inject constructor(
  private val converter: SubstitutionPersonNatural,
  private val repository: UploadDocumentsErrorUploadserializer,
) {

  suspend fun uploadDocuments(documents: List<Document>): Boolean {
    val uploadDocumentRequests = documents.map { converter.convert(it) }
    // The upload runs on the repository's own dispatcher, not the caller's.
    val uploadedDocuments = withContext(repository.dispatcher) {
      repository.uploadDocuments(uploadDocumentRequests)
    }
    // Any null result means failure; an empty list gives true.
    return uploadedDocuments.all { it != null }
  }
}
