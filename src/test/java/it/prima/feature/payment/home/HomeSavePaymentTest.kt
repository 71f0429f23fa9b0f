/*
 * Pays home-save-1 with a new card, reached through the home tab's Casa section and its Procedi
 * button. Afterwards it checks the backend's homeSaves and homeInsurances lists. payWithNewCard
 * queues the nonce on BraintreeStandIn, uses PaymentTest's addCard and taps Paga ora, leaving the
 * waiting and the checks to each test. forgetApprovals resets BraintreeStandIn after each test.
 */
package it.prima.feature.payment.home

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.payment.PaymentActivity
import it.prima.feature.payment.addCard
import it.prima.feature.payment.thankyou.PaymentThankYouActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.BraintreeStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendState

/** A home save is paid from its screen's proceed button and becomes a home insurance. */
@RunWith(RobolectricTestRunner::class)
class HomeSavePaymentTest {
    @get:Rule
    val backend = StandInServer()

    @After
    fun forgetApprovals() = BraintreeStandIn.reset()

    /**
     * Reads one list from the first account by key; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun account(key: String) = backend.server.state.accounts[0][key] as List<Map<String, Any?>>

    /** The home tab's home save -> "Procedi" -> its payment, paid with a new card approved with [nonce]. */
    private fun payWithNewCard(nonce: String): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Casa")
        driver.tap("Acquista la polizza casa")
        driver.tap("Procedi")
        // The card is added only once PaymentActivity is current.
        driver.settleUntil { driver.current is PaymentActivity }
        BraintreeStandIn.approveNext(nonce)
        addCard(driver)
        driver.tap("Paga ora")
        return driver
    }

    @Test
    fun aPaidHomeSaveBecomesAHomeInsuranceFromItsEffectiveDate() {
        val driver = payWithNewCard("nonce-visa-4242")

        driver.settleUntil { driver.current is PaymentThankYouActivity }
        // A paid home save leaves homeSaves altogether.
        assertTrue(account("homeSaves").none { it["id"] == "home-save-1" })
        val insurance = account("homeInsurances").first { it["code"] == "PRV-CASA-0001" }
        // effectiveDate is compared as the string form of BackendState.day(14).
        assertEquals(BackendState.day(14).toString(), insurance["effectiveDate"])
    }

    @Test
    fun aRefusedChargeShowsWhyAndLeavesTheHomeSave() {
        val driver = payWithNewCard("nonce-no-funds")

        driver.settleUntil { driver.screenText().any { "Fondi insufficienti" in it } }
        assertTrue(driver.current is PaymentActivity)
        // The refused charge leaves home-save-1 in homeSaves.
        assertTrue(account("homeSaves").any { it["id"] == "home-save-1" })
    }
}
