package it.prima.feature.substitution

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.payment.PaymentActivity
import it.prima.feature.quotation.motor.detail.SaveActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendState

/** The save of a substitution whose effective date can still change asks for that date and time before its payment. */
@RunWith(RobolectricTestRunner::class)
class ChangeEffectiveDateTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun proceedingWithASubstitutionSaveAsksForTheEffectiveDateAndItsPaymentStartsOnTheChosenDay() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn("lucia.verdi@example.it")
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Preventivo PRV-0003")
        driver.settleUntil { driver.current is SaveActivity }

        driver.tap("proceedButton")

        driver.settleUntil { driver.current is ChangeEffectiveDateActivity }
        assertTrue(driver.current.toString(), driver.current is ChangeEffectiveDateActivity)
        driver.settleUntil { driver.screenText().any { "155,50" in it } }
        val text = driver.screenText()
        // The whole price to pay, and the integration on the substituted insurance beside the new price.
        assertTrue(text.toString(), "Data di decorrenza" in text && text.any { "155,50" in it })
        assertTrue(text.toString(), text.any { "35,50" in it && "120,00" in it })

        // The day and time are picked in their pickers, as the start command's steps pick them.
        val day = BackendState.day(10).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        driver.type("effectiveDatePickerField", day)
        driver.type("effectiveTimePickerField", "10:30")
        driver.tap("Continua")
        driver.settleUntil { driver.current is PaymentActivity }
        assertTrue(driver.screenText().toString(), "Decorrenza: $day" in driver.screenText())
    }
}
