/*
 * After a first sync stores the home insurances, open() reads "home-1" from the home insurances
 * database and launches its guarantees list through newIntent, as the insurance detail does. One
 * test taps a guarantee and lands in GuaranteeActivity showing its limit. The other presses back
 * on the list.
 */
package it.prima.feature.guarantee

import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesActivity
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A home insurance's guarantees list, as the insurance detail opens it, over the packages that the first sync stored. */
@RunWith(RobolectricTestRunner::class)
class HomeInsuranceGuaranteesTest {
    @get:Rule
    val standIn = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // runBlocking waits for the sync, so "home-1" is in the database before open() reads it.
        SyncedApp(standIn.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
    }

    private fun open(): AppDriver {
        val database = HomeInsurancesDatabaseModuleProvides.provideDatabase(app)
        val insurance = runBlocking {
            // The `!!` fails the test at once if the sync stored no "home-1".
            HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(database)).getById("home-1")!!
        }
        return AppDriver().launch(HomeInsuranceGuaranteesActivity.newIntent(app, insurance))
    }

    @Test
    fun theGuaranteesOfAllPackagesAreListedAndATapOpensTheDetail() {
        val driver = open()
        val shown = driver.screenText()
        assertTrue(shown.toString(), "Incendio fabbricato" in shown && "Danni d'acqua" in shown)

        assertTrue(driver.tap("Danni d'acqua"))
        // The driver settles after the tap, so the started detail screen is current before it is
        // checked.
        driver.settle(2)
        assertTrue(driver.current is GuaranteeActivity)
        assertTrue(driver.screenText().toString(), "Franchigia 150 euro" in driver.screenText())
    }

    @Test
    fun backClosesTheList() {
        val driver = open()
        driver.back()
        driver.settle(1)
        // The list was launched on its own, so after back there is no current activity left.
        assertEquals(null, driver.current)
    }
}
