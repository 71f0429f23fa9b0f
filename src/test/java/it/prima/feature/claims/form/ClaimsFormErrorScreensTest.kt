/*
 * Opens each claims-form error activity directly from its own intent factory and checks its links.
 * Each link either writes to the claims office or returns the user to MainActivity. One test
 * instead reaches the coverage error by walking the form for a scooter whose insurance lacks the
 * natural-events guarantee.
 */
package it.prima.feature.claims.form

import android.content.Intent
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.claims.form.ui.error.AllowedPeriodExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.NotOurCustomerErrorActivity
import it.prima.feature.claims.form.ui.error.SessionExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.naturalevents.AllowedPeriodForNaturalEventsExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.naturalevents.CoverageNotAvailableErrorActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.DatePickerField
import java.time.LocalDate
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The claims form's error screens: each one's e-mail to the claims office and the way back to the
 * claims tab or home, and the form opening the coverage one for a natural event that isn't covered.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormErrorScreensTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * A getter, so every use fetches the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachErrorWritesToTheClaimsOffice() {
        // Called before any screen opens, so every mail link tapped below runs with it in place.
        installMailApp()
        // The link text differs per screen in wording and case, so each intent is paired with its
        // own.
        val screens = listOf(
            AllowedPeriodExpiredErrorActivity.createIntent(app) to "Scrivici una email",
            NotOurCustomerErrorActivity.newIntent(app) to "Scrivici una email",
            AllowedPeriodForNaturalEventsExpiredErrorActivity.createIntent(app) to "scrivici una email",
            CoverageNotAvailableErrorActivity.getStartIntent(app) to "Invia email",
        )
        for ((intent, link) in screens) {
            val driver = AppDriver().launch(intent)
            // tap returns whether the text was found, so a missing link fails here rather than at
            // lastMail.
            assertTrue(driver.tap(link))
            driver.settle(1)
            // The recipient array must hold exactly this one address.
            assertArrayEquals(arrayOf("claims@insurer.example"), driver.lastMail().getStringArrayExtra(Intent.EXTRA_EMAIL))
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aNaturalEventWhoseInsuranceLacksTheGuaranteeEndsOnCoverageNotAvailable() {
        val today = LocalDate.now()
        // No guarantee is added to the scooter here, unlike in the natural-events tests, so
        // choosing natural events leads to the coverage error.
        val driver = backend.openScooterClaimType()
        driver.tap("Eventi naturali")
        driver.tap("Avanti")
        driver.settleUntil { driver.current is CoverageNotAvailableErrorActivity }
        assertTrue(driver.screenText().toString(), "COPERTURA NON ATTIVA" in driver.screenText())
    }

    @Test
    fun backToHomeOpensTheClaimsTab() {
        val driver = AppDriver().logIn().launch(NotOurCustomerErrorActivity.newIntent(app))
        assertTrue(driver.screenText().contains("VEICOLO NON ASSICURATO CON NOI"))
        driver.tap("Torna alla home")
        // Waits until MainActivity shows the claims tab, since the return happens asynchronously.
        driver.settleUntil { driver.showsClaimsTab() }
        assertTrue(driver.current is MainActivity)
    }

    @Test
    fun anExpiredSessionLeadsHomeEvenOnBack() {
        val driver = AppDriver().logIn().launch(SessionExpiredErrorActivity.newIntent(app))
        assertTrue(driver.screenText().contains("Sessione scaduta"))
        driver.back()
        driver.settle(2)
        assertEquals(MainActivity::class.java, driver.current?.javaClass)
        assertTrue(!driver.showsClaimsTab())
    }
}
