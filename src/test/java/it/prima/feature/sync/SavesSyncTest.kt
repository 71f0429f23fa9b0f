/*
 * Checks how the sync maps the motor and home saves returned by a local BackendServer into the
 * saves stores, reading them back through SavesRepository and HomeSavesRepository. Each test gets
 * a fresh server and a SyncedApp, which opens the four Room databases, points ServiceFactory at
 * the server, wires InsurancesAndSavesRepositoryImpl and logs in. tearDown closes the app before
 * stopping the server. Tests either sync as they are or first rewrite the account's saves in
 * server.state through serverSave and serverHomeSave, to check statuses, dates, vehicles, dropped
 * saves and updates to observers.
 */
package it.prima.feature.sync

import android.app.Application
import app.SessionStorage
import common.ClientFactory
import common.HomeSavesRepository
import common.Result
import common.SavesRepository
import common.ServiceFactory
import it.prima.domain.documents.DocumentType
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.quotation.database.home.HomeSavesDatabaseModuleProvides
import it.prima.feature.quotation.database.motor.SavesDatabaseModule
import it.prima.feature.quotation.home.save.HomeSaveAction
import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate
import it.prima.feature.quotation.home.save.HomeSaveStatus
import it.prima.feature.quotation.motor.save.model.SaveAction
import it.prima.feature.quotation.motor.save.model.SaveProposalType
import it.prima.feature.quotation.motor.save.model.SaveStatus
import it.prima.feature.quotation.motor.save.model.TotalPriceAmounts
import it.prima.feature.quotation.motor.save.model.TotalPrices
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.secret.SecretString
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.restoreProperty
import java.io.Closeable
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.HomeInsuranceRepository
import o.InsurancesAndSavesRepositoryImpl
import o.LoginRepositoryImpl
import o.SaveStoreImpl
import o.SaveSummaryDataSourceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl
import stubserver.BackendServer
import stubserver.BackendState

/**
 * The first sync stores the user's motor and home saves, read from the backend stand-in,
 * where the app's saves repositories read them.
 */
@RunWith(RobolectricTestRunner::class)
class SavesSyncTest {
    private lateinit var server: BackendServer
    /**
     * Rebuilt for each test, so its databases and its login belong to that test alone.
     */
    private lateinit var app: SyncedApp

    @Before
    fun setUp() {
        // The server must run before SyncedApp, whose init reads server.url and logs in against
        // it.
        server = BackendServer.start()
        app = SyncedApp(server)
    }

    @After
    fun tearDown() {
        // Closing the app closes its databases and restores the url property before the server
        // goes away.
        app.close()
        server.stop()
    }

    /**
     * The cast exposes the first account's saves as mutable maps so tests can rewrite fields;
     * first() throws if no save has that id.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serverSave(id: String) = (server.state.accounts[0]["saves"] as List<MutableMap<String, Any?>>).first { it["id"] == id }

    /**
     * single() also checks that the account holds exactly one home save.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serverHomeSave() = (server.state.accounts[0]["homeSaves"] as List<MutableMap<String, Any?>>).single()

    @Test
    fun theFirstSyncStoresTheUsersSavesWhereTheAppReadsThem() = runBlocking {
        assertEquals(Result.Success(Unit), app.repository.syncInsurancesAndSaves())

        // first() takes the flow's current snapshot; associateBy keys it by save id.
        val saves = app.saves.localDataSource.observeSaveSummaries().first().associateBy { it.id }
        assertEquals(setOf("save-1", "save-2", "save-4"), saves.keys)
        val purchasable = saves.getValue("save-1")
        assertEquals(SaveStatus.Purchasable(false), purchasable.status)
        assertEquals(listOf(SaveAction.Pay, SaveAction.ChangeGuarantees), purchasable.actions)
        assertEquals(2, purchasable.guaranteesCount)
        assertEquals(Vehicle.Type.Car, purchasable.vehicleType)
        assertEquals("AB123CD", purchasable.plateNumber.value)
        // BigDecimal equality compares scale as well, so 412.50 is not equal to 412.5; the stored
        // amounts must keep two decimals.
        assertEquals(TotalPrices.Coverage(TotalPriceAmounts(BigDecimal("412.50"), BigDecimal("450.00"))), purchasable.totalPrices)
        assertNull(purchasable.proposalType)
        // The expired save, which the backend made on its own: a renewal proposal the app has no status for.
        assertEquals(SaveStatus.Unknown, saves.getValue("save-2").status)
        assertEquals(SaveProposalType.RENEWAL, saves.getValue("save-2").proposalType)
        // Three saves are stored and three come back for this plate, so every stored save matches
        // it.
        assertEquals(3, app.saves.localDataSource.fetchSaveSummaries(SecretString("AB123CD")).size)

        // single() checks that exactly one home save was stored.
        val homeSave = app.homeSaves.localDataSource.observeAll().first().single()
        assertEquals("home-save-1", homeSave.id)
        assertEquals(HomeSaveStatus.Purchasable, homeSave.status)
        // The expected instant is built from BackendState.day(14) at midnight with a +01:00
        // offset, so it follows whatever date that helper gives.
        assertEquals(HomeSaveEffectiveDate.OrderEffectiveDate(ZonedDateTime.parse("${BackendState.day(14)}T00:00:00+01:00")), homeSave.effectiveDate)
        assertEquals(
            listOf(HomeSaveAction.Pay, HomeSaveAction.ChangeQuote(ExternalLink("http://127.0.0.1/preventivi-casa/home-save-1/modifica")),
                HomeSaveAction.ChangeGuarantees(ExternalLink("http://127.0.0.1/preventivi-casa/home-save-1/garanzie"))),
            homeSave.actions,
        )
        // The contract document keeps its home save contract type.
        assertEquals(DocumentType.Home.Save.Contract, homeSave.documents.contract.type)
        assertEquals(BigDecimal("90"), homeSave.selection.price)
    }

    @Test
    fun whoWatchesTheSavesSeesTheSyncedOnesArrive() = runBlocking {
        // Each deferred completes on its flow's first emission, so the sync starts only after both
        // observers are collecting and the synced saves must arrive as later emissions.
        val watching = CompletableDeferred<Unit>()
        val homeWatching = CompletableDeferred<Unit>()
        // onEach completes the deferred on every emission; completing again does nothing. first
        // waits for the first non-empty list.
        val motor = async { app.saves.localDataSource.observeSaveSummaries().onEach { watching.complete(Unit) }.first { it.isNotEmpty() } }
        val home = async { app.homeSaves.localDataSource.observeAll().onEach { homeWatching.complete(Unit) }.first { it.isNotEmpty() } }

        // 10_000 ms bounds the wait; a missing emission fails with a timeout instead of hanging.
        withTimeout(10_000) {
            watching.await()
            homeWatching.await()
            // The sync's result isn't asserted; the observed lists are what the test checks.
            app.repository.syncInsurancesAndSaves()
            assertEquals(setOf("save-1", "save-2", "save-4"), motor.await().map { it.id }.toSet())
            assertEquals(listOf("home-save-1"), home.await().map { it.id })
        }
    }

    @Test
    fun aSaveTheAppCantHoldIsLeftOutAndTheNextSyncReplacesTheStoredSaves() = runBlocking {
        // The first sync stores three motor saves and one home save.
        app.repository.syncInsurancesAndSaves()
        // With no colorCase, save-2 can't be mapped.
        serverSave("save-2")["colorCase"] = null
        // The home save's documents are emptied, which the assertion below expects to make it
        // unmappable.
        serverHomeSave()["documents"] = emptyList<Any?>()

        // The sync still succeeds, leaving out what it can't map.
        assertEquals(Result.Success(Unit), app.repository.syncInsurancesAndSaves())
        // A list comparison, so the order save-1 then save-4 is also checked.
        assertEquals(listOf("save-1", "save-4"), app.saves.getSaves().map { it.id })
        // The home save stored by the first sync is gone: the next sync replaces the stored saves
        // rather than merging with them.
        assertEquals(emptyList<Any>(), app.homeSaves.localDataSource.getAll())
    }

    @Test
    fun theSavesStatusesDatesAndVehiclesAreReadAsTheBackendGivesThem() = runBlocking {
        // paymentAuthorizable comes as the string "true", and the check below expects
        // NotAuthorized(true).
        serverSave("save-1")["status"] = mapOf(
            "__typename" to "SaveStatusDocumentsRequired",
            "name" to "DOCUMENTS_REQUIRED",
            "substatus" to mapOf("__typename" to "SaveSubstatusPaymentNotAuthorized", "paymentAuthorizable" to "true"),
        )
        // A booked save with a not-issued substatus is expected to be stored as
        // SaveStatus.NotIssued.
        serverSave("save-2")["status"] = mapOf(
            "__typename" to "SaveStatusBooked",
            "issuingDate" to "2026-03-01T00:00:00+01:00",
            "substatus" to mapOf("__typename" to "SaveSubstatusNotIssued", "name" to "NOT_ISSUED"),
        )
        @Suppress("UNCHECKED_CAST")
        val vehicle = (serverSave("save-2")["quote"] as MutableMap<String, Any?>)["vehicle"] as MutableMap<String, Any?>
        vehicle["__typename"] = "Motorcycle"
        vehicle["subtype"] = "MOPED"
        val homeSave = serverHomeSave()
        // The only action left is a change of effective date with its start and end.
        homeSave["actions"] = listOf(
            mapOf("__typename" to "HomeSaveActionChangeEffectiveDate", "startDate" to "2026-01-01T00:00:00+01:00", "endDate" to "2026-02-01T00:00:00+01:00"),
        )
        // A purchased status is expected to be stored as HomeSaveStatus.Unknown.
        homeSave["status"] = mapOf("__typename" to "HomeSaveStatusPurchased", "name" to "PURCHASED")

        // The result isn't checked; the stored values below are.
        app.repository.syncInsurancesAndSaves()

        val saves = app.saves.getSaves().associateBy { it.id }
        assertEquals(SaveStatus.DocumentsRequired(SaveStatus.DocumentsRequired.Substatus.NotAuthorized(true)), saves.getValue("save-1").status)
        assertEquals(SaveStatus.NotIssued, saves.getValue("save-2").status)
        assertEquals(Vehicle.Type.Motorcycle(isMoped = true), saves.getValue("save-2").vehicleType)
        // !! fails at once if the home save wasn't stored.
        val stored = app.homeSaves.localDataSource.getById("home-save-1")!!
        assertEquals(HomeSaveStatus.Unknown, stored.status)
        // The change-effective-date action becomes SelectEffectiveDate with its start, its end and
        // the date from BackendState.day(14), and it no longer appears among the actions.
        assertEquals(
            HomeSaveEffectiveDate.SelectEffectiveDate(
                ZonedDateTime.parse("2026-01-01T00:00:00+01:00"),
                ZonedDateTime.parse("2026-02-01T00:00:00+01:00"),
                ZonedDateTime.parse("${BackendState.day(14)}T00:00:00+01:00"),
            ),
            stored.effectiveDate,
        )
        assertEquals(emptyList<Any>(), stored.actions)
    }
}

/**
 * The app's first sync, joined as the program joins it, over the database files the app opens:
 * Mario logged in against [server], the saves repositories over the saves stores.
 */
class SyncedApp(server: BackendServer) : Closeable {
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Four Room databases are opened over the application; close() closes each of them.
     */
    private val savesDatabase = SavesDatabaseModule.provideSavesDatabase(application)
    private val homeSavesDatabase = HomeSavesDatabaseModuleProvides.provideHomeSavesDatabase(application)
    private val insurancesDatabase = InsurancesDatabaseModule.provideDatabase(application)
    private val homeInsurancesDatabase = HomeInsurancesDatabaseModuleProvides.provideDatabase(application)
    /**
     * The repositories are exposed for reading, and their local data sources go to the sync
     * repository, so the sync writes and the tests read the same objects.
     */
    val saves = SavesRepository(SaveSummaryDataSourceImpl(SavesDatabaseModule.provideSaveSummaryDao(savesDatabase)))
    val homeSaves = HomeSavesRepository(SaveStoreImpl(HomeSavesDatabaseModuleProvides.provideHomeSavesDao(homeSavesDatabase)))
    /**
     * Assigned in init, after the url property points at the server.
     */
    val repository: InsurancesAndSavesRepositoryImpl
    /**
     * Kotlin runs property initializers and init blocks in order of declaration, so this reads the
     * property before init overwrites it.
     */
    private val foundUrl = System.getProperty(ServiceFactory.SERVER_URL_PROPERTY)

    init {
        // ServiceFactory reads the url from this property, so it is set before ServiceFactory is
        // built below.
        System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, server.url)
        val sessions: SessionStorage = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(application))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(application, clients)))
        // The sync repository writes into the insurance stores too, although the tests here only
        // read the saves.
        repository = InsurancesAndSavesRepositoryImpl(
            client,
            InsurancesDatabaseModule.provideInsurancesRepository(InsurancesDatabaseModule.provideInsurancesDao(insurancesDatabase)),
            HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(homeInsurancesDatabase)),
            saves.localDataSource,
            homeSaves.localDataSource,
        )
        // The login blocks; the assertion fails construction, and so the test, if the credentials
        // are refused.
        val login = runBlocking {
            LoginRepositoryImpl(client, sessions).login(SecretString("mario.rossi@example.it"), SecretString("Password123!"))
        }
        assertEquals(Result.Success(Unit), login)
    }

    /**
     * Closeable lets tearDown release everything with one call; the databases close first and the
     * url property is restored last.
     */
    override fun close() {
        savesDatabase.close()
        homeSavesDatabase.close()
        insurancesDatabase.close()
        homeInsurancesDatabase.close()
        restoreProperty(ServiceFactory.SERVER_URL_PROPERTY, foundUrl)
    }
}
