package it.prima.feature.quotation.motor.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.Button
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.payment.PaymentActivity
import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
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
 * A save's card on the home tab opens the motor save screen, whose proceed button starts the payment and
 * whose change of guarantees opens the guarantees selection and comes back with the new save.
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
    fun theSaveScreensChangeGuaranteesOpensTheSelectionWhoseNewSaveComesBackWithItsPrice() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")

        // The borderless button draws its text in a colour that stands out on the white screen.
        val change = driver.current!!.findViewById<Button>(R.id.saveChangeGuaranteesButton)!!
        val drawn = Bitmap.createBitmap(change.width, change.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        change.draw(Canvas(drawn))
        val pixels = IntArray(change.width * change.height).also { drawn.getPixels(it, 0, change.width, 0, 0, change.width, change.height) }
        assertTrue(pixels.any { it != Color.WHITE })

        driver.tap("saveChangeGuaranteesButton")

        // The selection opened with the save's quote prices: its company and guarantees, the save's total.
        assertTrue(driver.current is GuaranteesSelectionActivity)
        var text = driver.screenText()
        assertTrue(text.toString(), "Great Lakes Insurance SE" in text && "Cristalli" in text && "Non inclusa" in text)
        assertTrue(text.toString(), text.any { "412,50" in it })

        driver.tap("Cristalli")
        driver.tap("Aggiungi")

        // The glass cover's block is added to the price to pay.
        assertTrue(driver.screenText().toString(), driver.screenText().any { "457,50" in it })

        // The glass cover's full price is above its discounted one.
        @Suppress("UNCHECKED_CAST")
        val quote = (backend.server.state.accounts.first()["saves"] as List<Map<String, Any?>>).first { it["id"] == "save-1" }["quote"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val installment = ((quote["installmentPrices"] as List<Map<String, Any?>>).first { it["selected"] == true }["installments"] as List<Map<String, Any?>>)[0]
        @Suppress("UNCHECKED_CAST")
        val glass = (installment["guarantees"] as List<Map<String, Any?>>).first { it["slug"] == "glass" }["priceBlocks"] as List<MutableMap<String, Any?>>
        glass[0]["coveragePrice"] = mapOf("full" to "50.00", "legal" to "45.00", "presentation" to "45.00")

        driver.tap("proceedButton")
        driver.settleUntil { driver.current is SaveActivity }

        // Back on the save screen, which now shows the new save that the backend made, with its price.
        assertTrue(driver.current is SaveActivity)
        driver.settleUntil { driver.screenText().any { "457,50" in it } }
        text = driver.screenText()
        assertTrue(text.toString(), "Cristalli" in text && text.any { "457,50" in it })
        @Suppress("UNCHECKED_CAST")
        val saves = backend.server.state.accounts.first()["saves"] as List<Map<String, Any?>>
        val created = saves.last()
        assertEquals("quote-1", (created["quote"] as Map<*, *>)["id"])
        assertEquals(
            listOf("rca", "theft_fire", "glass"),
            (created["selectedInstallmentGuarantees"] as List<Map<*, *>>).map { it["slug"] }
        )
        assertEquals("457.50", ((created["totalPrices"] as Map<*, *>)["coverage"] as Map<*, *>)["amountToBePaid"])
        // A card pays the discounted price; the bank transfer, which lists no discount, the full one.
        val amounts = (created["acceptedPaymentMethodConfigurations"] as List<Map<*, *>>)
            .associate { it["__typename"] to (it["paymentAmount"] as Map<*, *>)["coverageAmount"] }
        assertEquals("457.50", amounts["AcceptedPaymentMethodConfigurationCreditCard"])
        assertEquals("462.50", amounts["AcceptedPaymentMethodConfigurationBankTransfer"])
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
