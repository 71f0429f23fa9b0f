/*
 * setUp starts a BackendServer and points ServiceFactory's URL property at it. It builds an
 * IssuingCompaniesRepository from the networking and database providers, and runWorker passes that
 * repository to SyncIssuingCompaniesWorker through a WorkerFactory. The worker tests read the
 * local store directly and edit the server's shared issuingCompanies list between runs. The first
 * test runs the whole app instead: it triggers the app's sync initializer, drives the unique work
 * with WorkManager's test driver, and reads the guarantees screen's explanation before and after.
 */
package it.prima.feature.issuingcompany

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.IssuingCompanyRepositoryImpl
import common.ClientFactory
import common.IssuingCompaniesRepository
import common.ServiceFactory
import it.prima.MainActivity
import it.prima.Prima
import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity
import it.prima.feature.issuingcompany.database.IssuingCompaniesDatabaseModule
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.restoreProperty
import it.prima.worker.IssuingCompaniesSyncInitializer
import kotlinx.coroutines.runBlocking
import model.CompensationType
import o.IssuingCompanyMapper
import o.IssuingCompanyRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.GlobalInitializer
import shared.SessionStoreV1Impl
import stubserver.BackendServer

/**
 * The issuing companies sync worker, which the app's start schedules, fetches the motor
 * issuing companies from the backend stand-in and keeps them in the issuing companies store that the
 * guarantees selection's compensation explanation reads. The rules' tests hand the worker its
 * repository, built from the Hilt modules' own providers, through a WorkerFactory.
 */
@RunWith(RobolectricTestRunner::class)
class SyncIssuingCompaniesWorkerTest {
    private lateinit var server: BackendServer
    /**
     * The property's earlier value, restored in tearDown so later tests keep their own server URL.
     */
    private val foundUrl = System.getProperty(ServiceFactory.SERVER_URL_PROPERTY)
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * One database per test instance, closed in tearDown; store reads it directly, without the
     * network.
     */
    private val database = IssuingCompaniesDatabaseModule.provideDatabase(application)
    private val store = IssuingCompanyRepositoryImpl(IssuingCompaniesDatabaseModule.provideIssuingCompaniesDao(database))
    /**
     * Built in setUp, once the URL property points at this test's server.
     */
    private lateinit var repository: IssuingCompaniesRepository

    @Before
    fun setUp() {
        server = BackendServer.start()
        // The property is set before ServiceFactory and the client chain below are built.
        System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, server.url)
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(application))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(application, clients)))
        repository = IssuingCompaniesRepository(IssuingCompanyRepository(client, IssuingCompanyMapper()), store)
    }

    @After
    fun tearDown() {
        // Each test opens its own database and server, so both are released here and the property
        // is put back.
        database.close()
        server.stop()
        restoreProperty(ServiceFactory.SERVER_URL_PROPERTY, foundUrl)
    }

    private fun runWorker(): ListenableWorker.Result {
        val worker = TestListenableWorkerBuilder<SyncIssuingCompaniesWorker>(application)
            .setWorkerFactory(object : WorkerFactory() {
                // The factory ignores workerClassName and builds the worker around this test's
                // repository, so doWork fetches from this server into store.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    SyncIssuingCompaniesWorker(repository, appContext, workerParameters)
            })
            .build()
        // doWork is a suspend function and runs to completion on this thread.
        return runBlocking { worker.doWork() }
    }

    /**
     * Sorted by slug, so the assertions do not depend on storage order.
     */
    private fun stored() = runBlocking { store.getIssuingCompanies() }.sortedBy { it.slug }

    @Suppress("UNCHECKED_CAST")
    private fun serverCompanies() = server.state.shared["issuingCompanies"] as MutableList<Map<String, Any?>>

    @Test
    fun theAppsStartFillsTheStoreThatTheCompensationExplanationShows() {
        val driver = AppDriver().logIn()
            .launch(Intent(application, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")
        driver.tap("saveChangeGuaranteesButton")
        assertTrue(driver.current is GuaranteesSelectionActivity)
        // Each call opens the info view and reads its description; the caller goes back before
        // opening it again.
        fun explanation(): String {
            driver.tap("guaranteesIssuingCompanyInfo")
            return driver.current!!.findViewById<TextView>(it.prima.R.id.compensationTypeDescription)!!.text.toString()
        }
        // Nothing stored yet: the description ends with a full stop, no list follows.
        val empty = explanation()
        assertTrue(empty, empty.endsWith("specifica."))
        driver.back()

        // The app's start task schedules the sync (its network constraint met here), as the running app does.
        ((Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(application) as GlobalInitializer)
            .initializers.filterIsInstance<IssuingCompaniesSyncInitializer>().single()).initialize()
        // The latest WorkInfo of the unique work, or null before the initializer has enqueued it.
        val work = { WorkManager.getInstance(application).getWorkInfosForUniqueWork("it.prima.sync_issuing_companies").get().lastOrNull() }
        driver.settleUntil { work() != null }
        // Marking the constraints met lets the work run now instead of waiting for a network
        // state.
        WorkManagerTestInitHelper.getTestDriver(application)!!.setAllConstraintsMet(work()!!.id)
        // Keeps settling until the work reaches a terminal state.
        driver.settleUntil { work()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work()!!.state)
        // The store now holds the same three motor companies that a direct worker run stores.
        assertEquals(listOf("great-lakes", "ima-italia", "nobis"), stored().map { it.slug })

        // Only companies with mixed compensation are listed after a colon; none of the stored ones is.
        val filled = explanation()
        assertTrue(filled, filled.endsWith("specifica."))
    }

    @Test
    fun theWorkerStoresTheBackendsMotorIssuingCompanies() {
        // success when the backend returns motor companies.
        assertEquals(ListenableWorker.Result.success(), runWorker())

        val companies = stored()
        // Home companies are another domain; a disabled company is kept, marked inactive.
        assertEquals(listOf("great-lakes", "ima-italia", "nobis"), companies.map { it.slug })
        // companies[0] is the first company in slug order.
        val greatLakes = companies[0]
        assertEquals("Great Lakes Insurance SE", greatLakes.name)
        assertEquals("Great Lakes", greatLakes.shortName)
        assertEquals(CompensationType.CARD, greatLakes.compensationType)
        assertEquals(listOf("800123456" to "Dall'Italia", "+39 02 1234567" to "Dall'estero"),
            greatLakes.roadAssistancePhoneNumbers.map { it.phoneNumber to it.description })
        // The third company in slug order has no card compensation.
        assertEquals(CompensationType.NO_CARD, companies[2].compensationType)
        // The flags follow slug order, so the middle company is the one stored as inactive.
        assertEquals(listOf(true, false, true), companies.map { it.isActive })
        // A single lookup by slug reads the same rows.
        assertEquals("nobis", runBlocking { store.getIssuingCompany("nobis") }!!.slug)
    }

    @Test
    fun aLaterSyncReplacesTheStoredCompanies() {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        // One company is removed at the server; only two stay stored after the second run, so a
        // sync replaces the store instead of merging into it.
        serverCompanies().removeIf { it["slug"] == "nobis" }

        assertEquals(ListenableWorker.Result.success(), runWorker())

        assertEquals(listOf("great-lakes", "ima-italia"), stored().map { it.slug })
    }

    @Test
    fun noCompaniesOrNoBackendAsksForARetryAndKeepsTheStore() {
        assertEquals(ListenableWorker.Result.success(), runWorker())

        // With no motor companies left the worker asks for a retry, and the store keeps the three
        // companies from the first run rather than being emptied.
        serverCompanies().removeIf { it["domain"] == "MOTOR" }
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(3, stored().size)

        // With the server stopped the request fails: again a retry, and the store is unchanged.
        server.stop()
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(3, stored().size)
    }
}
