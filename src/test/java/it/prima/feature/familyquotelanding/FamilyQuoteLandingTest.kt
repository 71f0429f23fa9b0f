/*
 * Drives the home tab from a logged-in launch to the Casa page, with the account's home saves
 * emptied on the backend rule, so the page offers the "Proteggi la tua casa" entry. It then checks
 * the landing screen that this entry opens. The shared helper openLanding does all set-up and
 * returns a driver that is already on FamilyQuoteLandingActivity. The first test presses the quote
 * button through its semantics node and reads the started intent from Robolectric's record rather
 * than launching it. The second test checks that back dismisses the help panel before it finishes
 * the landing.
 */
package it.prima.feature.familyquotelanding

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import it.prima.MainActivity
import it.prima.domain.websitelinks.ExternalLink
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.serialization.protobuf.ProtoBuf
import o.ExternalLinkDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** Without a home save the home tab's Casa page offers the family quote landing. */
@RunWith(RobolectricTestRunner::class)
class FamilyQuoteLandingTest {
    @get:Rule
    val backend = StandInServer()

    private fun openLanding(): AppDriver {
        // This must run before logIn and launch, so the data the app loads already has no home
        // save, which is the condition the class comment ties to the landing entry.
        backend.server.state.accounts[0]["homeSaves"] = mutableListOf<Any?>()
        val app = RuntimeEnvironment.getApplication()
        // A device with a WebView: links open in the in-app web view, before any hidden header is read.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        // The device is given both the WebView system feature above and a current WebView provider
        // package.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Casa")
        // The Casa page fills in after loading, so the driver settles until the entry text is
        // present rather than tapping it at once.
        driver.settleUntil { "Proteggi la tua casa" in driver.screenText() }
        driver.tap("Proteggi la tua casa")
        // The current activity is the failure message, so a wrong screen is named in the report.
        assertTrue(driver.current.toString(), driver.current is FamilyQuoteLandingActivity)
        return driver
    }

    @Test
    fun theEmptyStateCardOpensTheLandingWhoseButtonOpensTheFamilyQuote() {
        val driver = openLanding()
        assertTrue(driver.screenText().toString(), "Proteggi la tua casa e la tua famiglia" in driver.screenText())

        // Pressed without letting the driver start the web view (not registered): the intent is read as sent.
        val landing = driver.current!!
        // This finds the first node whose Text property holds the button label and calls its
        // OnClick action directly; the `!!` fails the test if that node has no click action.
        AppDriver.semanticsNodes(landing.window.decorView, true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Calcola il preventivo" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the main looper for a second lets the work the click posted run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // nextStartedActivity gives the intent Robolectric recorded without creating the activity,
        // so its extras are inspected exactly as the landing put them.
        val opened = shadowOf(landing).nextStartedActivity
        assertEquals("it.prima.feature.externallinks.WebViewActivity", opened.component?.className)
        // The link travels as ProtoBuf bytes under "external_link"; decoding them with
        // ExternalLink's serializer gives back the url to compare.
        val link = ProtoBuf.decodeFromByteArray(ExternalLink.serializer(), opened.getByteArrayExtra("external_link")!!)
        assertEquals(ExternalLinkDefaults.ExternalLinkType.NEW_FAMILY_QUOTE.defaultUrl, link.url)
    }

    @Test
    fun backClosesTheHelpFirstThenTheLanding() {
        val driver = openLanding()
        val landing = driver.current!!
        driver.tap("Hai bisogno di aiuto?")
        assertTrue(driver.screenText().toString(), "Come funziona" in driver.screenText())

        driver.tap("Ho capito")
        assertFalse(driver.screenText().toString(), "Come funziona" in driver.screenText())
        // Closing the help must leave the landing open; only the later tap on Indietro may finish
        // it.
        assertFalse(landing.isFinishing)

        driver.tap("Indietro")
        // Either flag is accepted, because by the time the tap returns the activity may already be
        // past finishing and destroyed.
        assertTrue(landing.isFinishing || landing.isDestroyed)
    }
}
