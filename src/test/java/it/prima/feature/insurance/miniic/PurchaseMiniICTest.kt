/*
 * Buys ins-1's MiniIC through the UI while reading or editing the server's state for each case.
 * car is a getter over ins-1 in the first account, so each read sees the changes a purchase or a
 * test makes. actions() lists that insurance's action typenames. The refusal test makes the offer
 * past due after the purchase screen has loaded. The closing test removes the offer before the
 * loading screen starts.
 */
package it.prima.feature.insurance.miniic

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.insurance.miniic.thankyou.PurchaseMiniIcThankYouActivity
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

/**
 * The mini IC that the insured car's insurance offers: opened from the insurance's actions or from the
 * notification's loading screen, bought against the stand-in, which adds the cover and takes the offer away.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseMiniICTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private val car: MutableMap<String, Any?>
        get() = (backend.server.state.accounts.first()["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-1" }

    @Suppress("UNCHECKED_CAST")
    private fun actions() = (car["actions"] as List<Map<String, Any?>>).map { it["__typename"] }

    @Test
    fun theInsurancesMiniICIsBoughtFromItsActionsAndTheThankYouShows() {
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2024-0001")
        driver.tap("Vedi tutte le azioni")
        // The MiniIC action is reached by its label on the actions screen.
        driver.tap("Aggiungi gli Infortuni del conducente")

        assertTrue(driver.current.toString(), driver.current is PurchaseMiniICActivity)
        val text = driver.screenText()
        assertTrue(text.toString(), "Panda AB123CD" in text)
        // The deadline is a fixed date, so it must match the offer in the server data.
        assertTrue(text.toString(), "Puoi aggiungerla entro il 31 dicembre 2030" in text)
        driver.tap("Vedi i dettagli")
        // The Italian currency format puts a no-break space before the euro sign.
        assertTrue(driver.screenText().toString(), "Prezzo e massimale: 19,90\u00a0€ / 50.000,00\u00a0€" in driver.screenText())

        // The purchase goes to the server, and the driver runs until the thank-you screen is
        // current.
        driver.tap("Aggiungi alla polizza")
        driver.settleUntil { driver.current is PurchaseMiniIcThankYouActivity }
        assertTrue(driver.screenText().toString(), "Gli Infortuni del conducente sono stati aggiunti alla tua polizza." in driver.screenText())
        // After the purchase, the server drops the offer from the actions and adds a guarantee
        // with slug mini_ic.
        assertFalse("PurchaseMiniIc" in actions())
        @Suppress("UNCHECKED_CAST")
        assertTrue((car["guarantees"] as List<Map<String, Any?>>).any { it["slug"] == "mini_ic" })

        driver.tap("Torna alla home")
        assertTrue(driver.current.toString(), driver.current is MainActivity)
    }

    @Test
    fun anOfferPastItsDateIsRefusedAndTheScreenStaysToRetry() {
        // The loading screen opens the purchase screen straight away, with no tap.
        val driver = AppDriver().logIn().launch(MiniIcLoadingActivity.newIntent(app, "ins-1"))
        assertTrue(driver.current.toString(), driver.current is PurchaseMiniICActivity)
        @Suppress("UNCHECKED_CAST")
        (car["actions"] as List<MutableMap<String, Any?>>).first { it["__typename"] == "PurchaseMiniIc" }["expirationDate"] = "2020-01-01T00:00:00Z"

        // The refusal shows in a snackbar, gone a few seconds later: the button is clicked without running the clock.
        driver.current!!.findViewById<android.widget.Button>(it.prima.R.id.purchaseMiniICButton)!!.performClick()
        // Waits for the error text. The screen then stays on the purchase, and the offer is still
        // listed.
        driver.settleUntil { "Si è verificato un errore, riprova" in driver.screenText() }
        assertTrue(driver.screenText().toString(), "Si è verificato un errore, riprova" in driver.screenText())
        assertTrue(driver.current.toString(), driver.current is PurchaseMiniICActivity)
        assertTrue("PurchaseMiniIc" in actions())
    }

    @Test
    fun theLoadingScreenClosesWhenTheInsuranceOffersNoMiniIC() {
        // Drops the MiniIC offer from ins-1's actions before launching. kept holds the other
        // typenames, and the filter keeps the action maps whose typename is among them.
        car["actions"] = actions().filter { it != "PurchaseMiniIc" }.let { kept ->
            @Suppress("UNCHECKED_CAST")
            (car["actions"] as List<Map<String, Any?>>).filter { it["__typename"] in kept }
        }
        val driver = AppDriver().logIn().launch(MiniIcLoadingActivity.newIntent(app, "ins-1"))
        // No current screen means the loading screen finished without opening the purchase.
        assertEquals(null, driver.current)
    }
}
