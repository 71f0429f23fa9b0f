package it.prima.feature.login.root

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import it.prima.domain.websitelinks.ExternalLink
import it.prima.start.AppDriver
import java.time.Duration
import kotlinx.serialization.protobuf.ProtoBuf
import o.ExternalLinkDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** The login entry screen, as the app starts it when no session is stored. */
@RunWith(RobolectricTestRunner::class)
class RootLoginEntryTest {
    @Test
    fun entryScreenLeadsToTheLoginFlow() {
        val driver = AppDriver().launchLauncher()
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Accedi", "Registrati")))
        driver.tap("Accedi")
        assertTrue(driver.current.toString(), driver.current?.javaClass?.name == "it.prima.feature.login.loginflow.LoginActivity")
    }

    /**
     * On a device with a WebView the external-links router opens the link in the in-app web view; its
     * intent carries the link, before any hidden header is read (the browser-tab path reads them first).
     */
    @Test
    fun theWebsiteLinkOpensTheQuotePageThroughTheExternalLinksRouter() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val entry = AppDriver().launchLauncher().current!!

        tapLink(entry.window.decorView, "Fai un preventivo")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val opened = shadowOf(entry).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("it.prima.feature.externallinks.WebViewActivity", opened?.component?.className)
        val link = ProtoBuf.decodeFromByteArray(ExternalLink.serializer(), opened!!.getByteArrayExtra("external_link")!!)
        assertEquals(ExternalLink(ExternalLinkDefaults.ExternalLinkType.NEW_QUOTE.defaultUrl, false), link)
    }

    /** Taps the clickable part of a text, as a finger on the highlighted words does. */
    private fun tapLink(view: View, highlight: String) {
        val link = AppDriver.semanticsNodes(view, merged = false).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.parent?.config?.getOrNull(SemanticsProperties.Text)?.any { highlight in it.text } == true
        }
        link.config[SemanticsActions.OnClick].action!!()
    }
}
