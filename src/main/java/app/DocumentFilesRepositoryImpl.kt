/*
 * Maps each document to a request using the secret, loads all requests together on the loader's
 * dispatcher, and reports whether each request yielded a file.
 */
package app

import it.prima.domain.documents.Document
import it.prima.secret.SecretString
import kotlinx.coroutines.withContext
import o.createLocalApprovalIntent
import java.io.File

internal class DocumentFilesRepositoryImpl @createLocalApprovalIntent constructor(
    private val documentMapper: DocumentMapper,
    private val uploadSerializer: DocumentFileLoader
) : DocumentFilesRepository {
    /**
     * An empty list gives true, since all() holds over no elements.
     */
    override suspend fun fetchFiles(secretString: SecretString, list: List<Document>): Boolean {
        val requests = list.map { documentMapper.map(secretString, it) }
        // The caller suspends until loadFiles returns on that dispatcher.
        val files: List<File?> = withContext(uploadSerializer.dispatcher) {
            uploadSerializer.loadFiles(requests)
        }
        // Succeeds only when every document produced a file.
        return files.all { it != null }
    }
}
