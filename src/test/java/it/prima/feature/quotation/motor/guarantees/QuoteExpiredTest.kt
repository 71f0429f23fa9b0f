/*
 * Moves save-1's quote expiry into the past on the backend before the app loads it, then proceeds
 * from the guarantees selection. Proceeding offers a new fast quote instead of a save, and tapping
 * that offer opens WelraLinActivity. The save count is checked unchanged at the end.
 */
package it.prima.feature.quotation.motor.guarantees

import android.content.Intent
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.WelraLinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** "Procedi" on a quote past its expiry offers a new fast quote, which opens the WelraLin request. */
@RunWith(RobolectricTestRunner::class)
class QuoteExpiredTest {
    @get:Rule
    val backend = StandInServer()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun anExpiredQuotesNewFastQuoteOpensTheRequest() {
        // The expiry is set before logging in, so the app loads the quote already expired.
        val saves = backend.server.state.accounts.first()["saves"] as List<MutableMap<String, Any?>>
        (saves.first { it["id"] == "save-1" }["quote"] as MutableMap<String, Any?>)["expirationDate"] = "2020-01-01T00:00:00+01:00"
        val before = saves.size

        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")
        driver.tap("saveChangeGuaranteesButton")
        assertTrue(driver.screenText().toString(), driver.current is GuaranteesSelectionActivity)
        // On an expired quote, proceeding shows the new quote offer rather than creating a save.
        driver.tap("proceedButton")

        assertTrue(driver.screenText().toString(), "Nuovo preventivo" in driver.screenText())
        driver.tap("Nuovo preventivo")
        driver.settleUntil { driver.current is WelraLinActivity }

        assertTrue(driver.current.toString(), driver.current is WelraLinActivity)
        // The backend's save list is the same size as before the walk.
        assertEquals("no save is made from an expired quote", before, saves.size)
    }
}
