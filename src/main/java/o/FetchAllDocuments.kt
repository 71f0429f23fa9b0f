/*
 * Wraps FetchAllDocumentsCoroutine in a coroutineScope, so run returns only after every started
 * download has completed.
 */
package o

import java.io.File
import kotlinx.coroutines.coroutineScope

class FetchAllDocuments(
    private val downloader: DocumentDownloader,
    private val requests: List<DocumentRequest>
) {
    suspend fun run(): List<File?> {
        return coroutineScope {
            FetchAllDocumentsCoroutine(
                downloader,
                requests
            ).run(this)
        };
    }
}
