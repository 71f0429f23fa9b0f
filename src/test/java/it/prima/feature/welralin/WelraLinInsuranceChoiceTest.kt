/*
 * Reaches the fast quote through a save made to look expired, then fills each of its steps and
 * checks the request the server records. The test moves the quote's expiry into the past before
 * logging in, so the guarantees flow offers a new quote. Counting the stored quotes before the
 * last Continua lets the test wait for exactly one new entry and check its plate and invite code.
 */
package it.prima.feature.welralin

import android.content.Intent
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.PhoneNumberField
import o.WelraLinActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The fast quote opened without an invite code (the guarantees selection's expired-quote dialog): with more than
 * one insurance, the insurance choice (WelraLinMgmSelectionActivity) gives the request the invite code of the
 * insurance that offers one (only ins-2 does here).
 */
@RunWith(RobolectricTestRunner::class)
class WelraLinInsuranceChoiceTest {
    /**
     * A new StandInServer is built for each test method, since JUnit makes a new test instance
     * each time.
     */
    @get:Rule
    val backend = StandInServer()

    @Suppress("UNCHECKED_CAST")
    private fun quotes() = backend.server.state.shared["welraLinQuotes"] as List<Map<String, Any?>>

    @Test
    @Suppress("UNCHECKED_CAST")
    fun anExpiredQuotesNewFastQuoteTakesTheInviteCodeOfTheChosenInsurance() {
        // The date must change before logIn and launch, so that the save loads as expired.
        val save = (backend.server.state.accounts[0]["saves"] as List<MutableMap<String, Any?>>).first { it["id"] == "save-1" }
        (save["quote"] as MutableMap<String, Any?>)["expirationDate"] = "2026-01-01"
        val driver = AppDriver().logIn()
            .launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")
        // Taps by the views' id names rather than by their text.
        driver.tap("saveChangeGuaranteesButton")
        driver.tap("proceedButton")
        driver.tap("Nuovo preventivo")
        driver.settleUntil { driver.current is WelraLinActivity }

        driver.type("Targa del veicolo", "FQ123AB")
        driver.tap("Continua")
        driver.settleUntil { "Mario Rossi" in driver.screenText() }
        driver.tap("Mario Rossi")
        driver.tap("Continua")
        driver.settleUntil { driver.screenText().any { "informativa privacy" in it } }
        driver.tap("occupationDropdown")
        driver.tap("Impiegato")
        driver.tap("civilStatusDropdown")
        driver.tap("Coniugato/a")
        (driver.current as WelraLinActivity).findViewById<PhoneNumberField>(R.id.phoneNumber)!!.binding.textField.binding.input.setText("3331234567")
        driver.settle(1)
        driver.tap("checkbox")
        val before = quotes().size
        driver.tap("Continua")

        // Waits until some quote has been added beyond the count taken before the tap.
        driver.settleUntil { quotes().size > before }
        // Exactly one request was sent.
        assertEquals(before + 1, quotes().size)
        assertEquals("FQ123AB", quotes().last()["plateNumber"])
        assertEquals("MARIO-AMICI", quotes().last()["mgmDiscountCode"])
    }
}
