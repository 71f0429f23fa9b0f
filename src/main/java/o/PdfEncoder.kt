package o

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.pdf.PdfDocument
import android.net.Uri
import common.Outcome
import common.getFileSize
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.documents.picker.PickedFile
import java.io.File
import javax.inject.Inject

/** Why a claims form document could not be prepared for its upload. */
enum class ConversionFailure { CANNOT_COMPRESS_PDF, FILE_CORRUPTED, FILE_TOO_BIG }

/** A document ready for its upload, and the temporary file that holds it when one was made. */
data class ConvertedPdf(val attachment: PickedFile, val temporaryFile: File?)

/** The sizes that the content provider gives for picked files. */
class FileSizer @Inject constructor(@ApplicationContext val context: Context) {
    companion object {
        fun querySize(resolver: android.content.ContentResolver, uri: Uri): Long? = resolver.getFileSize(uri)
    }
}

/** Files kept in the app's cache directory. */
class FileCache @Inject constructor(@ApplicationContext val context: Context) {
    fun getFile(name: String): File? = File(context.cacheDir, name).takeIf { it.exists() }

    companion object {
        fun createFile(directory: File, name: String): File = File(directory, name).apply { createNewFile() }
    }
}

/**
 * Makes images into one PDF of at most a given size, a page each: the images are drawn smaller each
 * time the PDF is still too big, up to a number of attempts.
 */
class PdfEncoder @Inject constructor(@ApplicationContext private val context: Context) {

    enum class ImageError { CAN_NOT_EXTRACT_BITMAP, TIMEOUT_REACHED }

    fun encode(uris: List<Uri>, maxSize: Int, file: File): Outcome<ImageError, File> {
        val bitmaps = uris.map { uri ->
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: return Outcome.Failure(ImageError.CAN_NOT_EXTRACT_BITMAP)
        }
        var scale = 1f
        repeat(ATTEMPTS) {
            val document = PdfDocument()
            bitmaps.forEachIndexed { index, bitmap ->
                val width = maxOf(1, (bitmap.width * scale).toInt())
                val height = maxOf(1, (bitmap.height * scale).toInt())
                val page = document.startPage(PdfDocument.PageInfo.Builder(width, height, index + 1).create())
                page.canvas.drawBitmap(bitmap, Matrix().apply { setScale(scale, scale) }, null)
                document.finishPage(page)
            }
            file.outputStream().use { document.writeTo(it) }
            document.close()
            if (file.length() <= maxSize) return Outcome.Success(file)
            scale *= 0.7f
        }
        return Outcome.Failure(ImageError.TIMEOUT_REACHED)
    }

    private companion object {
        const val ATTEMPTS = 6
    }
}
