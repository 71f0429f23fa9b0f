/*
 * Checks the direct-compensation and no-card compensation screens under Robolectric against the
 * StandInServer backend. A real synced insurance is passed to each screen's intent, and tapping
 * "Apri un sinistro" must bring CymeLioActivity to the front. Both screens are launched one after
 * the other on the same driver.
 */
package it.prima.feature.claims.flow.ui.rca.compensation

import it.prima.feature.claims.form.CymeLioActivity
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The compensation screens of an accident between vehicles: each opens the claims form for its insurance. */
@RunWith(RobolectricTestRunner::class)
class CompensationScreensTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Syncs and saves the insurances through SyncedApp, which use closes afterwards. It then reads
     * them back from the database via the module's providers and returns "ins-1"; first throws if
     * that insurance is missing.
     */
    private fun insurance(): Insurance = runBlocking {
        SyncedApp(backend.server).use { it.repository.syncInsurancesAndSaves() }
        val database = InsurancesDatabaseModule.provideDatabase(app)
        InsurancesDatabaseModule.provideInsurancesRepository(InsurancesDatabaseModule.provideInsurancesDao(database))
            .getAll().first { it.id == "ins-1" }
    }

    @Test
    fun eachCompensationScreenOpensTheClaimsFormForItsInsurance() {
        val insurance = insurance()
        val driver = AppDriver().logIn().launch(CompensationCardActivity.newIntent(app, insurance))
        assertTrue(driver.screenText().toString(), "Risarcimento diretto" in driver.screenText())
        driver.tap("Apri un sinistro")
        // Passes only once the claims form has become the current activity.
        driver.settleUntil { driver.current is CymeLioActivity }

        // Relaunches on the same driver, so the second screen is checked starting from the form
        // that the first screen opened.
        driver.launch(CompensationNoCardActivity.createIntent(app, insurance))
        assertTrue(driver.screenText().toString(), "Risarcimento dalla compagnia del responsabile" in driver.screenText())
        driver.tap("Apri un sinistro")
        driver.settleUntil { driver.current is CymeLioActivity }
    }
}
