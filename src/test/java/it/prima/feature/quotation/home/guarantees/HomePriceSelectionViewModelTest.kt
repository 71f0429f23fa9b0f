/*
 * Tests HomePriceSelectionViewModel directly, with a hand-built quote price, a SavedStateHandle, a
 * fake HomeDocument and a tracker that keeps event names. The fixture has four packages in two
 * sections, and model() builds a view model whose default document fails every save. Tests read
 * contentState for items and totals, and await previewFlow for effects such as opening a package
 * or the result of a save. Reusing one SavedStateHandle across two view models stands for the
 * screen's recreation. Two HomeDocument fakes count saveSelection calls to show what reaches the
 * backend.
 */
package it.prima.feature.quotation.home.guarantees

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import common.CarEvent
import common.HomeDocument
import common.HomePriceSelectionEffect
import common.HomePriceSelectionState.Item
import common.PriceTotals
import common.Result
import it.prima.MainActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.HomeIssuingCompany
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuoteCluster
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import it.prima.feature.quotation.home.quote.HomeQuotePrice
import it.prima.feature.quotation.home.quote.HomeQuoteSection
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.summary.HomeSaveActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules that pick and price a home quote's packages and guarantees in the price selection. */
@RunWith(RobolectricTestRunner::class)
class HomePriceSelectionViewModelTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Only event names are kept; their parameters are dropped.
     */
    private val events = ArrayList<String>()
    private val tracker = object : Tracker {
        override fun trackEvent(name: String, vararg params: Pair<String, Any>) {
            events += name
        }
    }

    /**
     * Each guarantee has a full price and a discounted price; the totals use both.
     */
    private fun guarantee(slug: String, type: HomeQuoteGuarantee.Type, price: String, discounted: String) = HomeQuoteGuarantee(
        HomeQuoteGuaranteeSlug(slug), slug, "", null, 0, emptyList(), emptyList(), type, BigDecimal(price), BigDecimal(discounted),
    )

    /**
     * One cluster, "main", per package; the name is the uppercased slug.
     */
    private fun pack(slug: String, position: Int, byDefault: Boolean, vararg guarantees: HomeQuoteGuarantee) = HomeQuotePackage(
        HomeQuotePackageSlug(slug), slug.uppercase(), "", position,
        listOf(HomeQuoteCluster(HomeQuoteClusterSlug("main"), 0, emptyList(), guarantees.toList())), byDefault, null,
    )

    // "home" is held by default; "theft" and "legal" are chosen in one group, "cyber" alone in the other section.
    private val home = pack("home", 1, true, guarantee("fire", HomeQuoteGuarantee.Type.INCLUDED, "100", "80"))
    /**
     * Theft: an included guarantee at 50 (40 discounted) and an optional one at 30 (25
     * discounted).
     */
    private val theft = pack(
        "theft", 1, false,
        guarantee("theft_base", HomeQuoteGuarantee.Type.INCLUDED, "50", "40"),
        guarantee("theft_jewels", HomeQuoteGuarantee.Type.OPTIONAL, "30", "25"),
    )
    private val legal = pack("legal", 2, false, guarantee("legal_base", HomeQuoteGuarantee.Type.INCLUDED, "20", "20"))
    private val cyber = pack("cyber", 1, false, guarantee("cyber_base", HomeQuoteGuarantee.Type.INCLUDED, "10", "9"))
    /**
     * A higher position comes first at every level, as the first test asserts: section main (2)
     * before extra (1), group base (2) before protection (1), and legal (2) before theft (1).
     */
    private val price = HomeQuotePrice(
        HomeIssuingCompany("iptiQ Italia", "iptiq-italia"),
        listOf(
            HomeQuoteSection("extra", "In più", 1, listOf(HomeQuotePackageGroup("cyber", 1, listOf(cyber)))),
            HomeQuoteSection(
                "main", "Per la casa", 2,
                listOf(HomeQuotePackageGroup("base", 2, listOf(home)), HomeQuotePackageGroup("protection", 1, listOf(theft, legal))),
            ),
        ),
    )

    /**
     * The company slug must match the one in the quote price.
     */
    private fun selected(vararg packages: HomeSaveConfigurationPackage) = HomeSaveSelectedConfiguration("iptiq-italia", packages.toList())
    /**
     * chosen(home) lists no guarantees, yet home is still priced at 80 from its included
     * guarantee.
     */
    private fun chosen(pkg: HomeQuotePackage, vararg guarantees: String) = HomeSaveConfigurationPackage(
        pkg.slug,
        listOf(HomeSaveConfigurationCluster(HomeQuoteClusterSlug("main"), emptyList(), guarantees.map { HomeSaveConfigurationGuarantee(HomeQuoteGuaranteeSlug(it), emptyList()) })),
    )

    private fun input(selection: HomeSaveSelectedConfiguration, price: HomeQuotePrice = this.price) =
        HomePriceSelectionInputData("home-quote-1", selection, price, QuotationRouter.Origin.DASHBOARD, true)

    /**
     * Defaults to a fresh state and a document whose every save fails; pass the same state to two
     * models to simulate recreation.
     */
    private fun model(
        selection: HomeSaveSelectedConfiguration,
        state: SavedStateHandle = SavedStateHandle(),
        document: HomeDocument = object : HomeDocument {
            override suspend fun saveSelection(quoteId: String, selection: HomeSaveSelectedConfiguration) = Result.Failure(IllegalStateException())
        },
        price: HomeQuotePrice = this.price,
    ) = HomePriceSelectionViewModel(state, input(selection, price), document, tracker)

    @Test
    fun sectionsGroupsAndPackagesAreOrderedAndPricedUnderTheSelection() {
        // Home and theft are chosen, the latter with its optional jewels.
        val items = model(selected(chosen(home), chosen(theft, "theft_jewels"))).contentState.value.sections

        assertEquals(listOf("Per la casa", "In più"), items.filterIsInstance<Item.Section>().map { it.title })
        // Index 0 is the "Per la casa" header, 1 the home package, 2 the protection group, and 3
        // the "In più" header.
        val main = items.subList(1, 3)
        val homeItem = (main[0] as Item.SinglePackage).item
        // 80 is the fire guarantee's discounted price, not its full 100.
        assertEquals(BigDecimal("80"), homeItem.price)
        assertTrue(homeItem.isSelected && homeItem.isAvailable)
        val group = main[1] as Item.PackageGroup
        assertEquals("protection", group.name)
        assertEquals(listOf("legal", "theft"), group.items.map { it.slug.value })
        // The chosen optional guarantee is counted and priced at its discounted price.
        val theftItem = group.items[1]
        // 40 for theft_base plus 25 for the chosen jewels.
        assertEquals(BigDecimal("65"), theftItem.price)
        assertEquals(2, theftItem.optionsCount)
        assertTrue(theftItem.isSelected)
        assertEquals(false, group.items[0].isSelected)
    }

    @Test
    fun totalsShowOnlyOnceAPackageBeyondTheDefaultOnesIsChosen() {
        // With only the default package chosen, totals stay hidden.
        assertEquals(PriceTotals.Hidden, model(selected(chosen(home))).contentState.value.totals)

        val viewModel = model(selected(chosen(home)))
        viewModel.onEvent(CarEvent.SelectionChanged(selected(chosen(home), chosen(theft))))
        // Without the optional guarantee: 80 + 40 paid, 100 + 50 before the discounts.
        assertEquals(PriceTotals.Visible(BigDecimal("120"), BigDecimal("150"), true), viewModel.contentState.value.totals)
    }

    @Test
    fun theSelectionAndThePageViewSurviveTheScreensRecreation() {
        val state = SavedStateHandle()
        // The first model records a selection that includes cyber in the shared state.
        val first = model(selected(chosen(home)), state)
        first.onEvent(CarEvent.SelectionChanged(selected(chosen(home), chosen(cyber))))

        // This model is given only home as its input, yet shows totals, so it took the selection
        // from the shared state; the page view is recorded only once across both models.
        val again = model(selected(chosen(home)), state)
        assertTrue(again.contentState.value.totals is PriceTotals.Visible)
        assertEquals(listOf("view_edit_save_home_page"), events)
    }

    @Test
    fun aPackageTapOpensItUnderTheSelectionOfThatMoment() {
        val viewModel = model(selected(chosen(home)))
        // The protection group; item 1 is theft, since legal comes first.
        val item = (viewModel.contentState.value.sections[2] as Item.PackageGroup).items[1]
        val effect = runBlocking {
            // Starting UNDISPATCHED makes the collector wait on previewFlow before onEvent runs,
            // and the timeout fails the test instead of hanging it.
            val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.previewFlow.first() }
            viewModel.onEvent(CarEvent.PackageTapped(item))
            withTimeout(1000) { next.await() }
        }
        // The effect carries the quote id, the tapped item's group, the theft package, and the
        // selection at the time of the tap.
        assertEquals(HomePriceSelectionEffect.OpenPackage("home-quote-1", item.group, theft, selected(chosen(home))), effect)
    }

    @Test
    fun aGroupWithoutPackagesOrAChosenPackageThatTheQuoteLacksIsRefused() {
        // A group with an empty package list makes construction throw.
        val empty = price.copy(sections = listOf(HomeQuoteSection("main", "Per la casa", 1, listOf(HomeQuotePackageGroup("none", 1, emptyList())))))
        assertTrue(runCatching { model(selected(), price = empty) }.exceptionOrNull() is IllegalStateException)

        // A chosen package whose slug the quote doesn't contain also makes construction throw.
        val unknown = HomeSaveConfigurationPackage(HomeQuotePackageSlug("unknown"), emptyList())
        assertTrue(runCatching { model(selected(unknown)) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun proceedSavesTheSelectionAndReportsTheSaveOrTheFailure() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Casa")
        driver.tap("Acquista la polizza casa")
        // Decoded from the save screen's "save" extra, so the expected Saved effect carries the
        // same save the app holds.
        val save = ProtoBuf.decodeFromByteArray(HomeSave.serializer(), (driver.current as HomeSaveActivity).intent.getByteArrayExtra("save")!!)
        val sent = ArrayList<Pair<String, HomeSaveSelectedConfiguration>>()
        // Builds a new view model for each result, records every call its document receives, sends
        // Proceed, and waits up to 5 s for the first effect.
        fun effectOf(result: Result<Throwable, HomeSave>): HomePriceSelectionEffect {
            val viewModel = model(selected(chosen(home)), document = object : HomeDocument {
                override suspend fun saveSelection(quoteId: String, selection: HomeSaveSelectedConfiguration): Result<Throwable, HomeSave> {
                    sent += quoteId to selection
                    return result
                }
            })
            return runBlocking {
                val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.previewFlow.first() }
                viewModel.onEvent(CarEvent.Proceed)
                withTimeout(5000) { next.await() }
            }
        }

        assertEquals(HomePriceSelectionEffect.Saved(save, QuotationRouter.Origin.DASHBOARD), effectOf(Result.Success(save)))
        assertEquals(HomePriceSelectionEffect.SaveFailed, effectOf(Result.Failure(IllegalStateException("refused"))))
        // Both calls sent the same pair, so distinct leaves one entry.
        assertEquals(listOf("home-quote-1" to selected(chosen(home))), sent.distinct())
    }

    @Test
    fun aSecondProceedWhileTheSaveRunsSendsNoSecondSave() {
        val sent = AtomicInteger()
        // The save stays pending until completed, so the second Proceed arrives while the first is
        // still running.
        val answer = CompletableDeferred<Result<Throwable, HomeSave>>()
        val viewModel = model(selected(chosen(home)), document = object : HomeDocument {
            override suspend fun saveSelection(quoteId: String, selection: HomeSaveSelectedConfiguration): Result<Throwable, HomeSave> {
                sent.incrementAndGet()
                return answer.await()
            }
        })

        viewModel.onEvent(CarEvent.Proceed)
        viewModel.onEvent(CarEvent.Proceed)
        runBlocking {
            // Polls until the first call reaches the document, then fails it and waits for loading
            // to end.
            withTimeout(5000) { while (sent.get() == 0) delay(10) }
            answer.complete(Result.Failure(IllegalStateException("refused")))
            withTimeout(5000) { viewModel.contentState.first { !it.loading } }
        }
        // Only one save reached the document, despite two Proceed events.
        assertEquals(1, sent.get())
    }
}
