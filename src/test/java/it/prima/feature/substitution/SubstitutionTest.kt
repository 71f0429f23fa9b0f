/*
 * Both tests log in, open the home screen, tap the first insurance and open its full list of
 * actions, then tap the substitute action. The first expects that tap to end in a thrown error and
 * checks where the error came from. The second removes the substitute action from the backend
 * after the list has loaded. It then expects the app to stay on the actions screen with a retry
 * message.
 */
package it.prima.feature.substitution

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.substitution.form.ui.SubstitutionFormViewModel
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Substituting the insured vehicle, from the insurance's actions. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun actionsOfTheFirstInsurance(): AppDriver {
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2024-0001")
        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        return driver
    }

    @Test
    fun substituteOpensTheFormWhichStopsWhereItsViewModelDecodesAHiddenString() {
        val driver = actionsOfTheFirstInsurance()
        // Both the tap and the wait run inside assertThrows, since the error may surface during
        // either one.
        val error = assertThrows(Throwable::class.java) {
            driver.tap("Sostituisci il veicolo")
            driver.settleUntil { driver.current !is InsuranceActionsActivity }
        }
        // The view model is made from the insurance and set-up that the form's intent carries; the
        // key of its saved errors is a hidden string, and the hidden-string runtime's refusing
        // stand-in decodes none.
        val frames = generateSequence(error) { it.cause }.flatMap { it.stackTrace.asSequence() }
        // The frames come from the error and every cause below it, so a decode method of the view
        // model is found however deeply it was wrapped.
        assertTrue(error.toString(), frames.any { it.className.startsWith(SubstitutionFormViewModel::class.java.name) && it.methodName.startsWith("decode") })
    }

    @Test
    fun anInsuranceThatTheBackendNoLongerLetsSubstituteShowsTheRetryMessage() {
        val driver = actionsOfTheFirstInsurance()
        @Suppress("UNCHECKED_CAST")
        val insurance = (backend.server.state.accounts.first()["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-1" }
        @Suppress("UNCHECKED_CAST")
        (insurance["actions"] as MutableList<Map<String, Any?>>).removeAll { it["__typename"] == "Substitute" }

        driver.tap("Sostituisci il veicolo")
        driver.settleUntil { "Si è verificato un errore, riprova" in driver.screenText() }
        // None of the intents the driver holds in unbuilt names a Substitution class, so no
        // substitution screen was even asked for.
        assertTrue(driver.unbuilt.none { it.component?.className?.contains("Substitution") == true })
        assertTrue(driver.current is InsuranceActionsActivity)
    }
}
