/*
 * Tests the sending of a natural event's claim dossier from the contacts step. The helper seeds
 * the backend's first account with one dossier for the scooter EF456GH and builds a form state
 * standing at the contacts step. It encodes that state as CBOR into the "form_state" extra,
 * launches the form, fills the contacts and taps Avanti. Each test then waits for the screen it
 * expects and reads back what the backend stored in the dossier. The last test builds its own
 * state instead, so that it can route back to the claim type and through the road accident's
 * steps.
 */
package it.prima.feature.claims.form

import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper.Companion.ofCommitted
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.feature.claims.form.ui.error.DossierNotSubmittedErrorActivity
import it.prima.feature.claims.form.ui.thankyou.DossierSubmittedThankYouActivity
import it.prima.feature.places.City
import it.prima.feature.places.Country
import it.prima.feature.places.search.city.ForeignCountry
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.cbor.Cbor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The claims form's contacts step sending a natural event's dossier. The documents step before it
 * isn't built (it needs the document picker), so each test opens the form as it comes back from its
 * saved state at the contacts step, with the natural event described and a dossier that the backend
 * opened for the insured scooter.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormNaturalEventsSubmissionTest {
    /**
     * A fresh backend for each test; its state's untyped maps are both seeded and asserted on
     * here.
     */
    @get:Rule
    val backend = StandInServer()

    /**
     * Re-read on every access, so it shows what the backend stored after the sending; single()
     * throws unless the account holds exactly one dossier, which the seeding guarantees.
     */
    @Suppress("UNCHECKED_CAST")
    private val dossier: Map<String, Any?>
        get() = (backend.server.state.accounts.first()["claimDossiers"] as List<Map<String, Any?>>).single()

    /**
     * A null dossierStatus leaves the dossier unsent; "SUBMITTED" sets up the refusal case.
     */
    @Suppress("UNCHECKED_CAST")
    private fun submit(description: CymeLioStepData.NaturalEventsClaimDescription, dossierStatus: String? = null): AppDriver {
        val account = backend.server.state.accounts.first()
        // first throws if no insurance carries that plate, so the test fails before the form
        // opens.
        val scooter = (account["insurances"] as List<Map<String, Any?>>).first { it["plateNumber"] == "EF456GH" }
        // Replaces any earlier dossiers, and links the only one to the scooter's insuranceId under
        // the id "dossier-1", which the basic info and the documents step below also name.
        account["claimDossiers"] = mutableListOf<Any?>(
            mapOf("dossierId" to "dossier-1", "insuranceId" to scooter["insuranceId"], "plateNumber" to "EF456GH", "status" to dossierStatus),
        )
        // The claim date is taken from the description, so the two steps agree on the day; the
        // dossier outcome is a success with CARD compensation.
        val basicInfo = CymeLioStepData.BasicInfo(
            null, SecretString("EF456GH"), LocalDate.of(1985, 3, 12), description.claimDate, true, false,
            common.Outcome.Success(ClaimDossier("dossier-1", ClaimDossier.CompensationType.CARD)),
        )
        // The arguments are positional: the previous step (documents upload), the current step
        // (CONTACTS), then one slot per step, with the road accident's slots left null.
        val state = CymeLioState(
            CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD, CymeLioStepType.CONTACTS,
            ofCommitted(CymeLioStepData.ProductType(CymeLioStepData.ProductType.Type.MOTOR)), null,
            ofCommitted(basicInfo),
            ofCommitted(CymeLioStepData.ClaimType(CymeLioStepData.ClaimType.Type.NATURAL_EVENTS)),
            null, null, null,
            ofCommitted(description),
            null,
            ofCommitted(CymeLioStepData.NaturalEventsDocumentsUpload("dossier-1", emptyList())),
            null,
        )
        // The encoded state in "form_state" is what the activity starts from, so no earlier step
        // has to be filled in.
        val intent = CymeLioActivity.createIntent(RuntimeEnvironment.getApplication(), null)
            .putExtra("form_state", Cbor.encodeToByteArray(CymeLioState.serializer(), state))
        val driver = AppDriver().logIn().launch(intent)
        // type takes a field's hint or label first, then the text to write.
        driver.type("nome@esempio.it", "mario.rossi@example.it")
        driver.type("3331234567", "3331234567")
        driver.tap("Avanti")
        return driver
    }

    @Test
    fun aHailstormInAnItalianCityIsSubmittedAndTheThankYouShows() {
        val milano = City(SecretString("015146"), SecretString("Milano"), SecretString("MI"), emptyList())
        val driver = submit(
            CymeLioStepData.NaturalEventsClaimDescription(
                true, LocalTime.of(14, 30), common.Outcome.Success(milano), null, "Grandine sul tetto e sul cofano",
                LocalDate.now().minusDays(3),
            ),
        )
        // The thank-you activity is matched by its simple name, since the test holds no class
        // reference to it.
        driver.settleUntil { driver.current?.javaClass?.simpleName == THANK_YOU }

        assertEquals(THANK_YOU, driver.current?.javaClass?.simpleName)
        // The status is only SUBMITTED once the backend has accepted the sending.
        assertEquals("SUBMITTED", dossier["status"])
        assertEquals(true, dossier["hail"])
        // The LocalTime 14:30 arrives as the "HH:mm" text "14:30".
        assertEquals("14:30", dossier["claimTime"])
        // The city's first field is what lands in istatCode.
        assertEquals("015146", dossier["istatCode"])
        assertEquals("Grandine sul tetto e sul cofano", dossier["otherDetails"])
        assertEquals("3331234567", dossier["phoneNumber"])
    }

    @Test
    fun anEventAbroadIsSentWithTheCountrysLandRegisterCode() {
        // The place is a Failure(ForeignCountry) with a Country beside it, and no time is given.
        val driver = submit(
            CymeLioStepData.NaturalEventsClaimDescription(
                false, null, common.Outcome.Failure(ForeignCountry), Country("Z133", "Svizzera"), "Alluvione a Lugano",
                LocalDate.now().minusDays(3),
            ),
        )
        driver.settleUntil { driver.current?.javaClass?.simpleName == THANK_YOU }

        assertEquals("SUBMITTED", dossier["status"])
        assertEquals(false, dossier["hail"])
        // The country's code goes to landRegisterCode, and no istatCode is sent.
        assertEquals("Z133", dossier["landRegisterCode"])
        assertEquals(null, dossier["istatCode"])
    }

    @Test
    fun aNaturalEventsDossierAlreadySentIsNotSubmittedAgain() {
        val milano = City(SecretString("015146"), SecretString("Milano"), SecretString("MI"), emptyList())
        val driver = submit(
            CymeLioStepData.NaturalEventsClaimDescription(
                false, null, common.Outcome.Success(milano), null, "Albero caduto sull'auto", LocalDate.now().minusDays(3),
            ),
            dossierStatus = "SUBMITTED",
        )
        // A dossier already SUBMITTED ends on the error screen, not on a thank-you.
        driver.settleUntil { driver.current is DossierNotSubmittedErrorActivity }

        assertEquals(DossierNotSubmittedErrorActivity::class.java, driver.current?.javaClass)
        // The error screen is told the claim type through the "MOTOR_CLAIMS_CLAIM_TYPE" extra.
        assertEquals(
            CymeLioStepData.ClaimType.Type.NATURAL_EVENTS,
            driver.current?.intent?.getSerializableExtra("MOTOR_CLAIMS_CLAIM_TYPE"),
        )
        // No otherDetails is stored, which shows that the description never reached the backend.
        assertEquals(null, dossier["otherDetails"])
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aNaturalEventTurnedIntoARoadAccidentEndsOnTheRoadAccidentsThankYou() {
        val account = backend.server.state.accounts.first()
        val scooter = (account["insurances"] as List<Map<String, Any?>>).first { it["plateNumber"] == "EF456GH" }
        account["claimDossiers"] = mutableListOf<Any?>(
            mapOf("dossierId" to "dossier-1", "insuranceId" to scooter["insuranceId"], "plateNumber" to "EF456GH", "status" to null),
        )
        val milano = City(SecretString("015146"), SecretString("Milano"), SecretString("MI"), emptyList())
        val claimDate = LocalDate.now().minusDays(3)
        val basicInfo = CymeLioStepData.BasicInfo(
            null, SecretString("EF456GH"), LocalDate.of(1985, 3, 12), claimDate, true, false,
            common.Outcome.Success(ClaimDossier("dossier-1", ClaimDossier.CompensationType.CARD)),
        )
        // Unlike submit's state, this one also holds committed road accident steps (one vehicle, a
        // dynamics text, documents), which the form finds again after the claim type changes.
        val state = CymeLioState(
            CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD, CymeLioStepType.CONTACTS,
            ofCommitted(CymeLioStepData.ProductType(CymeLioStepData.ProductType.Type.MOTOR)), null,
            ofCommitted(basicInfo),
            ofCommitted(CymeLioStepData.ClaimType(CymeLioStepData.ClaimType.Type.NATURAL_EVENTS)),
            ofCommitted(CymeLioStepData.InvolvedVehiclesCount(CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.ONE)), null,
            ofCommitted(CymeLioStepData.ClaimDescription(false, false, "Tamponato al semaforo", null)),
            ofCommitted(CymeLioStepData.NaturalEventsClaimDescription(false, null, common.Outcome.Success(milano), null, "Grandine", claimDate)),
            ofCommitted(CymeLioStepData.DocumentsUpload(false, false, "dossier-1", null, emptyList(), emptyList())),
            ofCommitted(CymeLioStepData.NaturalEventsDocumentsUpload("dossier-1", emptyList())),
            null,
        )
        val intent = CymeLioActivity.createIntent(RuntimeEnvironment.getApplication(), null)
            .putExtra("form_state", Cbor.encodeToByteArray(CymeLioState.serializer(), state))
        val driver = AppDriver().logIn().launch(intent)
        // The wait is for the contacts step's heading, which shows that the state was restored.
        driver.settleUntil { "Come possiamo contattarti?" in driver.screenText() }
        // Back to the claim type, which turns into a road accident, and on again to the contacts.
        repeat(3) { driver.back(); driver.settle() }
        driver.tap("Incidente stradale")
        // Four steps forward: claim type, vehicles count, claim description and documents upload,
        // then contacts; with ONE vehicle the other vehicles' step is skipped.
        repeat(4) { driver.tap("Avanti"); driver.settle() }
        driver.type("nome@esempio.it", "mario.rossi@example.it")
        driver.type("3331234567", "3331234567")
        driver.tap("Avanti")
        driver.settleUntil { driver.current is DossierSubmittedThankYouActivity }

        assertEquals(DossierSubmittedThankYouActivity::class.java, driver.current?.javaClass)
        // The dynamics comes from the committed ClaimDescription, so the road accident's sending
        // is the one that ran.
        assertEquals("Tamponato al semaforo", dossier["dynamics"])
    }

    private companion object {
        /**
         * Compared with simpleName in the natural event tests.
         */
        const val THANK_YOU = "NaturalEventsDossierSubmittedThankYouActivity"
    }
}
