/*
 * Tests the body shops feature against a backend held in a JUnit rule. fetch builds the network
 * stack by hand and runs FetchBodyShopsWorker once through a WorkerFactory, returning its Result.
 * fetchAtStart instead runs the app's own BodyShopsFetchInitializer and drives the scheduled
 * unique work to completion with WorkManager's test driver. openKasko syncs insurances, reads
 * "ins-1" and launches its kasko guarantee screen, from which the list opens. The body shops
 * database opens on first use and is closed after each test, and the tests read the stored shops
 * back through store.
 */
package it.prima.feature.bodyshops

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.BodyShopRepository
import app.BodyShopsLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.ClientFactory
import common.ServiceFactory
import it.prima.Prima
import it.prima.feature.bodyshops.database.BodyShopsModule
import it.prima.feature.bodyshops.list.BodyShopsActivity
import it.prima.feature.bodyshops.worker.FetchBodyShopsWorker
import it.prima.feature.guarantee.GuaranteeActivity
import it.prima.feature.guarantee.GuaranteeType
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.sync.SyncedApp
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.worker.BodyShopsFetchInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o.BodyShopsDataSource
import o.DefaultIntentSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.GlobalInitializer
import shared.SessionStoreV1Impl

/**
 * The affiliated body shops. FetchBodyShopsWorker, which the app's start schedules, keeps the
 * backend's body shops in the body shops store (the other tests build the worker through a WorkerFactory);
 * the motor guarantee's Ripara Prima section opens the list, filtered by province, and a body shop's detail.
 */
@RunWith(RobolectricTestRunner::class)
class BodyShopsTest {
    /**
     * The rule gives each test its own server, so a shop list cleared in one test is full again in
     * the next.
     */
    @get:Rule
    val standIn = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val database by lazy { BodyShopsModule.provideDatabase(app) }
    /**
     * The store the worker's loader writes into; tests count its shops to learn what a fetch
     * saved.
     */
    private val store by lazy { BodyShopsDataSource(BodyShopsModule.provideBodyShopDao(database)) }

    @After
    fun tearDown() = database.close()

    private fun fetch(): ListenableWorker.Result {
        // Each layer is built by hand from the module providers, ending in a BodyShopsLoader that
        // writes into store.
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(app, clients)))
        val loader = BodyShopsLoader(BodyShopRepository(client), store)
        // The factory ignores the class name it is given and always returns a worker over this
        // loader on Dispatchers.IO.
        val worker = TestListenableWorkerBuilder<FetchBodyShopsWorker>(app)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    FetchBodyShopsWorker(loader, Dispatchers.IO, appContext, workerParameters)
            })
            .build()
        // doWork is called directly, outside WorkManager, so no constraints or retries apply, and
        // the returned Result is what the tests compare.
        return runBlocking { worker.doWork() }
    }

    /** The kasko guarantee's detail of the motor insurance that the first sync stored. */
    private fun openKasko(): AppDriver {
        // Syncs first so the motor store holds "ins-1" and its guarantees.
        SyncedApp(standIn.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        val insurance = runBlocking {
            val insurances = InsurancesDatabaseModule.provideDatabase(app)
            InsurancesDatabaseModule.provideInsurancesRepository(InsurancesDatabaseModule.provideInsurancesDao(insurances))
                .getAll().first { it.id == "ins-1" }
        }
        val guarantee = insurance.guarantees.first { it.slug == "kasko" }
        // Launches the guarantee screen straight from its intent, with the vehicle's type and the
        // INSURANCE kind.
        return AppDriver().launch(
            DefaultIntentSource(app).insuranceGuaranteeIntent(guarantee, insurance.vehicle.vehicleType, GuaranteeType.INSURANCE)
        )
    }

    /**
     * The state of the detail's bottom sheet: hidden while no shop is selected and collapsed once
     * one is tapped. The cast fails unless the current screen is BodyShopsActivity.
     */
    private val AppDriver.sheetState get() = (current as BodyShopsActivity).findViewById<it.prima.feature.bodyshops.detail.BodyShopDetailView>(
        it.prima.R.id.bodyShopDetailView)!!.bottomSheetBehavior.state

    /** The app's start task schedules the fetch (its network constraint met here), as the running app does. */
    private fun fetchAtStart() {
        // The driver serves only to settle. The next statement reads Prima's private
        // globalInitializer by reflection and runs its BodyShopsFetchInitializer, which single
        // requires to be present exactly once.
        val driver = AppDriver()
        ((Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(app) as GlobalInitializer)
            .initializers.filterIsInstance<BodyShopsFetchInitializer>().single()).initialize()
        // The latest info for the unique work name, or null until the work is enqueued.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.fetch_body_shops").get().lastOrNull() }
        driver.settleUntil { work() != null }
        // Marks the work's constraints met, which lets the scheduled worker run.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work()!!.id)
        // Waits for any finished state, then requires that state to be SUCCEEDED.
        driver.settleUntil { work()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work()!!.state)
    }

    @Test
    fun riparaPrimaOpensTheBodyShopsAndABodyShopsDetail() {
        // Fetched first so the list has shops to show.
        fetchAtStart()
        val driver = openKasko()

        // tap returns whether it found its target, so a missing link fails here.
        assertTrue(driver.tap("Vedi le carrozzerie convenzionate"))
        assertTrue(driver.current is BodyShopsActivity)
        val shown = driver.screenText()
        listOf("Carrozzerie convenzionate", "Carrozzeria Rossi", "Autocarrozzeria Brambilla", "Carrozzeria Colosseo",
            "Via Padova 12\n20127 - Milano (MI)").forEach { assertTrue(shown.toString(), it in shown) }
        // A shop with neither an email nor a phone number can't be contacted: it isn't kept.
        assertFalse(shown.toString(), "Carrozzeria senza contatti" in shown)
        // No shop is selected yet, so the detail sheet is hidden.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, driver.sheetState)

        driver.tap("Carrozzeria Rossi")
        val detail = driver.screenText()
        listOf("Via Padova 12 20127 - Milano (MI)", "Ritiro e riconsegna dell'auto entro 15 km", "Auto sostitutiva", "Scrivi", "Chiama")
            .forEach { assertTrue(detail.toString(), it in detail) }
        // Tapping a shop shows its detail with the sheet collapsed.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, driver.sheetState)
        // Collapsed shows the whole detail inside the window.
        val sheet = driver.current!!.findViewById<View>(it.prima.R.id.bodyShopDetailView)!!
        val inWindow = Rect()
        // A visible rectangle as tall as the view means the window clips no part of the sheet.
        assertTrue(sheet.getGlobalVisibleRect(inWindow) && inWindow.height() == sheet.height)

        // Back closes the detail first, then the list.
        driver.back()
        // The first back only hides the sheet, and the list stays open.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, driver.sheetState)
        assertFalse(sheet.getGlobalVisibleRect(inWindow))
        driver.back()
        // The second back leaves the list.
        assertFalse(driver.current is BodyShopsActivity)
    }

    @Test
    fun withNoShopsStoredRiparaPrimaShowsTheNetworkErrorAndStays() {
        // No fetch has run, so the store is empty before the link is clicked.
        val driver = openKasko()
        assertEquals(0, runBlocking { store.loadBodyShops() }.size)
        val guarantee = driver.current as GuaranteeActivity
        // Reads the snackbar's text on the guarantee screen, or an empty string while none is
        // shown.
        val snackbar = { guarantee.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString().orEmpty() }

        // Clicked without the tap's settle, which runs the looper's clock 10 s on: the long snackbar is gone 3 s after it shows.
        guarantee.findViewById<View>(it.prima.R.id.affiliatedBodyShopsLink)!!.performClick()
        driver.settleUntil { snackbar().isNotEmpty() }

        // With no stored shops, the link reports this error and leaves the app on the guarantee
        // screen.
        assertEquals("Errore di connessione, riprova", snackbar())
        assertTrue(driver.current is GuaranteeActivity)
    }

    @Test
    fun theDetailShowsOnlyTheServicesAndContactsThatTheShopOffers() {
        // The worker fills store directly, and the list is then launched on its own without the
        // guarantee screen.
        assertEquals(ListenableWorker.Result.success(), fetch())
        val driver = AppDriver().launch(android.content.Intent(app, BodyShopsActivity::class.java))
        val activity = driver.current as BodyShopsActivity
        // True only for VISIBLE, so GONE and INVISIBLE both count as hidden.
        fun visible(id: Int) = activity.findViewById<android.view.View>(id)!!.visibility == android.view.View.VISIBLE

        // A disabled pickup counts as none; only a phone number.
        driver.tap("Autocarrozzeria Brambilla")
        // Visibility in this order: pickup, replacement car, email, phone.
        assertEquals(listOf(false, false, false, true), listOf(it.prima.R.id.pickupServiceGroup, it.prima.R.id.replacementCarServiceGroup,
            it.prima.R.id.emailButton, it.prima.R.id.phoneButton).map(::visible))

        // Only an email and a replacement car.
        driver.tap("Carrozzeria Colosseo")
        assertEquals(listOf(false, true, true, false), listOf(it.prima.R.id.pickupServiceGroup, it.prima.R.id.replacementCarServiceGroup,
            it.prima.R.id.emailButton, it.prima.R.id.phoneButton).map(::visible))
    }

    @Test
    fun theProvinceSearchFiltersTheListAndClearingShowsThemAll() {
        assertEquals(ListenableWorker.Result.success(), fetch())
        val driver = AppDriver().launch(android.content.Intent(app, BodyShopsActivity::class.java))

        // The search row opens o.SavesActivity as the province picker.
        driver.tap("searchViewLayout")
        assertTrue(driver.current is o.SavesActivity)
        // Each province that has body shops, once, in alphabetical order.
        assertEquals(listOf("Milano", "Monza e Brianza", "Roma"), driver.screenText().filter { it in setOf("Milano", "Monza e Brianza", "Roma") })
        // Typing "mil" narrows the provinces and drops Roma.
        driver.type("searchField", "mil")
        assertFalse(driver.screenText().toString(), "Roma" in driver.screenText())
        // Choosing Milano returns to the list filtered to that province.
        driver.tap("Milano")

        assertTrue(driver.current is BodyShopsActivity)
        val milano = driver.screenText()
        assertTrue(milano.toString(), "Carrozzeria Rossi" in milano && "Carrozzeria Navigli" in milano && "Milano" in milano)
        assertFalse(milano.toString(), "Carrozzeria Colosseo" in milano || "Autocarrozzeria Brambilla" in milano)

        // Clearing the filter shows every shop again.
        driver.tap("clearButton")
        assertTrue(driver.screenText().toString(), "Carrozzeria Colosseo" in driver.screenText())
    }

    @Test
    fun aFailedFetchAsksForARetryAndKeepsTheStoredShops() {
        assertEquals(ListenableWorker.Result.success(), fetch())
        @Suppress("UNCHECKED_CAST")
        val shops = standIn.server.state.shared["bodyShops"] as MutableList<Any?>
        // A copy kept to refill the list after the empty fetch.
        val saved = shops.toList()
        shops.clear()
        // An empty answer is stored as it is.
        assertEquals(ListenableWorker.Result.success(), fetch())
        // The empty answer replaced the earlier shops, so nothing is stored.
        assertEquals(0, runBlocking { store.loadBodyShops() }.size)

        shops.addAll(saved)
        // Refilled and fetched again, so the stored shops are back before the failing fetch.
        assertEquals(ListenableWorker.Result.success(), fetch())
        // With the server stopped, the next fetch fails on the network.
        standIn.server.stop()
        // A failed fetch returns retry, not failure.
        assertEquals(ListenableWorker.Result.retry(), fetch())
        // The failed fetch leaves in place what the previous successful one stored.
        assertEquals(4, runBlocking { store.loadBodyShops() }.size)
    }
}
