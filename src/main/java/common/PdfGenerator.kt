/*
 * Turns a list of image uris into one PDF file with a page per image. It decodes every image
 * first, then rewrites the whole file at a smaller scale each time until it fits maxBytes, all
 * inside one time limit.
 */
package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/**
 * Puts images in one PDF, a page an image. The pages are drawn smaller until the file fits the given size;
 * a file that doesn't fit in time is a failure, as is an image that can't be read.
 */
class PdfGenerator @Inject constructor(@ApplicationContext private val context: Context) {

    enum class DecodeFailure { TIMEOUT_REACHED, CAN_NOT_EXTRACT_BITMAP }

    suspend fun generate(uris: List<Uri>, maxBytes: Int, output: File): Result<DecodeFailure, File> {
        // Every image is decoded before anything is written. The first uri that yields no stream,
        // no bitmap or an exception returns CAN_NOT_EXTRACT_BITMAP at once.
        val bitmaps = uris.map { uri ->
            runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
                ?: return Result.Failure(DecodeFailure.CAN_NOT_EXTRACT_BITMAP)
        }
        val written = withTimeoutOrNull(TIMEOUT_MILLIS) {
            var scale = 1f
            // Scales tried are 1, 1/2, 1/4, 1/8 and 1/16, so there are at most five writes. After
            // 1/16 the scale drops to 1/32 and the loop ends, so a file still too large also ends
            // as TIMEOUT_REACHED.
            while (scale >= MIN_SCALE) {
                write(bitmaps, scale, output)
                if (output.length() <= maxBytes) return@withTimeoutOrNull output
                scale /= 2
                // The write itself blocks. The timeout can only cancel at a suspension point such
                // as this yield, so it takes effect between attempts.
                yield()
            }
            null
        }
        return written?.let { Result.Success(it) } ?: Result.Failure(DecodeFailure.TIMEOUT_REACHED)
    }

    private fun write(bitmaps: List<Bitmap>, scale: Float, output: File) {
        val document = PdfDocument()
        try {
            bitmaps.forEachIndexed { index, bitmap ->
                val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
                val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
                val page = document.startPage(PdfDocument.PageInfo.Builder(width, height, index + 1).create())
                page.canvas.drawColor(Color.WHITE)
                page.canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), null)
                document.finishPage(page)
            }
            // Each attempt overwrites the output from the start, so its length reflects only the
            // latest scale.
            output.outputStream().use(document::writeTo)
        } finally {
            document.close()
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 30_000L
        const val MIN_SCALE = 1f / 16
    }
}
