/*
 * Logs in, opens MainActivity on the home section, waits for the "Aggiungi un prodotto" row, taps
 * it, then checks the screen that opens and its title, and only the start of its explanation.
 */
package it.prima.feature.dashboard

import android.content.Intent
import dashboard.FaqOtherUsersWithSameContractorInsurancesActivity
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The motor page's last row, "Aggiungi un prodotto", explains where the contractor's other insurances are. */
@RunWith(RobolectricTestRunner::class)
class AddProductTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theAddProductRowOpensTheOtherInsurancesOfTheSameContractor() {
        val app = RuntimeEnvironment.getApplication()
        // logIn comes before launch, so the home section opens with a stored session.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.settleUntil { "Aggiungi un prodotto" in driver.screenText() }

        driver.tap("Aggiungi un prodotto")
        driver.settleUntil { driver.current is FaqOtherUsersWithSameContractorInsurancesActivity }
        // Repeats settleUntil's condition as an assertion that reports the current activity if the
        // screen never opened.
        assertTrue(driver.current.toString(), driver.current is FaqOtherUsersWithSameContractorInsurancesActivity)
        assertTrue(driver.screenText().toString(), "Altre polizze dello stesso contraente" in driver.screenText())
        assertTrue(driver.screenText().toString(), driver.screenText().any { it.startsWith("Qui vedi le polizze e i preventivi") })
    }
}
