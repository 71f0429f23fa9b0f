/*
 * Follows the recover-email screen that the login form links to, with the StandInServer rule
 * answering requests. One test registers a mail app for one send-to intent and checks that the
 * screen's contact button produces exactly one such intent, with a body naming the email typed on
 * the login form. The other test swaps the platform PDF renderer for shadows. It checks that the
 * sample contract is copied to the cache, handed to the in-app PDF viewer through a FileProvider
 * URI, and shown as one page once loading ends.
 */
package it.prima.feature.login

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.pdf.PdfActivity
import it.prima.feature.pdf.ShadowPdfPage
import it.prima.feature.pdf.ShadowPdfRenderer
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Recover the account's email, from the entry screen as a user acts. */
@RunWith(RobolectricTestRunner::class)
class RecoverEmailJourneyTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theScreenWritesToCustomerCareNamingTheTypedEmail() {
        // A mail app on the device, so that the message can be handed to it.
        val app = RuntimeEnvironment.getApplication()
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@company.example")), mailApp)

        val driver = AppDriver().launchLauncher()
        driver.tap("Accedi")
        // Typed before leaving the login form, so the recover screen carries it into the mail body
        // checked below.
        driver.type("Email", "vecchia.email@example.it")
        driver.tap("Non ricordi la tua email?")
        assertTrue(driver.screenText().toString(), "Recupera email" in driver.screenText())
        driver.tap("Scrivi a support@company.example")

        // single fails unless driver.unbuilt holds exactly one intent.
        val mail = driver.unbuilt.single()
        assertEquals("mailto:support@company.example", mail.dataString)
        assertEquals("Ho provato ad accedere con l'email vecchia.email@example.it.", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class])
    fun theSampleContractOpensInTheAppsPdfViewer() {
        val driver = AppDriver().launchLauncher()
        driver.tap("Accedi")
        driver.tap("Non ricordi la tua email?")
        driver.tap("Vedi un esempio")
        driver.settleUntil { driver.current is PdfActivity }

        // The viewer shows the sample that the app copies to its cache, page by page.
        val app = RuntimeEnvironment.getApplication()
        val sample = File(app.cacheDir, "insurance_contract_fac_simile.pdf")
        val viewer = driver.current as PdfActivity
        assertEquals(FileProvider.getUriForFile(app, "it.prima.fileprovider", sample), viewer.intent.data)
        // ISO-8859-1 maps each byte to one character, so the PDF's raw bytes can be searched for
        // plain text with no decoding failure.
        assertTrue(String(sample.readBytes(), Charsets.ISO_8859_1).contains("Email dell'account"))
        val pages = viewer.findViewById<RecyclerView>(R.id.pdfRecyclerView)!!
        driver.settleUntil { pages.adapter != null }
        // With the shadow renderer in place, the list holds a single item.
        assertEquals(1, pages.adapter!!.itemCount)
        // The progress bar is no longer shown once the pages are in place.
        assertFalse(viewer.findViewById<View>(R.id.progressBar)!!.isShown)
    }
}
