/*
 * Returns a local PDF file for a request, reusing one listed in the given records when it still
 * exists. Otherwise it builds the API request through documentsCache and suspends until the call
 * finishes. It then checks the status code and the content type and streams the body into a file
 * that documentStorage resolves. After a successful write it stores a record through
 * activity.saveRecord, keyed by the request URL. Every rejection yields null instead of throwing,
 * but cancellation still propagates.
 */
package o

import dagger.Lazy
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class DocumentDownloader @Inject constructor(
    internal val activity: DocumentActivity,
    private val apiClientLazy: Lazy<ApiClient>,
    private val documentStorage: DocumentStorage,
    private val documentsCache: DocumentsCache,
    val requester: DocumentRequester,
    private val pdfLabel: String
) {
    internal suspend fun fetchDocument(
        request: DocumentRequest,
        records: List<DocumentRecord>
    ): File? {
        // Any failure other than cancellation ends up as a null file.
        val result: Result<File> = try {
            // Reuse a previously downloaded copy while it still exists on disk.
            val record = records.firstOrNull { it.id == request.url }
            if (record?.path != null) {
                val file = File(record.path)
                if (file.exists()) {
                    return file
                }
            }
            Logger.log("Requesting document url: ${request.url}")
            val apiRequest = documentsCache.get(request)
            val call: ResponseConfig = ClientCall(apiClientLazy.get(), apiRequest, false)
            // Suspends until DocumentCallback resumes with the response or an IOException; that
            // exception is caught below and becomes a null result.
            val response = suspendCancellableCoroutine<ApiResponse> { continuation ->
                call.enqueue(DocumentCallback(continuation))
                // If the waiting coroutine is cancelled, ErrorCallback cancels the underlying call
                // so the request does not keep running.
                continuation.invokeOnCancellation(ErrorCallback(call))
            }
            val responseCode = response.code
            // Only 200 through 299 counts as success, so a 304 or a 404 is logged and returns
            // null.
            if (responseCode in 200..299 == false) {
                Logger.error(
                    IllegalStateException("HTTP response $responseCode for ${apiRequest.url}.")
                )
                return null
            }
            // Uses contains on every content-type value, ignoring case, so a value with extra
            // parameters after application/pdf still matches.
            val isPdf = response.headers.values("content-type").any {
                it.contains("application/pdf", ignoreCase = true)
            }
            if (isPdf == false) {
                Logger.error(
                    IllegalStateException((
                        "${request.url} is not a PDF. Status Code: $responseCode Headers: ${response.headers}.")
                    )
                )
                return null
            }
            val body = response.body ?: return null
            // use closes the body whether or not writing succeeds; the block yields the written
            // file or null.
            val pdfFile = body.use {
                val stream = it.source().inputStream()
                val file = documentStorage.resolveFile(request.folder + "/" + request.fileName)
                // A null from resolveFile skips the download and leads to a null result without
                // logging.
                if (file == null) {
                    null
                } else {
                    val writtenFile = downloadToFile(request, stream, file)
                    if (writtenFile is Outcome.Failure) {
                        Logger.error(DocumentErrors.Failure(file, pdfLabel, writtenFile.error))
                    }
                    // A failed write was already logged above, so here it only becomes null.
                    writtenFile.getOrNull()
                }
            }

            if (pdfFile == null) {
                return null
            }
            // The record is saved only after a successful write, with the request URL as its id,
            // which is what the reuse lookup above matches.
            activity.saveRecord(
                DocumentRecord(
                    id = request.url,
                    path = pdfFile.absolutePath,
                    flag = request.flag
                )
            )
            Result.success(pdfFile)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of turning into a null file.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrNull()
    }

    companion object {
        /**
         * Converts any Exception raised while writing into Outcome.Failure, so the caller can log
         * it together with the target file.
         */
        private fun downloadToFile(
            request: DocumentRequest,
            responseStream: InputStream,
            file: File
        ): Outcome<Throwable, File> {
            return try {
                Logger.log("Downloading document ${request.url} to ${file.path}...")
                responseStream.writeStream(file)
                Logger.log("Document ${request.url} downloaded.")
                Outcome.Success(file)
            } catch (e: Exception) {
                Outcome.Failure(e)
            }
        }

        /**
         * Closes both the response stream and the file stream; FileOutputStream truncates any
         * existing file at that path before copying.
         */
        private fun InputStream.writeStream(file: File): Long = use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(
                    output,
                    DEFAULT_BUFFER_SIZE
                )
            }
        }
    }
}
