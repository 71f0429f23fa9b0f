package it.prima.feature.quotation.motor.detail

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.payment.PaymentActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.serialization.cbor.Cbor
import common.HiddenSavesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Issue 12: a save's card on the home tab opens the motor save screen, whose proceed button starts the payment and
 * whose change of guarantees hands the quote's prices to the guarantees selection.
 */
@RunWith(RobolectricTestRunner::class)
class SaveScreenTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theSaveCardOpensTheSaveWhoseProceedButtonStartsThePayment() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))

        driver.tap("Acquista la tua polizza")

        assertTrue(driver.current is SaveActivity)
        val text = driver.screenText()
        // The whole save came with the by-id query: its vehicle, guarantees and price bar show.
        assertTrue(text.toString(), "Fiat Panda" in text)
        assertTrue(text.toString(), "Responsabilità civile" in text && "Furto e incendio" in text)
        assertTrue(text.toString(), text.any { "412,50" in it })

        driver.tap("proceedButton")

        driver.settleUntil { driver.current is PaymentActivity }
        assertTrue(driver.current is PaymentActivity)
    }

    @Test
    fun theSaveScreensChangeGuaranteesHandsTheQuotesPricesToTheGuaranteesSelection() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")

        driver.tap("saveChangeGuaranteesButton")

        val selection = driver.unbuilt.single()
        assertEquals("it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity", selection.component?.className)
        val data = Cbor.decodeFromByteArray(QuotationRouter.GuaranteesSelectionData.serializer(), selection.getByteArrayExtra("data")!!)
        assertEquals("quote-1", data.quoteId)
        assertEquals("save-1", data.originalSaveId)
        // The save's quote came with its two companies' prices; the selected one is the save's company.
        assertEquals(listOf("great-lakes", "esempio"), data.quotePriceConfiguration.prices.map { it.issuingCompany.slug })
        assertEquals("great-lakes", data.quotePriceConfiguration.selectedPrice().issuingCompany.slug)
    }

    @Test
    fun theSaveScreensSwitchHidesTheSaveFromTheHomeAndShowsItAgain() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")
        val hidden = HiddenSavesRepository(app)
        assertFalse(hidden.isHidden("save-1"))

        driver.tap("hideSwitch")

        assertTrue(hidden.isHidden("save-1"))
        assertTrue(driver.screenText().any { it.startsWith("Il preventivo non sarà più visibile nella home") })

        driver.tap("hideSwitch")

        assertFalse(hidden.isHidden("save-1"))
    }
}
