package o

import android.net.Uri
import common.Outcome as Result
import common.reportError as report
import it.prima.feature.documents.picker.DocumentSource as NotificationsModule
import it.prima.feature.documents.picker.PickedFile as InternalClassesNotificationModule
import javax.inject.Inject

/**
 * Prepares a claims form document for its upload: a file of at most 2,000,000 bytes goes as it is, a
 * larger image is made into a PDF of that size with a [PdfEncoder]; a larger PDF can't be compressed.
 */
class PreProcessAttachmentUseCase @Inject constructor(
    private val cache: FileCache,
    private val encoder: PdfEncoder,
    private val sizer: FileSizer
) {

    suspend fun toPdf(attachment: InternalClassesNotificationModule): Result<ConversionFailure, ConvertedPdf> {
        // A null size means the size is unknown; the attachment then goes through the PDF check
        // and conversion.
        val size = FileSizer.querySize(sizer.context.contentResolver, attachment.uri)
        // Attachments up to 2,000,000 bytes are passed on unchanged, with no cache file.
        if (size != null && size <= MAX_SIZE) {
            return Result.Success(ConvertedPdf(attachment, null))
        } else if (attachment.source == NotificationsModule.PDF || attachment.mimeType == "application/pdf") {
            // We can't compress or convert pdf files.
            return Result.Failure(ConversionFailure.CANNOT_COMPRESS_PDF)
        }

        // Reuse the cached upload file, or create it in the cache directory
        val file = cache.getFile(UPLOADED_PDF_FILE_NAME)
            ?: FileCache.createFile(cache.context.cacheDir, UPLOADED_PDF_FILE_NAME)
        val result = encoder.encode(listOf(attachment.uri), MAX_SIZE, file)
        return when (result) {
            is Result.Success -> Result.Success(ConvertedPdf(attachment.copy(uri = Uri.fromFile(file)), file))
            is Result.Failure -> {
                val error = result.error
                report(RuntimeException("Can't create a pdf document of ${attachment.uri} image. Error: $error."))
                // Removing the failed output keeps the next call from reusing it through the
                // cache.
                file.delete()
                Result.Failure(
                    when (error) {
                        PdfEncoder.ImageError.CAN_NOT_EXTRACT_BITMAP -> ConversionFailure.FILE_CORRUPTED
                        PdfEncoder.ImageError.TIMEOUT_REACHED -> ConversionFailure.FILE_TOO_BIG
                    }
                )
            }
        }
    }

    companion object {
        private const val MAX_SIZE = 2_000_000
        private const val UPLOADED_PDF_FILE_NAME = "claims-form-documents-upload"
    }
}
