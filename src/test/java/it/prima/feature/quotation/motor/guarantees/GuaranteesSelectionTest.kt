/*
 * Checks the guarantees selection opened from save-1's change-guarantees button. openSelection
 * logs in, opens the home tab, taps the save card and then the change button, and asserts the
 * selection screen is showing. The tests cover removing a guarantee and the mandatory one that
 * stays, the issuing-company explanation sheet, and going back without creating a save.
 */
package it.prima.feature.quotation.motor.guarantees

import android.content.Intent
import android.graphics.Rect
import android.view.View
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.quotation.motor.detail.SaveActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guarantees selection's rules, from the motor save's "Modifica garanzie". */
@RunWith(RobolectricTestRunner::class)
class GuaranteesSelectionTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Each test starts from this same path to the selection of save-1.
     */
    private fun openSelection(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")
        driver.tap("saveChangeGuaranteesButton")
        assertTrue(driver.current is GuaranteesSelectionActivity)
        return driver
    }

    @Test
    fun aChosenGuaranteeIsTakenOutOfThePriceButTheMandatoryOneStays() {
        val driver = openSelection()

        driver.tap("Furto e incendio")
        // Removing the theft and fire cover takes its 100,00 off the 412,50 total.
        driver.tap("Rimuovi")

        // Only the liability's 312.50 is left to pay.
        assertTrue(driver.screenText().toString(), driver.screenText().any { "312,50" in it })
        assertFalse(driver.screenText().any { "412,50" in it })

        driver.tap("Responsabilità civile")

        // tap reports false when the button can't be pressed, which is the case for the mandatory
        // liability.
        assertFalse("the mandatory guarantee's button can't be pressed", driver.tap("Rimuovi"))
    }

    @Test
    fun infoOpensTheIssuingCompanysExplanationWhichBackCloses() {
        val driver = openSelection()

        driver.tap("Info")

        // The explanation opens collapsed and shows whole inside the window; back hides it and keeps the selection.
        val sheet = driver.current!!.findViewById<View>(R.id.issuingCompaniesExplanationBottomSheet)!!
        val shown = Rect()
        // A visible rect as tall as the sheet means the sheet is shown whole, not cut off by the
        // window.
        assertTrue(sheet.getGlobalVisibleRect(shown) && shown.height() == sheet.height)
        driver.back()
        // After back the sheet has no visible rect at all.
        assertFalse(sheet.getGlobalVisibleRect(shown))
        assertTrue(driver.current is GuaranteesSelectionActivity)
    }

    @Test
    fun backFromASavesSelectionClosesItWithoutANewSave() {
        val driver = openSelection()
        @Suppress("UNCHECKED_CAST")
        val saves = backend.server.state.accounts.first()["saves"] as List<Map<String, Any?>>
        // Counted before going back, so an unchanged count shows back created no save.
        val before = saves.size

        driver.back()

        assertTrue(driver.current is SaveActivity)
        // The save screen still shows the original total.
        assertTrue(driver.screenText().any { "412,50" in it })
        assertEquals(before, saves.size)
    }
}
