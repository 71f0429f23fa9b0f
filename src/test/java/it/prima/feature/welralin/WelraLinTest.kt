/*
 * Walks the fast quote in WelraLinActivity from the invite detail: plate, owner, then personal
 * data, with the birth-date path taken when the registry doesn't match the owner. driver.tap
 * returns a Boolean, which is asserted false where a step must refuse to go on with input missing
 * or invalid. The server state's shared welraLinQuotes list records each request sent. The seed
 * holds two entries, so a size of 3 means one request was sent and 2 means none. openTheQuote,
 * hints and quotes are the helpers the tests share.
 */
package it.prima.feature.welralin

import android.view.View
import it.prima.R
import it.prima.feature.insurance.mgm.MgmDetailActivity
import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity
import it.prima.feature.welralin.errorpage.WelraLinErrorActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.WelraLinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The fast quote (WelraLin) from the invite detail: its steps, checked by the stand-in, and the request it sends. */
@RunWith(RobolectricTestRunner::class)
class WelraLinTest {
    /**
     * A new StandInServer is built for each test method, since JUnit makes a new test instance
     * each time.
     */
    @get:Rule
    val backend = StandInServer()

    /**
     * A getter, so the application is looked up on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theInviteQuoteGoesThroughThePlateTheOwnerAndHisDataAndSendsTheRequestWithTheInviteCode() {
        val driver = openTheQuote()
        driver.type("Targa del veicolo", "FQ123AB")
        assertTrue(driver.tap("Continua"))

        // The account's insured owner is offered; the stand-in's registry knows him as the plate's owner.
        driver.settleUntil { "Mario Rossi" in driver.screenText() }
        // With no owner chosen yet, Continua does not go on.
        assertFalse("an owner is needed", driver.tap("Continua"))
        driver.tap("Mario Rossi")
        assertTrue(driver.tap("Continua"))

        // His licence year comes from the insurance; occupation, civil status, phone and consent are the user's.
        driver.settleUntil { driver.screenText().any { "informativa privacy" in it } }
        driver.tap("occupationDropdown")
        driver.tap("Impiegato")
        driver.tap("civilStatusDropdown")
        driver.tap("Coniugato/a")
        driver.type("Numero di cellulare", "3331234567")
        assertFalse("the privacy consent is needed", driver.tap("Continua"))
        driver.tap("checkbox")
        assertTrue(driver.tap("Continua"))

        // The third entry is this request.
        driver.settleUntil { quotes().size == 3 }
        val sent = quotes().last()
        assertEquals("FQ123AB", sent["plateNumber"])
        assertEquals("CAR", sent["vehicleType"])
        // The birth date is never typed in this test; it arrives with the chosen owner.
        assertEquals("1980-01-01", sent["birthDate"])
        assertEquals("MARRIED", sent["civilStatus"])
        assertEquals("EMPLOYEE", sent["occupation"])
        assertEquals(1999, sent["licenseYear"])
        assertEquals("3331234567", sent["phoneNumber"])
        assertEquals("MARIO-AMICI", sent["mgmDiscountCode"])

        // The stand-in prices the request; the guarantees selection opens on the tariff's mandatory guarantee.
        driver.settleUntil { driver.current is GuaranteesSelectionActivity }
        // The message carries the screen text, so a failure shows where the flow stopped.
        assertTrue("${driver.current} ${driver.screenText()}", driver.current is GuaranteesSelectionActivity)
        assertTrue(driver.screenText().toString(), "Responsabilità civile" in driver.screenText())
    }

    @Test
    fun aPlateThatIsNotValidIsShownAsSuchAndBackLeavesTheQuote() {
        val driver = openTheQuote()
        // An empty plate can't go on.
        assertFalse("a plate is needed", driver.tap("Continua"))
        driver.type("Targa del veicolo", "12")
        // The tap goes through; the "12" plate is judged after it, so the test waits for the error
        // text.
        assertTrue(driver.tap("Continua"))
        driver.settleUntil { app.getString(R.string.fast_quote_plate_number_invalid_error) in driver.screenText() }
        assertTrue(driver.screenText().toString(), app.getString(R.string.fast_quote_plate_number_invalid_error) in driver.screenText())
        assertTrue(driver.current is WelraLinActivity)

        // Back leaves the quote and returns to the invite detail.
        driver.back()
        assertTrue(driver.current.toString(), driver.current is MgmDetailActivity)
    }

    @Test
    fun anOwnerThatTheRegistryDoesntKnowIsWarnedTwiceAndTheThirdTimeTheWebsitesQuoteIsOffered() {
        val driver = openTheQuote()
        // The registry does not know the offered owner as this plate's owner, so Continua brings a
        // warning instead of the next step.
        driver.type("Targa del veicolo", "FQ456CD")
        driver.tap("Continua")
        driver.settleUntil { "Mario Rossi" in driver.screenText() }
        driver.tap("Mario Rossi")
        // Two warnings come first; the third Continua opens the error page instead.
        repeat(2) {
            assertTrue(driver.tap("Continua"))
            driver.settleUntil { driver.screenText().any { it.startsWith("Ops, questa persona") } }
            assertTrue(driver.screenText().toString(), driver.screenText().any { it.startsWith("Ops, questa persona") })
            // The warning clears once the owner is chosen again.
            driver.tap("Mario Rossi")
            driver.tap("Mario Rossi")
        }
        assertTrue(driver.tap("Continua"))
        driver.settleUntil { driver.current is WelraLinErrorActivity }
        assertTrue(driver.current.toString(), driver.current is WelraLinErrorActivity)
        assertTrue(driver.screenText().toString(), app.getString(R.string.fast_quote_error_page_title) in driver.screenText())
        // Still two: the error page was reached without any request being sent.
        assertEquals(2, quotes().size)
    }

    @Test
    fun theBirthDateStepTakesOnlyAnAdultAndTellsTheOwnersBirthMonthOnAMismatch() {
        val driver = openTheQuote()
        driver.type("Targa del veicolo", "FQ456CD")
        driver.tap("Continua")
        driver.settleUntil { "Mario Rossi" in driver.screenText() }
        // Another owner: the warning's link leads to the birth date.
        driver.tap("Mario Rossi")
        driver.tap("Continua")
        driver.settleUntil { driver.screenText().any { it.startsWith("Ops, questa persona") } }
        // The activity is kept so its views can be read after the later steps.
        val activity = driver.current as WelraLinActivity
        driver.tap("clicca qui")

        // Seventeen years before today's date, in dd/MM/yyyy, is refused with the minimum-age
        // error.
        driver.type("birthDate", java.time.LocalDate.now().minusYears(17).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        assertTrue(driver.screenText().toString(), app.getString(R.string.fast_quote_birth_date_min_age_error) in driver.screenText())
        assertFalse("a minor can't go on", driver.tap("Continua"))

        driver.type("birthDate", "01/01/1980")
        assertTrue(driver.tap("Continua"))
        // With 01/01/1980, the step names the plate and a birth month of June, so the test waits
        // for "Giugno".
        driver.settleUntil { driver.screenText().any { "Giugno" in it } }
        assertTrue(driver.screenText().toString(), driver.screenText().any { "FQ456CD" in it && "Giugno" in it })

        // A date in June is accepted and the flow moves on to the personal data step.
        driver.type("birthDate", "15/06/1975")
        assertTrue(driver.tap("Continua"))
        driver.settleUntil { driver.screenText().any { "informativa privacy" in it } }
        // A van: its activity is asked instead of the occupation.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activityDropdown)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.occupationDropdown)!!.visibility)
    }

    /** The user opens the invite detail from the settings and asks for a quote from the insurance's row. */
    private fun openTheQuote(): AppDriver {
        // Starts from the launcher, as the user would.
        val driver = AppDriver().logIn().launchLauncher()
        // Taps these four texts in order; ROW is the insurance's whole row.
        listOf("Impostazioni", "Invita un amico e ottieni uno sconto", ROW, "Fai un preventivo").forEach(driver::tap)
        // Waits until the plate field's hint is readable, so the first step is drawn before the
        // test types.
        driver.settleUntil { driver.current is WelraLinActivity && "Targa del veicolo" in hints(driver) }
        assertTrue(driver.current.toString(), driver.current is WelraLinActivity)
        return driver
    }

    private fun hints(driver: AppDriver): List<String> =
        (driver.current as? WelraLinActivity)?.findViewById<it.prima.ui.widget.TextField>(R.id.plateNumberField)
            ?.binding?.input?.hint?.toString()?.let { listOf(it) }.orEmpty()

    @Suppress("UNCHECKED_CAST")
    private fun quotes() = backend.server.state.shared["welraLinQuotes"] as List<Map<String, Any?>>

    private companion object {
        // The row's text includes the invite code MARIO-AMICI, which the first test expects in the
        // request it sends.
        const val ROW = "Honda SH EF456GH Codice invito: MARIO-AMICI Sconto ottenuto: 20 € su 100 € Amici assicurati: 1 di 5"
    }
}
