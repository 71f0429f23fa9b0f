/*
 * Builds the session, networking and database pieces by hand against a fresh BackendServer, runs
 * one insurance-and-save sync, then checks what RemoteRoadAssistanceRepository.observeRequests
 * reports. setUp must store the session before the client makes requests. It must also sync before
 * the repository is used, because requests are compared with insurances from the store. Tests add
 * requests straight into the server's account state. tearDown stops the server and restores the
 * server URL property as it was found when the instance was created.
 */
package it.prima.feature.roadassistance

import android.app.Application
import common.ClientFactory
import common.ServiceFactory
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.places.Location
import it.prima.feature.quotation.database.home.HomeSavesDatabaseModuleProvides
import it.prima.feature.quotation.database.motor.SavesDatabaseModule
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.secret.SecretString
import it.prima.session.Session
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.restoreProperty
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceRepository
import o.InsuranceStore
import o.InsurancesAndSavesRepositoryImpl
import o.RemoteRoadAssistanceRepository
import o.SaveStoreImpl
import o.SaveSummaryDataSourceImpl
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
 * The user's road assistance requests (claims tab, dashboard), read from the backend stand-in
 * after the first sync has stored the insurances they belong to.
 */
@RunWith(RobolectricTestRunner::class)
class RoadAssistanceRequestsTest {
    private lateinit var server: BackendServer
    /**
     * Read when the instance is created, before setUp overwrites the property, so that tearDown
     * can put it back.
     */
    private val foundUrl = System.getProperty(ServiceFactory.SERVER_URL_PROPERTY)
    private lateinit var store: InsuranceStore
    private lateinit var repository: RemoteRoadAssistanceRepository

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Set before any client is built, so the requests below go to this server.
        System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, server.url)
        val app: Application = RuntimeEnvironment.getApplication()
        // The !! fails the setup if login returns null for these credentials. The pair gives the
        // token and the session with its refresh token and account id.
        val (token, session) = server.state.login("mario.rossi@example.it", "Password123!")!!
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        sessions.setSession(Session(SecretString(token), SecretString(session.refreshToken), SecretString("mario.rossi@example.it"), session.accountId))
        val client = DefaultGraphQLClient(
            NetworkingModule.provideDefault(ServiceFactory(app, ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())))
        )
        store = InsurancesDatabaseModule.provideInsurancesRepository(
            InsurancesDatabaseModule.provideInsurancesDao(InsurancesDatabaseModule.provideDatabase(app))
        )
        val sync = InsurancesAndSavesRepositoryImpl(
            client, store,
            HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(HomeInsurancesDatabaseModuleProvides.provideDatabase(app))),
            SaveSummaryDataSourceImpl(SavesDatabaseModule.provideSaveSummaryDao(SavesDatabaseModule.provideSavesDatabase(app))),
            SaveStoreImpl(HomeSavesDatabaseModuleProvides.provideHomeSavesDao(HomeSavesDatabaseModuleProvides.provideHomeSavesDatabase(app))),
        )
        // The sync fills store with the account's insurances. The test later compares a request's
        // insurance with store.getById.
        runBlocking { sync.syncInsurancesAndSaves() }
        repository = RemoteRoadAssistanceRepository(client, store)
    }

    @After
    fun tearDown() {
        server.stop()
        restoreProperty(ServiceFactory.SERVER_URL_PROPERTY, foundUrl)
    }

    @Suppress("UNCHECKED_CAST")
    private fun requestTowTruck(id: String, insuranceId: String, createdAt: ZonedDateTime) {
        // Appends to the first account's live list, so the next read by observeRequests sees the
        // request.
        val requests = server.state.accounts.first()["roadAssistanceRequests"] as MutableList<Any?>
        // Each added request is in progress, 15 minutes (PT15M) from arrival, and last seen ten
        // minutes after creation. It also has a fixed target and provider number, and the test
        // reads all of these back after mapping.
        requests += mutableMapOf(
            "id" to id, "insuranceId" to insuranceId, "createdAt" to createdAt.toString(),
            "serviceProvider" to mapOf("phoneNumber" to "800111222"),
            "status" to mapOf(
                "__typename" to "RoadsideAssistanceRequestStatusInProgress", "estimatedTimeToArrival" to "PT15M",
                "lastPosition" to mapOf("latitude" to 41.91, "longitude" to 12.51),
                "lastUpdatedAt" to createdAt.plusMinutes(10).toString(),
            ),
            "targetLocation" to mapOf("accuracy" to 5.0, "latitude" to 41.9, "longitude" to 12.5),
        )
    }

    @Test
    fun todaysRequestsOfTheUsersCarsAreFollowed() = runBlocking {
        val createdAt = ZonedDateTime.now().minusHours(1)
        requestTowTruck("ra-today", "ins-2", createdAt)
        // An hour back and 25 hours back put one request inside and one outside the followed
        // window.
        requestTowTruck("ra-yesterday", "ins-1", ZonedDateTime.now().minusHours(25))

        // ra-1 of the stand-in's data is months old: only today's request is followed.
        val request = repository.observeRequests().first().single()
        assertEquals("ra-today", request.id)
        assertEquals(store.getById("ins-2"), request.insurance)
        assertEquals(createdAt.toInstant(), request.creationDate.toInstant())
        assertEquals(Location(41.9, 12.5, 5f), request.targetLocation)
        assertEquals("800111222", request.serviceProviderPhoneNumber)
        // The InProgress typename must map to OnTheWay; the cast throws otherwise.
        val status = request.geoTrackingStatus as RoadAssistanceGeoTrackingStatus.OnTheWay
        // lastPosition has no accuracy in the server data, so it comes out as 0f.
        assertEquals(Location(41.91, 12.51, 0f), status.lastPosition)
        assertEquals(createdAt.plusMinutes(10).toInstant(), status.lastUpdatedAt.toInstant())
        // PT15M, an ISO-8601 duration, must parse to 15 minutes.
        assertEquals(Duration.ofMinutes(15), status.estimatedTimeToArrival)
    }
}
