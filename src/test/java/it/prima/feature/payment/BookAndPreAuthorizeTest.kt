/*
 * Drives the payment screen end to end by rewriting save-1's status and actions in the backend's
 * account state, so the app reads either a bookable save or a documents-required save. Each test
 * pays with a new card through payWithNewCard, which queues a nonce on BraintreeStandIn before the
 * card form runs. It then checks both the screen reached and the status the backend now holds. The
 * state edits come before the app is launched, so the first load of the save already sees them.
 * forgetApprovals resets BraintreeStandIn after every test.
 */
package it.prima.feature.payment

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.payment.thankyou.PaymentThankYouActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.loading.SaveLoadingActivity
import it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity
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

/** A bookable save is booked, and a save that needs documents has its payment pre-authorized, from the payment screen. */
@RunWith(RobolectricTestRunner::class)
class BookAndPreAuthorizeTest {
    /**
     * JUnit runs this rule around each test; its server.state holds the account data that save(),
     * saveStatus() and the assertions read and write.
     */
    @get:Rule
    val backend = StandInServer()

    /**
     * Runs after every test, passing or failing, so an approval queued by payWithNewCard cannot
     * carry into another test.
     */
    @After
    fun forgetApprovals() = BraintreeStandIn.reset()

    /**
     * Looks up save-1 in the first account's saves. The cast is unchecked, and first throws
     * NoSuchElementException if no save has that id. The map is mutable, and the backend's answers
     * follow writes made through it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun save() = (backend.server.state.accounts[0]["saves"] as List<MutableMap<String, Any?>>).first { it["id"] == "save-1" }

    /**
     * Reads the status again on each call, so a check made after a payment sees what the backend
     * wrote, not what bookable() set.
     */
    @Suppress("UNCHECKED_CAST")
    private fun saveStatus() = save()["status"] as Map<String, Any?>

    private fun bookable() {
        // The status is replaced as a whole map keyed by __typename, the GraphQL type name the app
        // reads.
        save()["status"] = mapOf("__typename" to "SaveStatusBookable", "issuingDate" to "2026-12-28T00:00:00+01:00")
        // The actions are replaced, not appended, so BOOK is the only action on offer.
        save()["actions"] = listOf(mapOf("__typename" to "BookSave", "name" to "BOOK"))
    }

    /** Pays with a new card that the processor's stand-in approved with [nonce]. */
    private fun payWithNewCard(driver: AppDriver, nonce: String) {
        // Queued first, so the approval is already in place when addCard saves the card.
        BraintreeStandIn.approveNext(nonce)
        addCard(driver)
        driver.tap("Paga ora")
    }

    /** The home tab's booking card opens the save, whose proceed button opens its payment. */
    private fun openBooking(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        // Logs in and starts MainActivity on its HOME section through the requested_screen extra.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        // Unlike openSavePaymentFromHomeTab, which taps the purchase card, this taps the booking
        // card's label.
        driver.tap("Prenota la tua polizza")
        driver.tap("proceedButton")
        // Waits for both PaymentActivity and the price text, written 412,50 with a decimal comma,
        // so the price has loaded before a card is added.
        driver.settleUntil { driver.current is PaymentActivity && driver.screenText().any { "412,50" in it } }
        return driver
    }

    @Test
    fun aBookableSaveIsBookedAndTheThankYouSaysSo() {
        // Set before openBooking, so the save is bookable from its first load.
        bookable()
        val driver = openBooking()

        payWithNewCard(driver, "nonce-visa-4242")

        driver.settleUntil { driver.current is PaymentThankYouActivity }
        // Case is ignored, so a label shown in capitals still matches; the whole screen text is
        // the failure message.
        assertTrue(driver.screenText().toString(), driver.screenText().any { it.equals("Prenotazione completata", ignoreCase = true) })
        // The backend's own record must turn into SaveStatusBooked, so the booking reached the
        // backend and did not only change the screen.
        assertEquals("SaveStatusBooked", saveStatus()["__typename"])
    }

    @Test
    fun aRefusedBookingShowsWhyAndLeavesTheSaveBookable() {
        bookable()
        val driver = openBooking()

        // With this nonce the charge is refused, and the screen shows an insufficient-funds
        // message.
        payWithNewCard(driver, "nonce-no-funds")

        driver.settleUntil { driver.screenText().any { "Fondi insufficienti" in it } }
        assertTrue(driver.current is PaymentActivity)
        // After the refusal the app stays on PaymentActivity and the save keeps its bookable
        // typename.
        assertEquals("SaveStatusBookable", saveStatus()["__typename"])
    }

    @Test
    fun aPreAuthorizedPaymentOpensTheDocumentsRequiredThankYou() {
        // A documents-required save whose substatus still allows the payment to be authorized;
        // paymentAuthorizable is held as a string, not a boolean.
        save()["status"] = mapOf(
            "__typename" to "SaveStatusDocumentsRequired", "name" to "DOCUMENTS_REQUIRED",
            "substatus" to mapOf("__typename" to "SaveSubstatusPaymentNotAuthorized", "paymentAuthorizable" to "true"),
        )
        // Two actions are offered: authorizing the payment, and uploading one requested document,
        // whose label the picker must list at the end.
        save()["actions"] = listOf(
            mapOf("__typename" to "AuthorizePaymentSave", "name" to "AUTHORIZE_PAYMENT"),
            mapOf(
                "__typename" to "UploadDocumentsSave",
                "requiredDocuments" to listOf(mapOf("label" to "Patente", "person" to "DRIVER", "slug" to "driving-license", "status" to "REQUESTED")),
            ),
        )
        val app = RuntimeEnvironment.getApplication()
        // Skips the home tab and opens save-1 directly through SaveLoadingActivity, with the EMAIL
        // origin.
        val driver = AppDriver().logIn().launch(SaveLoadingActivity.createIntent(app, "save-1", QuotationRouter.Origin.EMAIL))
        driver.tap("proceedButton")
        driver.settleUntil { driver.current is PaymentActivity && driver.screenText().any { "412,50" in it } }

        payWithNewCard(driver, "nonce-visa-4242")

        // The thank-you screen is matched by its class name, not by a class reference.
        driver.settleUntil { driver.current?.javaClass?.name == "it.prima.feature.quotation.motor.thankyou.DocumentsRequiredThankYouActivity" }
        val text = driver.screenText()
        // The confirmation must show the authorization text and the account's e-mail address.
        assertTrue(text.toString(), "Pagamento autorizzato" in text && text.any { "mario.rossi@example.it" in it })
        // Only the substatus moves to SaveSubstatusPaymentAuthorized, and the status map is read
        // again after the payment.
        @Suppress("UNCHECKED_CAST")
        assertEquals("SaveSubstatusPaymentAuthorized", (saveStatus()["substatus"] as Map<String, Any?>)["__typename"])
        // The upload button hands the requested documents to the documents picker.
        driver.tap("Carica i documenti")
        driver.settleUntil { driver.current is PickSaveDocumentsActivity }
        // The picker lists the Patente label set in the save's actions.
        assertTrue(driver.screenText().toString(), "Patente" in driver.screenText())
    }
}
