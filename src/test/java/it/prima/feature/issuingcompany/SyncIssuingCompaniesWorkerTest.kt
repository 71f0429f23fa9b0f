package it.prima.feature.issuingcompany

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.IssuingCompanyRepositoryImpl
import common.ClientFactory
import common.IssuingCompaniesRepository
import common.ServiceFactory
import it.prima.feature.issuingcompany.database.IssuingCompaniesDatabaseModule
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import kotlinx.coroutines.runBlocking
import model.CompensationType
import o.IssuingCompanyMapper
import o.IssuingCompanyRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl
import stubserver.BackendServer

/**
 * Issue 18: the issuing companies sync worker fetches the motor issuing companies from the backend
 * stand-in and keeps them in the issuing companies store. Nothing in the first commit schedules
 * the worker and the app's worker factory chain isn't built, so the test hands the worker its
 * repository, built from the Hilt modules' own providers, through a WorkerFactory.
 */
@RunWith(RobolectricTestRunner::class)
class SyncIssuingCompaniesWorkerTest {
    private lateinit var server: BackendServer
    private val application: Application = RuntimeEnvironment.getApplication()
    private val database = IssuingCompaniesDatabaseModule.provideDatabase(application)
    private val store = IssuingCompanyRepositoryImpl(IssuingCompaniesDatabaseModule.provideIssuingCompaniesDao(database))
    private lateinit var repository: IssuingCompaniesRepository

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, server.url)
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(application))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(application, clients)))
        repository = IssuingCompaniesRepository(IssuingCompanyRepository(client, IssuingCompanyMapper()), store)
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
        System.clearProperty(ServiceFactory.SERVER_URL_PROPERTY)
    }

    private fun runWorker(): ListenableWorker.Result {
        val worker = TestListenableWorkerBuilder<SyncIssuingCompaniesWorker>(application)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    SyncIssuingCompaniesWorker(repository, appContext, workerParameters)
            })
            .build()
        return runBlocking { worker.doWork() }
    }

    private fun stored() = runBlocking { store.getIssuingCompanies() }.sortedBy { it.slug }

    @Suppress("UNCHECKED_CAST")
    private fun serverCompanies() = server.state.shared["issuingCompanies"] as MutableList<Map<String, Any?>>

    @Test
    fun theWorkerStoresTheBackendsMotorIssuingCompanies() {
        assertEquals(ListenableWorker.Result.success(), runWorker())

        val companies = stored()
        // Home companies are another domain; a disabled company is kept, marked inactive.
        assertEquals(listOf("great-lakes", "ima-italia", "nobis"), companies.map { it.slug })
        val greatLakes = companies[0]
        assertEquals("Great Lakes Insurance SE", greatLakes.name)
        assertEquals("Great Lakes", greatLakes.shortName)
        assertEquals(CompensationType.CARD, greatLakes.compensationType)
        assertEquals(listOf("800123456" to "Dall'Italia", "+39 02 1234567" to "Dall'estero"),
            greatLakes.roadAssistancePhoneNumbers.map { it.phoneNumber to it.description })
        assertEquals(CompensationType.NO_CARD, companies[2].compensationType)
        assertEquals(listOf(true, false, true), companies.map { it.isActive })
        assertEquals("nobis", runBlocking { store.getIssuingCompany("nobis") }!!.slug)
    }

    @Test
    fun aLaterSyncReplacesTheStoredCompanies() {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        serverCompanies().removeIf { it["slug"] == "nobis" }

        assertEquals(ListenableWorker.Result.success(), runWorker())

        assertEquals(listOf("great-lakes", "ima-italia"), stored().map { it.slug })
    }

    @Test
    fun noCompaniesOrNoBackendAsksForARetryAndKeepsTheStore() {
        assertEquals(ListenableWorker.Result.success(), runWorker())

        serverCompanies().removeIf { it["domain"] == "MOTOR" }
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(3, stored().size)

        server.stop()
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals(3, stored().size)
    }
}
