package it.prima.feature.claims.form

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.CheckBox
import android.widget.TextView
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.DatePickerField
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The claims form's steps, from a claim guide's "Apri la denuncia online": the basic info, for which
 * the backend opens the claim's dossier (the insured vehicle, the insured's birth date and the claim's
 * date) or says why not, and the form opens that error's screen; then the claim type and the number
 * of vehicles.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormStepsTest {
    @get:Rule
    val backend = StandInServer()

    private val today = LocalDate.now()
    private val dayFormat = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")

    /** A claim of a month ago, which the scooter's insurance covers. */
    private val recentClaim = today.minusDays(30)

    /**
     * The claims tab → report a claim → the scooter → fire → the guide's link to the form. The scooter's
     * insurance runs from a year ago to a year from now, so that a recent claim falls in it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun openFormFromTheFireGuide(): AppDriver {
        val scooter = (backend.server.state.accounts.first()["insurances"] as List<MutableMap<String, Any?>>)
            .first { it["plateNumber"] == "EF456GH" }
        scooter["effectiveDate"] = "${today.minusYears(1)}T00:00:00+01:00"
        scooter["expirationDate"] = "${today.plusYears(1)}T00:00:00+01:00"
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Sinistri")
        driver.settleUntil { "Denuncia un sinistro" in driver.screenText() }
        driver.tap("Denuncia un sinistro")
        driver.settleUntil { "Honda SH" in driver.screenText() }
        driver.tap("Honda SH")
        driver.tap("Incendio")
        driver.tap("Apri la denuncia online")
        assertEquals("CymeLioActivity", driver.screen())
        return driver
    }

    private fun AppDriver.screen(): String = current?.javaClass?.simpleName.orEmpty()

    /** Fills the basic info as a person does, each date picked in its field's calendar, and goes on. */
    private fun AppDriver.fill(plate: String, birthDate: LocalDate, claimDate: LocalDate) {
        type("Targa", plate)
        type("Data di nascita del contraente", birthDate.format(dayFormat))
        type("Data del sinistro", claimDate.format(dayFormat))
        tap("checkbox")
        tap("Avanti")
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun dossiers() = backend.server.state.accounts.first()["claimDossiers"] as List<Map<String, Any?>>?

    @Test
    fun theBackendOpensTheDossierAndAnotherKindOfClaimEndsInTheMotorClaimsMail() {
        val driver = openFormFromTheFireGuide()
        assertTrue(driver.screenText().toString(), "Informazioni di base" in driver.screenText())

        driver.fill("EF456GH", LocalDate.of(1980, 1, 1), recentClaim)

        val dossier = dossiers().orEmpty().single()
        assertEquals("EF456GH", dossier["plateNumber"])
        assertEquals(recentClaim.toString(), dossier["claimDate"])
        assertEquals("CymeLioActivity", driver.screen())
        assertTrue(driver.screenText().toString(), "Che tipo di sinistro è?" in driver.screenText())

        driver.tap("Altro")
        driver.tap("Avanti")
        driver.settle()
        assertEquals("SendEmailForMotorClaimActivity", driver.screen())
        // Its text joins three resources, each keeping the space at its edge.
        val mailText = "Per questo tipo di sinistro inviaci una email con i dati del sinistro e gli allegati."
        assertTrue(driver.screenText().toString(), mailText in driver.screenText())
    }

    @Test
    fun theBackendsRefusalsOpenTheirErrorScreens() {
        // Someone else's birth date: not the insurer's customer.
        var driver = openFormFromTheFireGuide()
        driver.fill("EF456GH", LocalDate.of(1975, 5, 5), recentClaim)
        assertEquals("NotOurCustomerErrorActivity", driver.screen())

        // A claim of more than two years ago can't be reported any more.
        driver = openFormFromTheFireGuide()
        driver.fill("EF456GH", LocalDate.of(1980, 1, 1), today.minusYears(2).minusDays(30))
        assertEquals("AllowedPeriodExpiredErrorActivity", driver.screen())
        assertNull(dossiers())
    }

    @Test
    fun missingFieldsAndAPlateThatIsNoPlateKeepTheStep() {
        // Another vehicle leaves each field of the basic info empty.
        val driver = openMotorClaimVehicleStep()
        driver.tap("Un altro veicolo")
        driver.tap("Avanti")
        driver.settle()
        val errors = driver.screenText()
        assertTrue(errors.toString(), errors.containsAll(listOf(
            "Inserisci una targa valida", "Inserisci la data di nascita", "Inserisci la data del sinistro",
            "Accetta l'informativa per continuare",
        )))
        // The claim date's calendar offers no day after today: a person can't pick one.
        assertThrows(IllegalStateException::class.java) { driver.type("Data del sinistro", today.plusDays(1).format(dayFormat)) }
        assertEquals("", driver.current!!.requireViewById<DatePickerField>(R.id.claimDateField).requireViewById<TextView>(R.id.input).text.toString())

        // The privacy box looks ticked once tapped.
        val box = driver.current!!.requireViewById<CheckBox>(R.id.checkbox)
        fun drawn() = Bitmap.createBitmap(box.width, box.height, Bitmap.Config.ARGB_8888).also { box.draw(Canvas(it)) }
        val unticked = drawn()
        driver.tap("checkbox")
        assertTrue(box.isChecked)
        assertFalse(unticked.sameAs(drawn()))
        driver.tap("checkbox")
        // The box stands beside its text, not over it.
        assertTrue(box.right <= driver.current!!.requireViewById<TextView>(R.id.checkboxText).left)

        driver.fill("E1", LocalDate.of(1980, 1, 1), recentClaim)
        assertTrue(driver.screenText().toString(), "Inserisci una targa valida" in driver.screenText())
        assertEquals("CymeLioActivity", driver.screen())
        assertNull(dossiers())
    }

    @Test
    fun theClaimTypeAndTheVehiclesCountAskForAChoiceTheChosenTypeShowsChosenAndAnAccidentAsksForTheCount() {
        val driver = openFormFromTheFireGuide()
        driver.fill("EF456GH", LocalDate.of(1980, 1, 1), recentClaim)

        driver.tap("Avanti")
        driver.settle()
        assertTrue(driver.screenText().toString(), "Scegli il tipo di sinistro per continuare" in driver.screenText())

        driver.tap("Incidente stradale")
        driver.assertShowsChosen(R.id.rcaLayout, R.id.naturalEventsLayout, R.id.otherLayout)
        driver.tap("Avanti")
        driver.settle()
        assertTrue(driver.screenText().toString(), "Quanti veicoli sono coinvolti?" in driver.screenText())
        driver.tap("Avanti")
        driver.settle()
        assertTrue(driver.screenText().toString(), "Scegli quanti veicoli sono coinvolti per continuare" in driver.screenText())

        // Back goes to the claim type, which keeps the choice.
        driver.back()
        driver.settle()
        assertTrue(driver.screenText().toString(), "Che tipo di sinistro è?" in driver.screenText())
    }
}
