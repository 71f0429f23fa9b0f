/*
 * Declares suspending operations to fetch, save and upload documents, plus a flow that observes
 * the document list.
 */
package o

import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import kotlinx.coroutines.flow.Flow

interface DocumentRepository {
    suspend fun getDocuments(): List<Document>
    suspend fun saveDocuments(documents: List<Document>)
    suspend fun uploadDocument(documentType: DocumentType.Motor.Common): Document?
    fun documentsFlow(): Flow<List<Document>>
}
