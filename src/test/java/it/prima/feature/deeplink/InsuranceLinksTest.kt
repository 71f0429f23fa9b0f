/*
 * Launches click-tracking links, as mailed, and checks where the app lands. One is the
 * substitution-info link, which a remote-config flag gates; the other is the invite-friend link.
 * The flag is set through FirebaseRemoteConfig defaults and put back to false after each test,
 * because the instance is shared across tests. refreshedMainScreen is true only when a
 * MainActivity is on top and its intent asks for a dashboard refresh.
 */
package it.prima.feature.deeplink

import android.content.Intent
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import it.prima.MainActivity
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mailed links that the insurance substitution's info and an invited friend's purchase send. */
@RunWith(RobolectricTestRunner::class)
class InsuranceLinksTest {
    @get:Rule
    val backend = StandInServer()

    /** A click-tracking link: its second path segment is the site's page. */
    private fun mailedLink(page: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://click.example/ls/" + Uri.encode(page)))

    /**
     * The redirect is encoded twice: once here into the page's "r" parameter, then again with the
     * whole page into the outer path by mailedLink.
     */
    private fun substitutionInfo(redirect: String) =
        mailedLink("https://www.example.it/info?utm_medium=insurance_substitution_info&r=" + Uri.encode(redirect))

    private fun switchSubstitutionLink(on: Boolean) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("insurance_substitution_link_enabled" to on))
    }

    /**
     * Without this reset the flag set to true in one test would still be on in the next.
     */
    @After
    fun resetRemoteConfig() = switchSubstitutionLink(false)

    /** Whether the main screen on top was asked to refresh the dashboard (the splash's own start never is). */
    private val AppDriver.refreshedMainScreen
        get() = (current as? MainActivity)?.intent?.getBooleanExtra("force_dashboard_refresh", false) == true

    @Test
    fun theSubstitutionLinkOpensARefreshedMainScreenOnlyWhenTheRemoteConfigSwitchesItOn() {
        val link = substitutionInfo("https://www.example.it/reserved/polizza/ins-1")
        // With the flag still off, the link must reach the main screen without asking for a
        // refresh.
        val off = AppDriver().logIn().launch(link)
        off.settleUntil { off.current is MainActivity }
        off.settle(2)
        assertTrue(off.current.toString(), off.current is MainActivity)
        assertEquals(false, off.refreshedMainScreen)

        switchSubstitutionLink(true)
        // The same link is launched again once the flag is on, so the two halves of the test
        // differ only in the flag.
        val on = AppDriver().launch(link)
        on.settleUntil { on.refreshedMainScreen }
        assertTrue(on.current.toString(), on.refreshedMainScreen)
    }

    @Test
    fun aSubstitutionLinkThatLeadsToNoInsurancePageIsNotHandled() {
        switchSubstitutionLink(true)
        // The redirect leads to a profile page rather than an insurance's page, so even with the
        // flag on no refresh is asked for.
        val driver = AppDriver().logIn().launch(substitutionInfo("https://www.example.it/reserved/profilo/"))
        driver.settleUntil { driver.current is MainActivity }
        driver.settle(2)
        assertEquals(false, driver.refreshedMainScreen)
    }

    @Test
    fun theInviteLinkOpensTheInsuranceThatItNames() {
        @Suppress("UNCHECKED_CAST")
        val insurance = (backend.server.state.accounts.first { it["id"] == "user-1" }["insurances"] as List<MutableMap<String, Any?>>)[0]
        // The id is changed before the app starts, so the app loads the insurance under this id.
        insurance["insuranceId"] = "PRP123"
        // The app is started from the launcher and left to settle first, so the link below arrives
        // at an app that is already running.
        val driver = AppDriver().logIn().launchLauncher()
        driver.settleUntil { driver.current is MainActivity }
        driver.settle(3)

        driver.launch(mailedLink("https://www.example.it/invita/amico/123/sconto?utm_content=FE-MGM-mail"))
        driver.settleUntil { driver.current is InsuranceActivity }
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
    }
}
