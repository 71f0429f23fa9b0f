/*
 * Runs the unlock of a locked insurance end to end under Robolectric, checking both the screens
 * reached and what the server state records. openUnlock walks from home through the insurance
 * detail and its actions to the payment methods list. There it asserts the amount due and both
 * cards, so each test starts on that list. The tests then tap a card or keep the default one, and
 * read the second account's first insurance through locked() and statusOf() to see whether the
 * charge changed it.
 */
package it.prima.feature.unlockinsurance

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.payment.usermethods.UserPaymentMethodsActivity
import it.prima.feature.unlockinsurance.error.ErrorActivity
import it.prima.feature.unlockinsurance.thankyou.UnlockThankYouActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A locked insurance is unlocked from its actions, paying what is due with one of the user's methods. */
@RunWith(RobolectricTestRunner::class)
class UnlockInsuranceTest {
    /**
     * JUnit builds a new test instance for each test method, and so a new StandInServer for each
     * test.
     */
    @get:Rule
    val backend = StandInServer()

    @Suppress("UNCHECKED_CAST")
    private fun locked() = (backend.server.state.accounts[1]["insurances"] as List<Map<String, Any?>>).first()

    /**
     * The status is a map whose "__typename" names the state, "InsuranceStatusLocked" before an
     * unlock and "InsuranceStatusActive" after a successful one.
     */
    private fun statusOf(insurance: Map<String, Any?>) = (insurance["status"] as Map<*, *>)["__typename"]

    /** The locked insurance's detail -> its actions -> "Sblocca la polizza": its payment methods, with what is due. */
    private fun openUnlock(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn("lucia.verdi@example.it")
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2026-0004")
        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        driver.tap("Sblocca la polizza")
        assertTrue(driver.current.toString(), driver.current is UserPaymentMethodsActivity)
        val text = driver.screenText()
        // The amount is looked for as a substring of any line, while each card must match a whole
        // line exactly.
        assertTrue(text.toString(), text.any { "38,50" in it } && "•••• 5454 05/24" in text && "•••• 4242 09/29" in text)
        return driver
    }

    @Test
    fun aLockedInsuranceIsUnlockedWithTheChosenCard() {
        val driver = openUnlock()

        driver.tap("•••• 4242 09/29")
        driver.tap("SBLOCCA")

        // The thank-you: the unlocked vehicle and what was charged, then home.
        assertTrue(driver.current.toString(), driver.current is UnlockThankYouActivity)
        val text = driver.screenText()
        assertTrue(text.toString(), "Polizza sbloccata" in text && text.any { "LM321NO" in it && "38,50" in it })
        // A successful charge shows on the server in three ways: the insurance turns active, its
        // payment method takes the chosen card's token, and no action of type Unlock remains.
        assertEquals("InsuranceStatusActive", statusOf(locked()))
        assertEquals("card-l1", (locked()["paymentMethod"] as Map<*, *>)["token"])
        assertTrue(locked()["actions"].toString(), (locked()["actions"] as List<*>).none { (it as Map<*, *>)["__typename"] == "Unlock" })
        driver.tap("Torna alla home")
        assertTrue(driver.current.toString(), driver.current is MainActivity)
    }

    @Test
    fun aCardThatCantBeChargedLeavesItLockedAndShowsTheUnlockError() {
        val driver = openUnlock()

        // The default card, past its expiry, stays selected.
        driver.tap("SBLOCCA")

        assertTrue(driver.current.toString(), driver.current is ErrorActivity)
        val text = driver.screenText()
        assertTrue(text.toString(), "Pagamento non riuscito" in text && text.any { "38,50" in it })
        // The refused charge leaves the status as it was.
        assertEquals("InsuranceStatusLocked", statusOf(locked()))
        // The retry goes back to the methods list, where another card can be chosen; it does not
        // charge again.
        driver.tap("RIPROVA")
        assertTrue(driver.current.toString(), driver.current is UserPaymentMethodsActivity)
    }
}
