/*
 * Each test logs in and launches the loading screen directly, with a quote id and a car type,
 * against the StandInServer rule's backend. A known id leads to the guarantees selection, with the
 * main screen beneath it. An unknown id keeps the loading screen and shows a retry message.
 */
package it.prima.feature.substitution.quote

import it.prima.MainActivity
import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The new vehicle's quote is loaded, then its guarantees selection opens above the main screen. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionQuoteLoadingTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theQuoteOpensItsGuaranteesSelectionAboveTheMainScreen() {
        val driver = AppDriver().logIn().launch(SubstitutionQuoteLoadingActivity.newIntent(app, "quote-1", Vehicle.Type.Car))
        driver.settleUntil { driver.current is GuaranteesSelectionActivity }
        assertTrue(driver.current is GuaranteesSelectionActivity)
        // Going back from the selection lands on MainActivity, which shows the main screen, not
        // the loading one, was placed beneath it.
        driver.back()
        driver.settleUntil { driver.current is MainActivity }
    }

    @Test
    fun aQuoteThatCantBeReadShowsTheRetryAndKeepsTheScreen() {
        val driver = AppDriver().logIn().launch(SubstitutionQuoteLoadingActivity.newIntent(app, "no-such-quote", Vehicle.Type.Car))
        assertTrue(driver.screenText().toString(), "Si è verificato un problema" in driver.screenText())
        // After a retry with the same unknown id, the loading screen is still the current one.
        driver.tap("retryButton")
        assertTrue(driver.current is SubstitutionQuoteLoadingActivity)
    }
}
