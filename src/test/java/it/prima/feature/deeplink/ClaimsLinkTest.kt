package it.prima.feature.deeplink

import android.content.Intent
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import it.prima.MainActivity
import it.prima.feature.claims.form.CymeLioActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The claims link sent by SMS opens the claims form above the main screen when the remote config switches it on. */
@RunWith(RobolectricTestRunner::class)
class ClaimsLinkTest {
    @get:Rule
    val backend = StandInServer()
    private val claimsLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app?claimsInTheApp"))

    private fun switchClaimFlow(on: Boolean) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("claim_flow_enabled" to on))
    }

    @After
    fun resetRemoteConfig() = switchClaimFlow(false)

    @Test
    fun theLinkOpensTheClaimsFormAboveTheMainScreen() {
        switchClaimFlow(true)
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
