package it.prima.feature.pdf

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The PDF engine of the tests and the start command: Robolectric carries no pdfium, the native library
 * behind the framework's PdfRenderer. A document's pages and their sizes are read from its page objects
 * (MediaBox); a page renders blank. A file that isn't a PDF is refused, as pdfium refuses it.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer

    internal var sizes: List<Size> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) throw IOException("not a PDF document")
        sizes = Regex("""/Type\s*/Page\b.*?/MediaBox\s*\[\s*([\d.]+)\s+([\d.]+)\s+([\d.]+)\s+([\d.]+)""").findAll(text)
            .map { match -> match.groupValues.drop(1).map { it.toFloat().toInt() } }
            .map { (left, bottom, right, top) -> Size(right - left, top - bottom) }
            .toList()
    }

    @Implementation
    protected fun getPageCount(): Int = sizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real),
        ClassParameter.from(Int::class.javaPrimitiveType, index),
    )

    @Implementation
    protected fun close() = Unit
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private lateinit var size: Size

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        size = Shadow.extract<ShadowPdfRenderer>(renderer).sizes[index]
    }

    @Implementation
    protected fun getWidth(): Int = size.width

    @Implementation
    protected fun getHeight(): Int = size.height

    @Implementation
    protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, renderMode: Int) = Unit

    @Implementation
    protected fun close() = Unit
}
