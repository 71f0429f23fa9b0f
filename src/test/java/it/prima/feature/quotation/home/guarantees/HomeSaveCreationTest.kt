/*
 * Checks that Proceed in the price selection, after a package change, creates a new home save on
 * the StandInServer backend. Each test opens the price selection through the app only to get its
 * protobuf input. It then builds a HomePriceSelectionViewModel over a real GraphQL client and
 * HomeSaveRepository, changes the packages, sends Proceed and waits for the first preview effect.
 * The backend account's stored saves are read directly to check what was stored. A later
 * FirstSyncQuery checks that the new save is listed, and the failure test points the client at a
 * closed port through a system property that it restores in finally.
 */
package it.prima.feature.quotation.home.guarantees

import androidx.lifecycle.SavedStateHandle
import common.CarEvent
import common.ClientFactory
import common.HomePriceSelectionEffect
import common.ServiceFactory
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import it.prima.feature.quotation.home.save.HomeProperty
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.StandInServer
import java.math.BigDecimal
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.protobuf.ProtoBuf
import o.FirstSyncQuery
import o.HomeSaveGraphQLMapper
import o.HomeSaveRepository
import o.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/** A home save's packages changed in the price selection are saved as a new home save (o.CreateHomeSaveMutation). */
@RunWith(RobolectricTestRunner::class)
class HomeSaveCreationTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Ignores every event, so the view model can be built without any tracking backend.
     */
    private val tracker = object : Tracker {
        override fun trackEvent(name: String, vararg params: Pair<String, Any>) {}
    }

    /**
     * Reads the first account's "homeSaves" straight from the backend state; the cast is
     * unchecked, so a different shape only fails where the list is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storedSaves() = backend.server.state.accounts[0]["homeSaves"] as MutableList<MutableMap<String, Any?>>

    /** Logs in, opens the home save's summary and taps "Modifica garanzie": the price selection's input. */
    private fun openPriceSelection(): HomePriceSelectionInputData {
        // Both `!!` fail the test at once if no activity is open or it was started without the
        // "data" extra.
        val driver = backend.openHomePriceSelection()
        return ProtoBuf.decodeFromByteArray(HomePriceSelectionInputData.serializer(), driver.current!!.intent.getByteArrayExtra("data")!!)
    }

    /**
     * A new client is built on each call from the application's session store, so it carries the
     * login that openPriceSelection made, and the second test can redirect it with the server URL
     * property before the next call.
     */
    private fun client(): DefaultGraphQLClient {
        val app = RuntimeEnvironment.getApplication()
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        return DefaultGraphQLClient(NetworkingModule.provideDefault(
            ServiceFactory(app, ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet()))))
    }

    /** The price selection saving through the app's repository: the effect that its Proceed gives. */
    private fun proceed(input: HomePriceSelectionInputData, change: (List<HomeSaveConfigurationPackage>) -> List<HomeSaveConfigurationPackage>): HomePriceSelectionEffect {
        // An empty SavedStateHandle gives the view model no restored state, so it starts from
        // input alone.
        val viewModel = HomePriceSelectionViewModel(SavedStateHandle(), input, HomeSaveRepository(client(), HomeSaveGraphQLMapper), tracker)
        // The selection must change before Proceed, since Proceed saves whatever selection the
        // view model holds.
        viewModel.onEvent(CarEvent.SelectionChanged(input.selection.copy(packages = change(input.selection.packages))))
        return runBlocking {
            // UNDISPATCHED runs the collector up to its suspension in first() before Proceed is
            // sent, so an effect emitted at once is not missed; the 10 s timeout fails the test
            // instead of hanging it.
            val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.previewFlow.first() }
            viewModel.onEvent(CarEvent.Proceed)
            withTimeout(10000) { next.await() }
        }
    }

    /**
     * Builds a "theft" package with one "theft" cluster whose chosen guarantees are the given
     * slugs, each with no options; theft("jewels") picks just the jewels guarantee.
     */
    private fun theft(vararg optional: String) = HomeSaveConfigurationPackage(
        HomeQuotePackageSlug("theft"),
        listOf(HomeSaveConfigurationCluster(HomeQuoteClusterSlug("theft"), emptyList(), optional.map { HomeSaveConfigurationGuarantee(HomeQuoteGuaranteeSlug(it), emptyList()) })),
    )

    @Test
    fun aPackageAddedInThePriceSelectionIsSavedAsANewHomeSaveThatTheNextSyncLists() {
        val input = openPriceSelection()

        val effect = proceed(input) { it + theft("jewels") }

        // The cast fails the test with a ClassCastException if the effect is SaveFailed.
        val saved = (effect as HomePriceSelectionEffect.Saved).save
        // Priced from the quote's price blocks: the home package's included fire guarantee (90, full 100), the theft
        // package's included guarantee (40, full 45) and its chosen jewels (15).
        assertEquals(0, BigDecimal("145").compareTo(saved.selection.price))
        // The full prices add up as 100 + 45 + 15 = 160, with jewels at the same 15 in both
        // totals.
        assertEquals(0, BigDecimal("160").compareTo(saved.selection.fullPrice))
        assertEquals(listOf("home", "theft"), saved.selection.packages.map { it.slug })
        // The theft package's included guarantee comes before the chosen one.
        assertEquals(listOf("theft_content", "jewels"), saved.selection.packages[1].selectedGuarantees.map { it.slug })
        // The saved configuration is exactly the input's packages with the theft package appended.
        assertEquals(input.selection.packages + theft("jewels"), saved.selectedConfiguration.packages)
        // The fragment's property, contractor and discount.
        assertEquals("Via Appia", (saved.property as HomeProperty.House).address.streetAddress.value)
        assertEquals("Roma", saved.contractor.birthPlace.value)
        assertTrue(saved.selection.isCustomersDiscountIncluded)
        // The new save's id follows the one save the account already holds.
        assertEquals("home-save-2", saved.id)

        // The stand-in holds it beside the first save, and the next first sync lists it.
        assertEquals(listOf("home-save-1", "home-save-2"), storedSaves().map { it["id"] })
        // mapNotNull drops any synced save that the mapper can't turn into a HomeSave, so the
        // `first` below fails if the new save is among them.
        val synced = runBlocking { client().query(FirstSyncQuery()) }.data!!.me!!.homeSavings
            .mapNotNull { HomeSaveGraphQLMapper.toHomeSave(it.profileFragment) }
        assertEquals(0, BigDecimal("145").compareTo(synced.first { it.id == "home-save-2" }.selection.price))
    }

    @Test
    fun aRefusedOrUnsentSelectionIsReportedAsAFailedSaveAndStoresNothing() {
        val input = openPriceSelection()

        // The theft package has no such guarantee: the backend refuses the configuration.
        val effect = proceed(input) { it + theft("earthquake") }

        // A refused configuration gives SaveFailed rather than an exception.
        assertEquals(HomePriceSelectionEffect.SaveFailed, effect)
        assertEquals(listOf("home-save-1"), storedSaves().map { it["id"] })

        // A backend that can't be reached fails the save too.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, "http://127.0.0.1:$closedPort/graphql")
        try {
            assertEquals(HomePriceSelectionEffect.SaveFailed, proceed(input) { it + theft("jewels") })
        } finally {
            // Restoring the backend URL in finally keeps later requests in this test pointed at
            // the backend even if the assertion fails.
            System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, backend.server.url)
        }
        // Neither failed attempt adds a save to the account.
        assertEquals(listOf("home-save-1"), storedSaves().map { it["id"] })
    }
}
