/*
 * Walks a logged-in user from the home tab's Casa page through a home insurance's detail to its
 * guarantees list, then to one guarantee's detail, asserting the activity class at each step. The
 * screen text or the current activity is the failure message, so a missed step shows what was on
 * screen.
 */
package it.prima.feature.guarantee

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesActivity
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A home insurance's guarantees, from its card on the home tab through the insurance detail. */
@RunWith(RobolectricTestRunner::class)
class GuaranteesFromHomeTabTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theHomeInsurancesDetailOpensItsGuaranteesAndEachGuaranteesDetail() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Casa")
        // The card is found by the policy code appearing inside a longer line of text, and that
        // whole line is then what gets tapped.
        val card = driver.screenText().firstOrNull { "PRM-CASA-0003" in it }
        // Because of the short-circuit, tap runs only when a card was found; a missing card fails
        // with the screen text printed.
        assertTrue(driver.screenText().toString(), card != null && driver.tap(card))
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)

        assertTrue(driver.tap("Garanzie"))
        assertTrue(driver.current.toString(), driver.current is HomeInsuranceGuaranteesActivity)
        assertTrue(driver.screenText().toString(), "Danni d'acqua" in driver.screenText())

        assertTrue(driver.tap("Incendio fabbricato"))
        assertTrue(driver.current.toString(), driver.current is GuaranteeActivity)
        assertTrue(driver.screenText().toString(), "Massimale: 100.000 euro" in driver.screenText())
    }
}
