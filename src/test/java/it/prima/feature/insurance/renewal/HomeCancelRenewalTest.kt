/*
 * Checks the cancellation of home-1's renewal end to end. cancelRenewalOfHome1 syncs the backend's
 * home insurances into the local database and reads home-1 back from it. It opens the detail
 * screen built from that row and walks to the cancellation form. The tests then confirm and
 * inspect home-1's actions in the backend state, which homeActions returns as the live mutable
 * list.
 */
package it.prima.feature.insurance.renewal

import it.prima.R
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Cancelling a home insurance's renewal, from its actions. */
@RunWith(RobolectricTestRunner::class)
class HomeCancelRenewalTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    private companion object {
        // The screens are internal to the app's module: the test knows them by name.
        const val FORM = "it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalActivity"
        const val THANK_YOU = "it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalThankYouActivity"
    }

    @Suppress("UNCHECKED_CAST")
    private fun homeActions() =
        (backend.server.state.accounts[0]["homeInsurances"] as List<Map<String, Any?>>).first { it["id"] == "home-1" }["actions"] as MutableList<Any?>

    private fun cancelRenewalOfHome1(): AppDriver {
        // The sync must run first: the detail intent is built from the stored row, so without it
        // getById would return null and the !! would throw. use closes the synced app when the
        // sync ends.
        SyncedApp(backend.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        // A separate repository over the same database, built from the module's own providers.
        val repository = HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(HomeInsurancesDatabaseModuleProvides.provideDatabase(app)))
        val home = runBlocking { repository.getById("home-1")!! }
        val driver = AppDriver().launch(InsuranceActivity.createHomeIntent(app, home))
        driver.tap("Vedi tutte le azioni")
        assertTrue(driver.current.toString(), driver.current is InsuranceActionsActivity)
        driver.tap("Disdici il rinnovo")
        // The screen's type is compared by class name, as the constants above require.
        assertTrue(driver.current.toString(), driver.current?.javaClass?.name == FORM)
        return driver
    }

    @Test
    fun confirmingTheCancellationStopsTheRenewalAndThanks() {
        val driver = cancelRenewalOfHome1()
        assertTrue(driver.screenText().toString(), driver.screenText().any { "30 giorni prima della scadenza" in it })
        driver.tap("Conferma la disdetta")
        driver.settleUntil { driver.current?.javaClass?.name == THANK_YOU }

        assertTrue(driver.screenText().toString(), driver.current?.javaClass?.name == THANK_YOU)
        // Once the renewal is cancelled, the backend empties home-1's actions.
        assertEquals(emptyList<Any?>(), homeActions())
    }

    @Test
    fun aRenewalThatCanNoLongerBeCancelledShowsTheError() {
        val driver = cancelRenewalOfHome1()
        // Clearing the actions after the form has opened makes the server refuse the confirmation,
        // so the form must show the error snackbar and stay open.
        homeActions().clear()
        driver.current!!.findViewById<android.widget.Button>(R.id.confirmCancelButton)!!.performClick()
        val snackbar = { driver.current?.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString().orEmpty() }
        driver.settleUntil { "errore" in snackbar() }

        assertTrue("${driver.current?.javaClass?.name}: ${snackbar()}", driver.current?.javaClass?.name == FORM && "errore" in snackbar())
    }
}
