package common

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import java.io.IOException
import javax.inject.Inject

/** Opens the PDF document at a content or file uri for the PDF viewer. */
class PdfRendererFactory @Inject constructor(private val context: Context) {
    /** Null when the uri can't be read or holds no PDF document. */
    fun openDocument(uri: Uri): PdfFileRenderer? {
        val file = try {
            context.contentResolver.openFileDescriptor(uri, "r")
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        } ?: return null
        return try {
            PdfFileRenderer(file, PdfRenderer(file))
        } catch (e: IOException) {
            file.close()
            null
        } catch (e: SecurityException) {
            file.close()
            null
        }
    }
}
