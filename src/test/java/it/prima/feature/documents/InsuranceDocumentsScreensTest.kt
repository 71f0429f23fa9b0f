/*
 * Opens the motor and home insurance documents activities directly by intent and checks the texts
 * on screen. Before each test, setUp syncs the server's insurances into the local databases. The
 * motor screen takes an insurance id and shows the generic error for an unknown one. The home
 * screen takes the home insurance object read back from its database.
 */
package it.prima.feature.documents

import it.prima.R
import it.prima.feature.documents.home.insurance.HomeInsuranceDocumentsActivity
import it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServer

/** An insurance's documents screens, motor and home, over the insurances that the first sync stored. */
@RunWith(RobolectricTestRunner::class)
class InsuranceDocumentsScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Must run before each launch, because the screens read insurances from the local stores.
        SyncedApp(server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theMotorInsuranceScreenListsItsDocumentsUnderTheVehicle() {
        // Waits for both texts before the screen is read once below.
        val driver = AppDriver().launch(InsuranceDocumentsActivity.createIntent(RuntimeEnvironment.getApplication(), "ins-1"))
            .showing("Contratto di polizza").showing("Fiat Panda")

        // The filter further down keeps texts starting with "C" except the "Certificati" heading,
        // leaving the two certificate rows and the contract row in screen order.
        val shown = driver.screenText()
        assertTrue(shown.toString(), "Fiat Panda" in shown)
        // One coverage: its certificate is listed with the insurance's own documents, no
        // certificates section.
        assertEquals(listOf("Certificato di polizza", "Certificato di polizza", "Contratto di polizza"), shown.filter { it.startsWith("C") && it != "Certificati" })
        assertTrue(shown.toString(), "Certificati" !in shown)
    }

    @Test
    fun anUnknownInsuranceShowsTheError() {
        // "missing" matches no stored insurance id.
        val driver = AppDriver().launch(InsuranceDocumentsActivity.createIntent(RuntimeEnvironment.getApplication(), "missing"))
            .showing(RuntimeEnvironment.getApplication().getString(R.string.error_generic))

        val shown = driver.screenText()
        assertTrue(shown.toString(), RuntimeEnvironment.getApplication().getString(R.string.error_generic) in shown)
        // The error replaces the list, so no document row shows beside it.
        assertTrue(shown.toString(), "Contratto di polizza" !in shown)
    }

    @Test
    fun theHomeInsuranceScreenListsItsDocumentsUnderTheProperty() {
        val app = RuntimeEnvironment.getApplication()
        val database = HomeInsurancesDatabaseModuleProvides.provideDatabase(app)
        val insurance = runBlocking {
            HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(database)).getById("home-1")!!
        }

        val driver = AppDriver().launch(HomeInsuranceDocumentsActivity.createIntent(app, insurance))

        // The title joins the property type and the policy number with " - ".
        assertEquals("Appartamento - PRM-CASA-0003", driver.current!!.title.toString())
        assertTrue(driver.screenText().toString(), "Contratto di polizza" in driver.screenText())
    }

    /** The stores answer on their own threads: lets them, and the main looper, run until [text] shows. */
    private fun AppDriver.showing(text: String): AppDriver = apply { settleUntil { text in screenText() } }
}
