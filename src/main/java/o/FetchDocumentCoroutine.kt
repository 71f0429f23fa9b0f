/*
 * Passes a single request and the shared records to the downloader, returning its file or null.
 */
package o

import java.io.File

class FetchDocumentCoroutine(
    private val downloader: DocumentDownloader,
    private val request: DocumentRequest,
    private val records: List<DocumentRecord>
) {
    suspend fun run(): File? {
        return downloader.fetchDocument(request, records)
    }
}
