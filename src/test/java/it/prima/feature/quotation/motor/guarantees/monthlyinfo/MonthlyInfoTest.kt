/*
 * Drives a logged-in app against the rule's backend: from the home section it taps into the
 * guarantees selection, opens its messages and expects the monthly payment explanation, then
 * checks that back returns to the selection. The steps must run in this order, because each label
 * only appears once the previous screen is showing.
 */
package it.prima.feature.quotation.motor.guarantees.monthlyinfo

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guarantees selection's messages open the monthly payment explanation. */
@RunWith(RobolectricTestRunner::class)
class MonthlyInfoTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theSelectionsMessagesOpenTheMonthlyPaymentExplanationAndBackReturns() {
        val app = RuntimeEnvironment.getApplication()
        // requested_screen HOME opens the home section, which holds the purchase button tapped
        // next.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")
        driver.tap("saveChangeGuaranteesButton")

        driver.tap("guaranteesMessages")

        assertTrue(driver.current is MonthlyInfoActivity)
        // The screen text is the failure message, so a failed check shows what was on screen
        // instead.
        assertTrue(driver.screenText().toString(), driver.screenText().any { "Come funziona il pagamento mensile" in it })

        driver.back()

        assertTrue(driver.current is GuaranteesSelectionActivity)
    }
}
