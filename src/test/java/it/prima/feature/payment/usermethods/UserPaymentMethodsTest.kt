/*
 * Robolectric tests of the user's payment methods, reached by tapping the failed-payment card on
 * the home tab. Each test then checks both the screen and the first account held by StandInServer.
 * openPaymentMethods writes an overdue-payment action into the first insurance before the app
 * starts, and the helpers read that account's maps again after each action. Adding a card goes
 * through BraintreeStandIn: approveNext decides the outcome of the next card, and the @After hook
 * clears it. fillCard fills the add-card form in the order its fields need.
 */
package it.prima.feature.payment.usermethods

import android.content.Intent
import android.view.MotionEvent
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.TextField
import o.BraintreeStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's payment methods, from the home tab's failed-payment card: list, make default, delete, add a card. */
@RunWith(RobolectricTestRunner::class)
class UserPaymentMethodsTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Runs after every test, so that a nonce approved in one test never carries into another; the
     * test that approves nothing relies on this.
     */
    @After
    fun forgetApprovals() = BraintreeStandIn.reset()

    @Suppress("UNCHECKED_CAST")
    private fun account() = backend.server.state.accounts[0]

    @Suppress("UNCHECKED_CAST")
    private fun methods() = account()["paymentMethods"] as List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun insurance() = (account()["insurances"] as List<MutableMap<String, Any?>>).first()

    /** The failed-payment card of the first insurance opens its payment methods. */
    private fun openPaymentMethods(): AppDriver {
        // Written before the app is launched, so that the home tab reads this action when it first
        // loads.
        insurance()["actions"] = listOf(
            mapOf("__typename" to "FixPaymentMethodAfterPaymentOverdue", "interruptionDate" to "2026-12-30T00:00:00+01:00",
                "paymentOverdueDate" to "2026-12-01T00:00:00+01:00",
                "paymentFailures" to listOf(mapOf("attemptedAt" to "2026-12-01T08:00:00+01:00", "reasonSlug" to "insufficient_funds"))),
        )
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Pagamento non riuscito")
        return driver
    }

    /** Fills the add-card form: the number, the expiry month the picker offers first (this month), the CVV. */
    private fun fillCard(driver: AppDriver, number: String) {
        driver.type("Numero della carta", number)
        // The expiry field is reached through the TextField's binding, and a single ACTION_UP
        // event is dispatched straight to its input; settle(1) then lets the picker appear before
        // "Conferma" is tapped.
        val expiry = driver.current!!.findViewById<TextField>(R.id.expirationDateTextField)!!.binding.input
        expiry.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        driver.settle(1)
        driver.tap("Conferma")
        driver.type("CVV", "123")
    }

    @Test
    fun theFailedPaymentCardListsTheMethodsOfItsInsurance() {
        val driver = openPaymentMethods()

        val cards = driver.screenText()
        // Passing the screen text as the message prints the whole screen when the check fails.
        // Cards are listed masked, by their last four digits and expiry.
        assertTrue(cards.toString(), "Metodi di pagamento" in cards && "•••• 1111 12/31" in cards && "•••• 4444 08/26" in cards)
        // The PayPal account's email stays hidden until its row is tapped.
        assertFalse(cards.toString(), "mario.rossi@example.it" in cards)
        driver.tap("PayPal")
        assertTrue(driver.screenText().toString(), "mario.rossi@example.it" in driver.screenText())
    }

    @Test
    fun anotherCardBecomesTheDefaultOne() {
        val driver = openPaymentMethods()

        // The default card is selected: it can't be made default again.
        assertFalse(driver.tap("USA COME PREDEFINITO"))
        driver.tap("•••• 4444 08/26")
        driver.tap("USA COME PREDEFINITO")

        assertTrue(driver.screenText().toString(), "Il metodo di pagamento predefinito è stato aggiornato." in driver.screenText())
        // After the change exactly one method is the default, and the insurance's own
        // paymentMethod points to the same token.
        assertEquals(listOf("card-2"), methods().filter { it["isDefault"] == true }.map { it["token"] })
        @Suppress("UNCHECKED_CAST")
        assertEquals("card-2", (insurance()["paymentMethod"] as Map<String, Any?>)["token"])
    }

    @Test
    fun aConfirmedDeleteRemovesTheCard() {
        val driver = openPaymentMethods()

        // Each delete button's label carries its card's text; "Conferma" accepts the confirmation.
        driver.tap("Elimina •••• 4444 08/26")
        driver.tap("Conferma")

        // The remaining methods keep their order, with card-2 gone from the middle.
        assertEquals(listOf("card-1", "paypal-1"), methods().map { it["token"] })
        assertFalse(driver.screenText().toString(), "•••• 4444 08/26" in driver.screenText())
        // The default card offers no delete.
        assertFalse("Elimina •••• 1111 12/31" in driver.screenText())
    }

    @Test
    fun aCardThatTheProcessorApprovesIsAdded() {
        val driver = openPaymentMethods()
        // The saved card's digits and expiry come from the backend's answer to this nonce, not
        // from the typed number: 4111… is typed, yet •••• 4242 03/29 is listed.
        BraintreeStandIn.approveNext("nonce-visa-4242")

        driver.tap("Aggiungi una carta")
        fillCard(driver, "4111111111111111")
        driver.tap("Salva la carta")

        assertTrue(driver.screenText().toString(), "•••• 4242 03/29" in driver.screenText())
        // Three methods before (card-1, card-2, paypal-1), four after.
        assertEquals(4, methods().size)
    }

    @Test
    fun aDeclinedCardIsNotAdded() {
        val driver = openPaymentMethods()
        // The declined nonce makes the save fail with the bank's refusal message, and the count
        // stays at three.
        BraintreeStandIn.approveNext("nonce-declined")

        driver.tap("Aggiungi una carta")
        fillCard(driver, "4111111111111111")
        driver.tap("Salva la carta")

        assertTrue(driver.screenText().toString(),
            "La carta è stata rifiutata dalla banca: prova con un'altra carta." in driver.screenText())
        assertEquals(3, methods().size)
    }

    @Test
    fun withoutTheProcessorsApprovalTheCardStaysUnsaved() {
        val driver = openPaymentMethods()

        driver.tap("Aggiungi una carta")
        fillCard(driver, "4111111111111111")
        driver.tap("Salva la carta")

        // The form stays open with what was typed, and nothing reaches the backend.
        assertEquals("AddCardActivity", driver.current!!::class.java.simpleName)
        assertTrue(driver.screenText().toString(), "4111111111111111" in driver.screenText())
        assertEquals(3, methods().size)
    }

    @Test
    fun theAddCardFormRefusesAnInvalidNumberAndANetworkTheProcessorDoesntTake() {
        val driver = openPaymentMethods()
        driver.tap("Aggiungi una carta")

        // The number differs from the accepted one only in its last digit, and the form rejects it
        // with the invalid-number message.
        fillCard(driver, "4111111111111112")
        driver.tap("Salva la carta")
        assertTrue(driver.screenText().toString(), "Il numero della carta non è valido." in driver.screenText())

        // Discover passes the number's check, but the processor's configuration doesn't list it.
        driver.type("Numero della carta", "6011111111111117")
        driver.tap("Salva la carta")
        assertTrue(driver.screenText().toString(), "Le carte Discover non sono accettate." in driver.screenText())
        assertEquals(3, methods().size)
    }
}
