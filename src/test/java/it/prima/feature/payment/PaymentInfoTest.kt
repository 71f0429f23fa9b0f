/*
 * Opens save-1's payment through openSavePaymentFromHomeTab after editing legalNotes in the
 * backend's account state. It then follows the screen's links to the legal notes and to the
 * price-comparison information. The second test does not put comparison prices in the backend.
 * Instead it decodes the PaymentData that the running PaymentActivity received as CBOR bytes,
 * changes the save, and relaunches PaymentActivity through createMotorIntent with the other fields
 * passed back unchanged.
 */
package it.prima.feature.payment

import it.prima.feature.payment.model.PaymentData
import it.prima.feature.quotation.motor.save.model.PreventivassPrice
import it.prima.start.StandInServer
import java.math.BigDecimal
import kotlinx.serialization.cbor.Cbor
import o.InfoActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The screens that the payment screen opens to inform: the save's legal notes, and the
 * information about the public price comparison (o.InfoActivity) that the comparison's price opens.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentInfoTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Looks up save-1, as in the other payment tests; writes through the mutable map change what
     * the backend holds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun save() = (backend.server.state.accounts[0]["saves"] as List<MutableMap<String, Any?>>).first { it["id"] == "save-1" }

    @Test
    fun theSavesLegalNotesOpenFromItsPayment() {
        // Written before the payment screen opens, so the save it loads carries this note.
        save()["legalNotes"] = listOf(mapOf("title" to "Recesso", "body" to "Puoi recedere entro 14 giorni."))
        val driver = openSavePaymentFromHomeTab()

        driver.tap("Note legali")

        // The legal notes screen is matched by its class name.
        driver.settleUntil { driver.current?.javaClass?.name == "it.prima.feature.payment.legalnotes.PaymentLegalNotesActivity" }
        assertTrue(driver.screenText().toString(), "Puoi recedere entro 14 giorni." in driver.screenText())
    }

    @Test
    fun theComparisonPriceShowsOnlyWithPricesAndOpensItsInformation() {
        val app = RuntimeEnvironment.getApplication()
        // An empty list hides the Note legali button, which is checked below together with the
        // comparison line.
        save()["legalNotes"] = emptyList<Any>()
        val driver = openSavePaymentFromHomeTab()
        // The save holds no comparison prices and no legal notes: neither shows.
        val before = driver.screenText()
        assertFalse(before.toString(), before.any { "per la stessa copertura" in it } || "Note legali" in before)

        // The same payment, of the save with the comparison's price of another company.
        val bytes = driver.current!!.intent.getByteArrayExtra("data")!!
        val data = Cbor.decodeFromByteArray(PaymentData.serializer(), bytes) as PaymentData.Motor
        // Only preventivassPrices changes; a BigDecimal of 455.00 is expected on screen as 455,00.
        val save = data.save.copy(preventivassPrices = listOf(PreventivassPrice("Compagnia Esempio", BigDecimal("455.00"))))
        driver.launch(
            PaymentActivity.createMotorIntent(app, save, data.braintreeClientToken, data.source, data.saveSource, data.funnel),
        )
        driver.settleUntil { driver.screenText().any { "per la stessa copertura" in it } }
        val price = driver.screenText().first { "per la stessa copertura" in it }
        // The line must begin with the company name and a colon, and must carry the formatted
        // price.
        assertTrue(price, price.startsWith("Compagnia Esempio: ") && "455,00" in price)

        driver.tap(price)

        driver.settleUntil { driver.current is InfoActivity }
        val text = driver.screenText()
        assertTrue(text.toString(), "Il confronto pubblico dei prezzi" in text && "Quale prezzo ti mostriamo" in text)
        // Back from InfoActivity returns to the relaunched PaymentActivity.
        driver.back()
        assertTrue(driver.current is PaymentActivity)
    }
}
