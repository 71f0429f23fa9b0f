/*
 * Uploads a selected file by reading its URI contents as a string and checking that both the
 * content and a MIME type exist. From these it builds an upload request, or it turns the first
 * missing piece into a failure reason. A valid request goes to the upload service's API. A
 * successful response's id becomes an Uploaded result, and each error code the service returns is
 * translated one-to-one into a failed reason. Only the local checks send a report to the error
 * reporter before returning.
 */
package app

import java.io.IOException
import javax.inject.Inject

class GuaranteeRouter @Inject constructor(
    private val reader: UriReader,
    private val service: UploadService,
) : FileUploader {

    @Throws(IOException::class)
    override suspend fun upload(
        file: SelectedFile,
        target: UploadTarget,
        providerId: String
    ): UploadResult {

        val base64string = reader.readUriAsString(file.uri)
        // A null read becomes CorruptedFile. The MIME type is checked only once content exists, so
        // a file missing both reports only the read failure.
        val outcome = if (base64string == null) {
            ErrorReporter.report(RuntimeException("Can't retrieve the base64 encoding of uri: ${file.uri}."))
            Result.Failure(UploadResult.Failed.Reason.CorruptedFile)
        } else {
            val mimeType = file.mimeType
            if (mimeType == null) {
                ErrorReporter.report(RuntimeException("Mime type is null for selected file with uri: ${file.uri}."))
                Result.Failure(UploadResult.Failed.Reason.MimeTypeNotAccepted)
            } else {
                Result.Success(UploadRequest(providerId, target, file.name, base64string, mimeType))
            }
        }

        // Only the success branch reaches the service. The failure's error is cast back to a
        // reason, which holds because both failure branches above carry one.
        return if (outcome is Result.Success) {
            send(outcome.value, file)
        } else {
            (outcome as Result.Failure).error
                .let { it as UploadResult.Failed.Reason }
                .let { UploadResult.Failed(it) }
        }
    }

    private suspend fun send(
        request: UploadRequest,
        file: SelectedFile
    ): UploadResult {

        return service.api.uploadFile(request).let {
            when (it) {
                is Result.Success -> {
                    // The id from the response is paired with the original file in the Uploaded
                    // result.
                    it.value.id
                        .let { UploadResult.Uploaded(it, file) }
                }
                is Result.Failure -> {
                    // The service failure is cast to UploadError, and each of its six codes maps
                    // to a reason: NOT_LOADED to RetryUpload and UNKNOWN to Generic.
                    it.error
                        .let { it as UploadService.UploadError }
                        .let {
                            when (it) {
                                UploadService.UploadError.FILE_SIZE_EXCEEDED -> {
                                    UploadResult.Failed.Reason.FileSizeExceeded
                                }
                                UploadService.UploadError.TOTAL_SIZE_EXCEEDED -> {
                                    UploadResult.Failed.Reason.TotalSizeExceeded
                                }
                                UploadService.UploadError.MIME_TYPE_NOT_ACCEPTED -> {
                                    UploadResult.Failed.Reason.MimeTypeNotAccepted
                                }
                                UploadService.UploadError.NOT_LOADED -> {
                                    UploadResult.Failed.Reason.RetryUpload
                                }
                                UploadService.UploadError.NETWORK -> {
                                    UploadResult.Failed.Reason.Network
                                }
                                UploadService.UploadError.UNKNOWN -> {
                                    UploadResult.Failed.Reason.Generic
                                }
                            }
                        }
                        .let { UploadResult.Failed(it) }
                }
            }
        }
    }
}
