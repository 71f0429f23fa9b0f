package it.prima.feature.dashboard.calltoaction

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import kotlinx.serialization.json.Json
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 9: the home tab shows the call-to-action cards that the user's insurances and saves call for. */
@RunWith(RobolectricTestRunner::class)
class CallToActionCardsTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun theHomeTabShowsThePayCardOfAPurchasableSave() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.settle()
        val text = driver.screenText()
        assertTrue(text.toString(), "Acquista la tua polizza" in text)
    }

    @Test
    fun theSaveCardOpensTheWholeMotorSave() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))

        driver.tap("Acquista la tua polizza")

        val opened = driver.unbuilt.single()
        assertEquals("it.prima.feature.quotation.motor.detail.SaveActivity", opened.component?.className)
        assertEquals(QuotationRouter.Origin.SAVE_CTA, opened.getSerializableExtra("origin"))
        val save = Json.decodeFromString(Save.serializer(), opened.getStringExtra("save")!!)
        // The card's summary only names the save: the stand-in's whole save came with the by-id query.
        assertEquals("quote-1", save.quoteId)
        assertEquals(listOf("Responsabilità civile", "Furto e incendio"), save.guarantees.map { it.name })
        assertEquals("mario.rossi@example.it", save.email.value)
        assertEquals(2, save.acceptedPaymentMethodConfigurations.size)
    }

    @Test
    fun theOverduePaymentCardOpensThePaymentMethodsOfItsInsurance() {
        @Suppress("UNCHECKED_CAST")
        val insurance = (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first()
        insurance["actions"] = listOf(
            mapOf("__typename" to "FixPaymentMethodAfterPaymentOverdue", "interruptionDate" to "2026-12-30T00:00:00+01:00",
                "paymentOverdueDate" to "2026-12-01T00:00:00+01:00",
                "paymentFailures" to listOf(mapOf("attemptedAt" to "2026-12-01T08:00:00+01:00", "reasonSlug" to "insufficient_funds"))),
        )
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))

        driver.tap("Pagamento non riuscito")

        val opened = driver.unbuilt.single()
        assertEquals("it.prima.feature.payment.usermethods.UserPaymentMethodsActivity", opened.component?.className)
        assertEquals("ins-1", opened.getStringExtra("insurance_id"))
    }

    @Test
    fun theHomeSaveCardOpensTheHomeSave() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Casa")
        assertTrue(driver.screenText().toString(), "Acquista la polizza casa" in driver.screenText())

        driver.tap("Acquista la polizza casa")

        val opened = driver.unbuilt.single()
        assertEquals("it.prima.feature.quotation.home.summary.HomeSaveActivity", opened.component?.className)
        assertTrue(opened.getStringExtra("save")!!.contains("\"home-save-1\""))
    }
}
