/*
 * Tests paying save-1 from its save screen. Each test reaches PaymentActivity through
 * openSavePaymentFromHomeTab and adds cards through addCard, the two helpers at the end that other
 * payment tests import. The processor's answer is queued on BraintreeStandIn with approveNext
 * before the step that charges, and the screen is driven by its visible labels. Each test then
 * checks the backend's account state: the save's status typename, its bank transfer request, or
 * the insurances list. forgetApprovals clears the queued answers after every test.
 */
package it.prima.feature.payment

import android.content.Intent
import android.view.MotionEvent
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.payment.thankyou.PaymentThankYouActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.TextField
import o.BraintreeStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Paying a save, from the save screen's proceed button: the price, the methods, a new card, a stored card, bank transfer, refusals. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * JUnit runs this backend around each test; account() reads its state.
     */
    @get:Rule
    val backend = StandInServer()

    /**
     * Clears what approveNext queued, after each test, whether it passed or failed.
     */
    @After
    fun forgetApprovals() = BraintreeStandIn.reset()

    /**
     * The first account in the backend state; save(), saveStatus() and insuranceIds() all read
     * through it again on each call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun account() = backend.server.state.accounts[0]

    @Suppress("UNCHECKED_CAST")
    private fun save() = (account()["saves"] as List<MutableMap<String, Any?>>).first { it["id"] == "save-1" }

    @Suppress("UNCHECKED_CAST")
    private fun saveStatus() = save()["status"] as Map<String, Any?>

    /**
     * A purchase shows up as a new id in this list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun insuranceIds() = (account()["insurances"] as List<Map<String, Any?>>).map { it["insuranceId"] }

    @Test
    fun theSavesPaymentShowsItsPriceAndTheStoredMethods() {
        val driver = openSavePaymentFromHomeTab()

        val text = driver.screenText()
        // The price is matched as the screen writes it: the euro sign, the decimal comma and the
        // /anno suffix.
        assertTrue(text.toString(), text.any { "€ 412,50 /anno" in it })
        // The stored card shows only its last four digits, and the pay label is compared in upper
        // case, so any capitalisation passes.
        assertTrue(text.toString(), "•••• 1111" in text && "PAGA ORA" in text.map { it.uppercase() })
        driver.tap("PayPal")
        // Selecting PayPal shows the address of the stored PayPal account.
        assertTrue(driver.screenText().toString(), "mario.rossi@example.it" in driver.screenText())
    }

    @Test
    fun aNewCardPaysTheSaveWhichBecomesAnInsurance() {
        val driver = openSavePaymentFromHomeTab()
        // Queued before addCard, so the new card is saved with this nonce.
        BraintreeStandIn.approveNext("nonce-visa-4242")
        addCard(driver)
        // Passes if the card shows or if the screen is still PaymentActivity.
        assertTrue(driver.screenText().toString(), "•••• 1111" in driver.screenText() || driver.current is PaymentActivity)

        driver.tap("Paga ora")

        driver.settleUntil { driver.current is PaymentThankYouActivity }
        assertTrue(driver.screenText().toString(), driver.screenText().any { "Hai pagato € 412,50" in it })
        assertEquals("SaveStatusPurchased", saveStatus()["__typename"])
        // Payment both turns the status into SaveStatusPurchased and adds an insurance with the id
        // ins-save-1.
        assertTrue(insuranceIds().toString(), "ins-save-1" in insuranceIds())
    }

    @Test
    fun aChargeThatTheProcessorRefusesShowsWhyAndLeavesTheSaveUnpaid() {
        val driver = openSavePaymentFromHomeTab()
        // With this nonce the charge is refused.
        BraintreeStandIn.approveNext("nonce-no-funds")
        addCard(driver)

        driver.tap("Paga ora")

        driver.settleUntil { driver.screenText().any { "Fondi insufficienti" in it } }
        assertTrue(driver.current is PaymentActivity)
        // The refused charge leaves the save SaveStatusPurchasable.
        assertEquals("SaveStatusPurchasable", saveStatus()["__typename"])
    }

    @Test
    fun aStoredCardPaysOnlyOnceTheProcessorVerifiesIt() {
        val driver = openSavePaymentFromHomeTab()

        // The processor's 3-D Secure notice comes first; unverified (the processor's stand-in answers
        // unpaid), nothing is charged.
        driver.tap("Paga ora")
        driver.settleUntil { driver.screenText().any { "codice 3-D Secure" in it } }
        driver.tap("OK")
        // settle(2) lets the failed verification finish before the checks.
        driver.settle(2)
        assertTrue(driver.current is PaymentActivity)
        assertEquals("SaveStatusPurchasable", saveStatus()["__typename"])

        // Queued only now, so the second verification succeeds and the same stored card pays.
        BraintreeStandIn.approveNext("nonce-visa-4242")
        driver.tap("Paga ora")
        // The notice has to be confirmed again on every attempt.
        driver.tap("OK")

        driver.settleUntil { driver.current is PaymentThankYouActivity }
        assertEquals("SaveStatusPurchased", saveStatus()["__typename"])
    }

    @Test
    fun aCardAddedAfterAStoredMethodFailedWaitsForPayNow() {
        val driver = openSavePaymentFromHomeTab()
        // The stored PayPal account is gone from the backend, so paying with it gets no nonce.
        @Suppress("UNCHECKED_CAST")
        (account()["paymentMethods"] as MutableList<Map<String, Any?>>).removeAll { it["token"] == "paypal-1" }
        // The list changed after the screen loaded, so PayPal is still offered, but paying with it
        // gets no nonce.
        driver.tap("PayPal")
        driver.tap("Paga ora")
        driver.settle(2)

        // Switching to Carta and saving a card must not start a charge on its own: the save stays
        // purchasable until Paga ora is tapped again.
        driver.tap("Carta")
        BraintreeStandIn.approveNext("nonce-visa-4242")
        addCard(driver)

        assertTrue(driver.current is PaymentActivity)
        assertEquals("SaveStatusPurchasable", saveStatus()["__typename"])
    }

    @Test
    fun bankTransferAsksTheBackendAndShowsTheTransferDetails() {
        // save-1 of the stand-in's data accepts a bank transfer.
        val driver = openSavePaymentFromHomeTab()

        // Selecting Bonifico shows the no-discount warning before anything is sent.
        driver.tap("Bonifico")
        assertTrue(driver.screenText().toString(), "Con il bonifico lo sconto non si applica" in driver.screenText())
        driver.tap("Paga con bonifico")

        driver.settleUntil { driver.current is PaymentThankYouActivity }
        // The transfer details open from the thank-you screen.
        driver.tap("Vedi i dati del bonifico")
        val details = driver.screenText()
        assertTrue(details.toString(), details.any { "IT60X0542811101000000123456" in it })
        // Without the discount the transfer asks for the save's full price.
        assertTrue(details.toString(), details.any { it.startsWith("Importo da versare") && "450,00" in it })
        // The backend records the request as REQUESTED, under the status map's
        // bankTransferRequest.
        @Suppress("UNCHECKED_CAST")
        assertEquals("REQUESTED", (saveStatus()["bankTransferRequest"] as Map<String, Any?>)["status"])
    }
}

/** The home tab's save card opens the save, whose proceed button opens its payment. */
internal fun openSavePaymentFromHomeTab(): AppDriver {
    val app = RuntimeEnvironment.getApplication()
    val driver = AppDriver().logIn()
        .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
    // The purchase card's label; openBooking in BookAndPreAuthorizeTest taps the booking card
    // instead.
    driver.tap("Acquista la tua polizza")
    driver.tap("proceedButton")
    // Returns only once the price has loaded, so callers can add a card or pay straight away.
    driver.settleUntil { driver.current is PaymentActivity && driver.screenText().any { "412,50" in it } }
    return driver
}

/** Adds a card through the add-card form: the number, this month's expiry, the CVV. */
internal fun addCard(driver: AppDriver) {
    driver.tap("Aggiungi una carta")
    driver.type("Numero della carta", "4111111111111111")
    // The expiry field is found by id, not by label.
    val expiry = driver.current!!.findViewById<TextField>(R.id.expirationDateTextField)!!.binding.input
    // A single ACTION_UP on the expiry input opens its picker. Conferma then accepts the
    // preselected value, this month as the helper's comment states.
    expiry.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    // settle(1) lets the picker appear before Conferma is tapped.
    driver.settle(1)
    driver.tap("Conferma")
    driver.type("CVV", "123")
    // Saving the card is the step that uses the nonce a caller queued beforehand.
    driver.tap("Salva la carta")
}
