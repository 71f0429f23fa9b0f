package it.prima.feature.claims.form

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.claims.form.ui.error.AllowedPeriodExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.NotOurCustomerErrorActivity
import it.prima.feature.claims.form.ui.error.SessionExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.naturalevents.AllowedPeriodForNaturalEventsExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.naturalevents.CoverageNotAvailableErrorActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The claims form's error screens, each opened by its own intent (the form that opens them isn't
 * built): the e-mail to the claims office and the way back to the claims tab or home.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormErrorScreensTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachErrorWritesToTheClaimsOffice() {
        installMailApp()
        val screens = listOf(
            AllowedPeriodExpiredErrorActivity.createIntent(app) to "Scrivici una email",
            NotOurCustomerErrorActivity.newIntent(app) to "Scrivici una email",
            AllowedPeriodForNaturalEventsExpiredErrorActivity.createIntent(app) to "scrivici una email",
            CoverageNotAvailableErrorActivity.getStartIntent(app) to "Invia email",
        )
        for ((intent, link) in screens) {
            val driver = AppDriver().launch(intent)
            assertTrue(driver.tap(link))
            driver.settle(1)
            assertArrayEquals(arrayOf("claims@insurer.example"), driver.lastMail().getStringArrayExtra(Intent.EXTRA_EMAIL))
        }
    }

    @Test
    fun backToHomeOpensTheClaimsTab() {
        val driver = AppDriver().logIn().launch(NotOurCustomerErrorActivity.newIntent(app))
        assertTrue(driver.screenText().contains("VEICOLO NON ASSICURATO CON NOI"))
        driver.tap("Torna alla home")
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
