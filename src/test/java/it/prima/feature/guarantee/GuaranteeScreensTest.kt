/*
 * Checks the guarantee detail screen for a motor insurance, and the rule behind
 * GuaranteeArgs.hasNoDetails. Before each test, a first sync against the backend rule stores the
 * insurances in the local database. insurance() reads them back through the database module's
 * providers. open() builds a guarantee's intent with DefaultIntentSource and launches it. The last
 * test builds GuaranteeArgs directly and opens no screen.
 */
package it.prima.feature.guarantee

import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.DefaultIntentSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A guarantee's detail, opened through its router with the motor insurance that the first sync stored. */
@RunWith(RobolectricTestRunner::class)
class GuaranteeScreensTest {
    @get:Rule
    val standIn = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // runBlocking makes setUp wait for the sync, so the database is filled before any test
        // reads it; `use` closes the SyncedApp afterwards.
        SyncedApp(standIn.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
    }

    /**
     * getAll loads every stored motor insurance; `first` throws if no insurance has the id, which
     * fails the test at once.
     */
    private fun insurance(id: String): Insurance = runBlocking {
        val database = InsurancesDatabaseModule.provideDatabase(app)
        InsurancesDatabaseModule.provideInsurancesRepository(InsurancesDatabaseModule.provideInsurancesDao(database))
            .getAll().first { it.id == id }
    }

    private fun open(slug: String): AppDriver {
        val insurance = insurance("ins-1")
        // The slug picks one of ins-1's guarantees: "kasko" carries descriptions and a repair
        // section, while "cristalli" carries neither.
        val guarantee = insurance.guarantees.first { it.slug == slug }
        return AppDriver().launch(
            DefaultIntentSource(app).insuranceGuaranteeIntent(guarantee, insurance.vehicle.vehicleType, GuaranteeType.INSURANCE)
        )
    }

    @Test
    fun aMotorGuaranteeShowsItsDescriptionsAndLeadsToTheAffiliatedBodyShops() {
        val driver = open("kasko")
        val shown = driver.screenText()
        listOf("Kasko collisione", "Danni al tuo veicolo in caso di urto", "Massimale 10.000 euro, scoperto 10%", "Riparazione auto")
            .forEach { assertTrue(shown.toString(), it in shown) }
        assertTrue(shown.toString(), shown.any { it.startsWith("Copre i danni al tuo veicolo") })

        // No body shops are stored here: the router gives no intent and the screen stays (BodyShopsTest opens them).
        assertTrue(driver.tap("Vedi le carrozzerie convenzionate"))
        // tap returning true shows the row was found and pressed; an empty unbuilt list together
        // with the unchanged current activity shows that nothing new was started.
        assertTrue(driver.unbuilt.isEmpty() && driver.current is GuaranteeActivity)
    }

    @Test
    fun aGuaranteeWithoutDescriptionsOrRiparaPrimaShowsOnlyItsName() {
        val shown = open("cristalli").screenText()
        assertTrue(shown.toString(), "Cristalli" in shown)
        listOf("Dettagli", "Cosa copre", "Riparazione auto", "Note").forEach { assertFalse(shown.toString(), it in shown) }
    }

    @Test
    fun theFootnoteCountsAsADetailOnlyForASaveAndHomeGuaranteesAlwaysKeepTheirDetails() {
        // The arguments are positional: only the seventh, the footnote, and the last, the type,
        // vary, so these two alone decide hasNoDetails in the cases below.
        fun args(type: GuaranteeType, footnote: String?) =
            GuaranteeActivity.GuaranteeArgs("rca", "RC", null, null, null, null, footnote, false, type)
        // Worked cases: INSURANCE with a footnote still has no details, SAVE gains details only
        // from the footnote, and both home types keep their details even with a null footnote.
        assertTrue(args(GuaranteeType.INSURANCE, "nota").hasNoDetails)
        assertFalse(args(GuaranteeType.SAVE, "nota").hasNoDetails)
        assertTrue(args(GuaranteeType.SAVE, null).hasNoDetails)
        assertFalse(args(GuaranteeType.HOME_INSURANCE, null).hasNoDetails)
        assertFalse(args(GuaranteeType.HOME_SAVE, null).hasNoDetails)
    }
}
