/*
 * Opens a content URI read-only and wraps it in a PdfRenderer, returning a PdfRendererSession, or
 * null after reporting the failure to ErrorReporter.
 */
package o

import android.content.ContentResolver
import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileNotFoundException
import java.io.IOException

open class PdfRendererLoader @createLocalApprovalIntent constructor(private val context: Context) {
    private val contentResolver: ContentResolver = context.contentResolver

    fun openDocument(uri: Uri): PdfRendererSession? {
        val parcelFileDescriptor: ParcelFileDescriptor? = try {
            contentResolver.openFileDescriptor(uri, "r")
        } catch (e: FileNotFoundException) {
            ErrorReporter.report(IllegalStateException("The PDF file at the uri $uri doesn't exist.", e))
            null
        }
        // Null here covers both a missing file and openFileDescriptor itself returning null; only
        // FileNotFoundException and IOException are caught, so other exceptions propagate.
        if (parcelFileDescriptor == null) {
            return null
        }
        val pdfRenderer: PdfRenderer? = try {
            PdfRenderer(parcelFileDescriptor)
        } catch (e: IOException) {
            ErrorReporter.report(IllegalStateException("The PDF file at the uri $uri is corrupted.", e))
            // The descriptor is closed here because no renderer took it over, and then the content
            // at the uri is deleted through the content resolver.
            parcelFileDescriptor.close()
            contentResolver.delete(uri, null, null)
            null
        }
        if (pdfRenderer == null) {
            return null
        }
        return PdfRendererSession(context, pdfRenderer)
    }
}
