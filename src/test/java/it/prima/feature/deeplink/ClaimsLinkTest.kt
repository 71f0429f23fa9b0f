package it.prima.feature.deeplink

import android.content.Intent
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import it.prima.MainActivity
import it.prima.feature.claims.form.CymeLioActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The claims link sent by SMS opens the claims form above the main screen when the remote config's server switches it on. */
@RunWith(RobolectricTestRunner::class)
class ClaimsLinkTest {
    @get:Rule
    val backend = StandInServer()
    private val claimsLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app?claimsInTheApp"))

    /** Switches the flow on in the stand-in's data and fetches it, as the app did at its start, before this server was up. */
    private fun switchClaimFlowOn() {
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.shared["remoteConfig"] as MutableMap<String, Any?>)["claim_flow_enabled"] = true
        FirebaseRemoteConfig.getInstance().fetch()
    }

    @Test
    fun theLinkOpensTheClaimsFormAboveTheMainScreen() {
        switchClaimFlowOn()
        val driver = AppDriver().logIn().launch(claimsLink)
        driver.settleUntil { driver.current is CymeLioActivity }

        assertTrue(driver.current.toString(), driver.current is CymeLioActivity)
        driver.back()
        driver.settle(2)
        assertTrue(driver.current.toString(), driver.current is MainActivity)
    }

    @Test
    fun withTheSwitchOffTheLinkOpensTheMainScreenWithoutTheForm() {
        val driver = AppDriver().logIn().launch(claimsLink)
        driver.settleUntil { driver.current is MainActivity }
        driver.settle(3)

        assertTrue(driver.current.toString(), driver.current is MainActivity)
    }
}
