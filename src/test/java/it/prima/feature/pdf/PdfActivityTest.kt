/*
 * Robolectric tests of PdfActivity, run with ShadowPdfRenderer and ShadowPdfPage in place of the
 * framework's PDF engine. Each document is written to the cache directory and handed to the viewer
 * as a FileProvider content URI. One test feeds plain text and expects a toast and a closed
 * viewer. The other shows that the open-externally menu item appears only once the package manager
 * can resolve a PDF viewer, and that tapping it sends one ACTION_VIEW intent for the same URI.
 */
package it.prima.feature.pdf

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import it.prima.R
import it.prima.start.AppDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The app's PDF viewer, where a document can't be read and where another app takes it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class])
class PdfActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes the bytes to a cache file of that name, overwriting any earlier one, and returns its
     * URI under the "it.prima.fileprovider" authority.
     */
    private fun shared(name: String, bytes: ByteArray) =
        FileProvider.getUriForFile(app, "it.prima.fileprovider", File(app.cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun aFileThatIsNoPdfClosesTheViewerWithAMessage() {
        val driver = AppDriver()
        // The text doesn't start with "%PDF", so the shadow renderer throws an IOException while
        // the viewer opens it.
        driver.launch(PdfActivity.createIntent(app, shared("note.pdf", "a note".toByteArray()), null))
        assertEquals("Impossibile aprire il documento", ShadowToast.getTextOfLatestToast())
        assertFalse(driver.current is PdfActivity)
    }

    @Test
    fun theMenuHandsTheDocumentToAPdfAppOnlyWhenOneIsInstalled() {
        val driver = AppDriver()
        // A bundled PDF asset, so the shadow finds pages and the viewer stays open.
        val uri = shared("contract.pdf", app.assets.open("insurance_contract_fac_simile.pdf").readBytes())
        driver.launch(PdfActivity.createIntent(app, uri, null))
        val viewer = driver.current as PdfActivity
        val menu = viewer.findViewById<Toolbar>(R.id.toolbar)!!.menu
        // Nothing is registered yet to handle ACTION_VIEW for "application/pdf", so the item is
        // hidden.
        assertFalse(menu.findItem(R.id.openExternally).isVisible)

        val pdfApp = ResolveInfo().apply { isDefault = true; activityInfo = ActivityInfo().apply { packageName = "pdf.app"; name = "pdf.app.Viewer" } }
        // Registers a viewer for exactly this intent: the same URI with the PDF type.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"), pdfApp)
        // Rebuilding the menu and settling one step makes the viewer check for a handler again.
        viewer.invalidateOptionsMenu()
        driver.settle(1)
        assertTrue(menu.findItem(R.id.openExternally).isVisible)
        menu.performIdentifierAction(R.id.openExternally, 0)
        driver.settle(1)
        // unbuilt collects the intents for activities the driver didn't build; single() requires
        // that exactly one was sent.
        val opened = driver.unbuilt.single()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(uri, opened.data)
    }
}
