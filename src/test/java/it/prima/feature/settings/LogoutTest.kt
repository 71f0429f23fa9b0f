/*
 * Runs the settings logout on a device that holds data. loggedInWithData waits for the home sync
 * to fill both insurance stores and queue a six-item unique work chain, then releases the
 * save-prefetch work so that save-1 is stored. logOutFromTheSettingsTab taps through the
 * confirmation and waits for the login entry. assertLoggedOutWithNothingStored then checks the
 * session, the stores and the work states. One test also checks that the backend ended the
 * session, and the other stops the server first to show the local clearing still happens.
 */
package it.prima.feature.settings

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.MainActivity
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.quotation.database.motor.SavesDatabaseModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceRepository
import o.SaveDataSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/**
 * The logout from the settings tab runs the data-clearing tasks (common.CleanupTask): the queued work
 * is cancelled and the stored insurances, home insurances and whole saves are forgotten.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule
    val backend = StandInServer()

    private val app = RuntimeEnvironment.getApplication()
    private val loginEntry = "it.prima.feature.login.root.RootLoginActivity"

    /**
     * Lists every work item under the unique name, in any state. get() blocks until the query
     * completes.
     */
    private fun chain(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.sync_user_data").get()
    /**
     * Each store helper builds its own DAO from the app's database and blocks, so it can be called
     * inside settleUntil conditions.
     */
    private fun insurances() = runBlocking {
        InsurancesDatabaseModule.provideInsurancesRepository(
            InsurancesDatabaseModule.provideInsurancesDao(InsurancesDatabaseModule.provideDatabase(app))
        ).getAll()
    }
    private fun homeInsurances() = runBlocking {
        HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(HomeInsurancesDatabaseModuleProvides.provideDatabase(app))).getAll()
    }
    private fun save() = runBlocking {
        SaveDataSourceImpl(SavesDatabaseModule.provideSaveEntityDao(SavesDatabaseModule.provideSavesDatabase(app))).fetchSave("save-1")
    }

    /** Logs in, lets the home tab's first sync store the data and queue its work, and stores the whole saves. */
    private fun loggedInWithData(): AppDriver {
        val driver = AppDriver().logIn().launch(Intent(app, MainActivity::class.java))
        // Six is the number of items the first sync queues under the unique name. The wait also
        // needs both insurance stores to be filled.
        driver.settleUntil { chain().size == 6 && insurances().isNotEmpty() && homeInsurances().isNotEmpty() }
        val saves = chain().single { "it.prima.prefetch_saves" in it.tags }
        // The prefetch work waits on constraints. Marking them met through the test driver lets it
        // run and store save-1.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(saves.id)
        driver.settleUntil { save() != null }
        assertTrue(insurances().isNotEmpty() && homeInsurances().isNotEmpty() && save() != null)
        // At least one enqueued item proves there is queued work for the logout to cancel.
        assertTrue(chain().any { it.state == WorkInfo.State.ENQUEUED })
        return driver
    }

    private fun logOutFromTheSettingsTab(driver: AppDriver) {
        driver.tap("settings")
        driver.tap("Esci")
        // The dialog's own Esci, above the settings row of the same name.
        driver.tap("Esci")
        driver.settleUntil { driver.current?.javaClass?.name == loginEntry }
    }

    private fun assertLoggedOutWithNothingStored(driver: AppDriver) {
        assertEquals(loginEntry, driver.current?.javaClass?.name)
        assertFalse(SessionStoreV1Impl(app).hasSession())
        assertTrue(insurances().isEmpty())
        assertTrue(homeInsurances().isEmpty())
        assertNull(save())
        // Finished work may stay SUCCEEDED; every other item must be CANCELLED, with none left
        // enqueued or running.
        assertTrue(chain().toString(), chain().all { it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun theLogoutCancelsTheWorkAndClearsTheStoresBeforeTheLoginEntryShows() {
        val driver = loggedInWithData()
        // The token is read before logging out, since the session is gone afterwards.
        val token = SessionStoreV1Impl(app).getSession()!!.token.value
        logOutFromTheSettingsTab(driver)

        assertLoggedOutWithNothingStored(driver)
        // The backend's session ended too.
        assertNull(backend.server.state.account(token))
    }

    @Test
    fun aBackendOutOfReachStillLeavesNothingStored() {
        val driver = loggedInWithData()
        // With the server stopped, the logout's backend call cannot succeed, yet the local
        // clearing must still happen.
        backend.server.stop()
        logOutFromTheSettingsTab(driver)

        assertLoggedOutWithNothingStored(driver)
    }
}
