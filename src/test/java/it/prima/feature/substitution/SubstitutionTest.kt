package it.prima.feature.substitution

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.quotation.motor.guidetype.GuideType
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.form.model.SubstitutionPerson
import it.prima.feature.substitution.model.CivilStatus
import it.prima.feature.substitution.model.SubstitutionFormConfiguration
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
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
    fun substituteOpensTheFormWithTheInsuranceAndTheConfigurationThatTheBackendGives() {
        val driver = actionsOfTheFirstInsurance()
        driver.tap("Sostituisci il veicolo")
        driver.settleUntil { driver.unbuilt.isNotEmpty() }

        val form = driver.unbuilt.last()
        assertEquals("it.prima.feature.substitution.form.ui.SubstitutionFormActivity", form.component?.className)
        val insurance = Json.decodeFromString(SubstitutionInsurance.serializer(), form.getStringExtra("insurance")!!)
        assertEquals("ins-1", insurance.id)
        assertEquals("AB123CD", insurance.plateNumber.value)
        assertEquals("Mario Rossi", (insurance.owner as SubstitutionPerson.Natural).fullName?.value)
        val config = Json.decodeFromString(SubstitutionFormConfiguration.serializer(), form.getStringExtra("config")!!)
        assertEquals(listOf(GuideType.FREE, GuideType.EXPERT), config.availableGuideTypes)
        assertTrue(config.isAddGuaranteesAvailable)
        assertEquals(CivilStatus("MARRIED", "Coniugato/a"), config.civilStatuses[1])
        assertEquals(listOf("B", "D", "E"), config.powerSources.map { it.id })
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
        assertTrue(driver.unbuilt.none { it.component?.className?.contains("Substitution") == true })
        assertTrue(driver.current is InsuranceActionsActivity)
    }
}
