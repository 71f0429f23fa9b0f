package o

import common.Result
import it.prima.domain.documents.Document

/** The backend's common documents: motor and home pre-contractual notes and forms. */
interface DocumentsSource {
    suspend fun getDocuments(): Result<ApiError, List<Document>>
}
