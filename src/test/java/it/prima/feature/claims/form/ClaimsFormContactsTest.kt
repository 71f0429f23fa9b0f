/*
 * Drives the claims form's contacts step through AppDriver and checks the outcome in the
 * StandInServer's account state. openContacts seeds one dossier into the first account, encodes a
 * CymeLioState that opens on CONTACTS with every earlier step committed, and launches
 * CymeLioActivity logged in. The dossier getter then reads that same dossier back, so each
 * assertion sees what the app sent. Each test fills the two fields, taps "Avanti" and waits with
 * settleUntil for the next activity, because submission completes asynchronously.
 */
package it.prima.feature.claims.form

import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper.Companion.ofCommitted
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.feature.claims.form.ui.error.DossierNotSubmittedErrorActivity
import it.prima.feature.claims.form.ui.thankyou.DossierSubmittedThankYouActivity
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.LocalDate
import kotlinx.serialization.cbor.Cbor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The claims form's last step, the contacts, which sends the road accident's dossier to the backend.
 * The documents step before it isn't built (it needs the document picker), so each test opens the
 * form as it comes back from its saved state at the contacts step, with a dossier that the backend
 * opened for the insured scooter.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormContactsTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Re-read on every access, so it shows the server's latest copy. It fails unless openContacts
     * has stored exactly one dossier, because single() throws on zero or several.
     */
    @Suppress("UNCHECKED_CAST")
    private val dossier: Map<String, Any?>
        get() = (backend.server.state.accounts.first()["claimDossiers"] as List<Map<String, Any?>>).single()

    @Suppress("UNCHECKED_CAST")
    private fun openContacts(vehicles: VehiclesNumber, others: CymeLioStepData.OtherInvolvedVehiclesInfo?): AppDriver {
        val account = backend.server.state.accounts.first()
        // Relies on the first account holding an insurance with this plate; first throws
        // NoSuchElementException otherwise.
        val scooter = (account["insurances"] as List<Map<String, Any?>>).first { it["plateNumber"] == "EF456GH" }
        // Replaces any existing dossiers with one whose id matches the ClaimDossier inside
        // basicInfo, so the submission targets it. No "status" key is set, so dossier["status"]
        // reads null until the app submits.
        account["claimDossiers"] = mutableListOf<Any?>(
            mapOf("dossierId" to "dossier-1", "insuranceId" to scooter["insuranceId"], "plateNumber" to "EF456GH"),
        )
        // Relative to today, so the claim date stays two days in the past whenever the test runs.
        val claimDate = LocalDate.now().minusDays(2)
        val basicInfo = CymeLioStepData.BasicInfo(
            null, SecretString("EF456GH"), LocalDate.of(1985, 3, 12), claimDate, true, false,
            common.Outcome.Success(ClaimDossier("dossier-1", ClaimDossier.CompensationType.CARD)),
        )
        // The step pair here is DOCUMENTS_UPLOAD then CONTACTS, one step later than in
        // ClaimsFormDocumentsUploadTest. When others is null, both its slot and ClaimDescription's
        // first flag come out empty/false. The description text is what the first test expects
        // back as "dynamics".
        val state = CymeLioState(
            CymeLioStepType.DOCUMENTS_UPLOAD, CymeLioStepType.CONTACTS,
            ofCommitted(CymeLioStepData.ProductType(CymeLioStepData.ProductType.Type.MOTOR)), null,
            ofCommitted(basicInfo),
            ofCommitted(CymeLioStepData.ClaimType(CymeLioStepData.ClaimType.Type.RCA)),
            ofCommitted(CymeLioStepData.InvolvedVehiclesCount(vehicles)),
            others?.let { ofCommitted(it) },
            ofCommitted(CymeLioStepData.ClaimDescription(others != null, false, "Tamponato al semaforo", null)),
            null,
            ofCommitted(CymeLioStepData.DocumentsUpload(false, false, "dossier-1", null, emptyList(), emptyList())),
            null, null,
        )
        // The CBOR bytes travel in the "form_state" extra, and that key must match what
        // CymeLioActivity restores from.
        val intent = CymeLioActivity.createIntent(RuntimeEnvironment.getApplication(), null)
            .putExtra("form_state", Cbor.encodeToByteArray(CymeLioState.serializer(), state))
        return AppDriver().logIn().launch(intent)
    }

    /**
     * Each type call names the field by the text shown on it, then gives the value to enter.
     */
    private fun AppDriver.fillContacts(email: String, phoneNumber: String) {
        type("nome@esempio.it", email)
        type("3331234567", phoneNumber)
    }

    @Test
    fun theDossierIsSentWithTheContactsAndTheThankYouShows() {
        val driver = openContacts(VehiclesNumber.ONE, null)
        // The whole screen text is passed as the assertion message, so a failure prints what was
        // actually shown.
        assertTrue(driver.screenText().toString(), "Come possiamo contattarti?" in driver.screenText())
        driver.fillContacts("mario.rossi@example.it", "3331234567")
        driver.tap("Avanti")
        // Blocks until the thank-you activity is current; asserting right after the tap would race
        // the upload.
        driver.settleUntil { driver.current is DossierSubmittedThankYouActivity }

        assertEquals(DossierSubmittedThankYouActivity::class.java, driver.current?.javaClass)
        assertEquals("SUBMITTED", dossier["status"])
        assertEquals("mario.rossi@example.it", dossier["email"])
        assertEquals("Tamponato al semaforo", dossier["dynamics"])
        // With one vehicle and no other-vehicles info, the app sends an empty plate list rather
        // than omitting the field.
        assertEquals(emptyList<String>(), dossier["otherPlateNumbers"])
    }

    @Test
    fun aWrongEmailOrPhoneNumberSendsNothing() {
        val driver = openContacts(VehiclesNumber.ONE, null)
        // The email has no domain and the number has only two digits, so both validation messages
        // must appear.
        driver.fillContacts("mario.rossi", "12")
        driver.tap("Avanti")
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Inserisci un'email valida", "Inserisci un numero di telefono valido")))
        // A still-missing status proves the invalid form never reached the server.
        assertEquals(null, dossier["status"])
        assertEquals(CymeLioActivity::class.java, driver.current?.javaClass)
    }

    @Test
    fun moreThanOneOtherVehicleLeadsToContactingTheCounterpart() {
        // The second vehicle has no plate; the null is kept in position and comes back in
        // otherPlateNumbers.
        val others = CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers(true, 2, listOf(SecretString("GH789JK"), null))
        val driver = openContacts(VehiclesNumber.MANY, others)
        assertTrue(driver.screenText().toString(), "La compagnia della controparte gestirà il sinistro: dovrai contattarla." in driver.screenText())
        driver.fillContacts("mario.rossi@example.it", "3331234567")
        driver.tap("Avanti")
        // Matched by simple name, since that activity class isn't referenced here.
        driver.settleUntil { driver.current?.javaClass?.simpleName == "ContactCounterpartThankYouActivity" }

        assertEquals("ContactCounterpartThankYouActivity", driver.current?.javaClass?.simpleName)
        // More than one other vehicle yields CONTACT_COUNTERPART instead of SUBMITTED.
        assertEquals("CONTACT_COUNTERPART", dossier["status"])
        assertEquals(listOf("GH789JK", null), dossier["otherPlateNumbers"])
    }

    @Test
    fun aDossierAlreadySentIsNotSubmittedAgain() {
        val driver = openContacts(VehiclesNumber.ONE, null)
        // Runs after the form has opened, so the form loads an open dossier. The map plus creates
        // a copy marked SUBMITTED, which is written back at index 0; the app's submission then
        // meets an already-sent dossier and ends on DossierNotSubmittedErrorActivity.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.accounts.first()["claimDossiers"] as MutableList<Any?>)[0] = dossier + ("status" to "SUBMITTED")
        driver.fillContacts("mario.rossi@example.it", "3331234567")
        driver.tap("Avanti")
        driver.settleUntil { driver.current is DossierNotSubmittedErrorActivity }
        assertEquals(DossierNotSubmittedErrorActivity::class.java, driver.current?.javaClass)
        val text = "Si è verificato un errore. Inviaci i dati del sinistro via email e ti ricontatteremo al più presto."
        assertTrue(driver.screenText().toString(), text in driver.screenText())
    }

    @Test
    fun theCalledOperatorHelpOpensItsSheet() {
        val driver = openContacts(VehiclesNumber.ONE, null)
        // The tapped name is the help icon's identifier, not visible text. The sheet's title and
        // body are expected as the last two entries of the screen text.
        driver.tap("calledOperatorHelp")
        assertEquals(
            listOf(
                "Ti ha già chiamato un operatore?",
                "Se un nostro operatore ti ha già chiamato, inserisci comunque i tuoi contatti: li useremo per aggiornarti sul sinistro.",
            ),
            driver.screenText().takeLast(2),
        )
    }
}
