/*
 * Tests the home save summary screen and its view model. Most tests reach HomeSaveActivity through
 * the UI with openSummary, then decode the HomeSave from the activity's protobuf "save" extra.
 * With that save, they either tap on screen or build a HomeSaveViewModel directly and read its
 * uiState, or the next command through commandAfter. One test edits the backend's stored save
 * before opening the summary, to see how the mapping treats a guarantee with two price blocks. The
 * tracker keeps the names of the events it is sent, so page-view tracking can be counted.
 */
package it.prima.feature.quotation.home.summary

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import it.prima.MainActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.guarantees.HomePriceSelectionActivity
import it.prima.feature.quotation.home.guarantees.HomePriceSelectionInputData
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.HomeIssuingCompany
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveAction
import it.prima.feature.quotation.home.save.HomeSaveStatus
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home save summary, opened from the home save's card on the home tab, its quote's prices and its rules. */
@RunWith(RobolectricTestRunner::class)
class HomeSaveActivityTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Collects tracked event names in order; parameters are dropped.
     */
    private val events = ArrayList<String>()
    private val tracker = object : Tracker {
        override fun trackEvent(name: String, vararg params: Pair<String, Any>) {
            events += name
        }
    }

    /** Logs in, opens the home tab's home page and taps the home save's card. */
    private fun openSummary(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Casa")
        driver.tap("Acquista la polizza casa")
        return driver
    }

    /** The home save in the backend. */
    @Suppress("UNCHECKED_CAST")
    private fun homeSave(): MutableMap<String, Any?> =
        (backend.server.state.accounts[0]["homeSaves"] as List<MutableMap<String, Any?>>).first { it["id"] == "home-save-1" }

    /**
     * Fails with a NullPointerException if the activity was started without the "save" extra.
     */
    private fun HomeSaveActivity.save(): HomeSave = ProtoBuf.decodeFromByteArray(HomeSave.serializer(), intent.getByteArrayExtra("save")!!)

    @Test
    fun theHomeSaveCardOpensTheSummaryWhoseProceedStartsThePayment() {
        val driver = openSummary()

        assertTrue(driver.current is HomeSaveActivity)
        val text = driver.screenText()
        assertTrue(text.toString(), "Preventivo PRV-CASA-0001" in text)
        assertTrue(text.toString(), "Casa indipendente" in text)
        assertTrue(text.toString(), "Mario Rossi" in text)
        assertTrue(text.toString(), "Via Appia 12, 00179 Roma" in text)

        driver.tap("Procedi")

        // The payment's router hands the save over to the payment screen.
        val opened = driver.unbuilt.lastOrNull()?.component?.className ?: driver.current!!.javaClass.name
        assertEquals("it.prima.feature.payment.PaymentActivity", opened)
    }

    @Test
    fun proceedPaysInTheAppOnlyAPurchasableSaveWithThePayAction() {
        val save = (openSummary().current as HomeSaveActivity).save()
        fun commandFor(save: HomeSave): HomeSaveCommand =
            HomeSaveViewModel(SavedStateHandle(), save, QuotationRouter.Origin.DASHBOARD, tracker).commandAfter(HomeSaveEvent.ProceedClicked)

        // Proceed starts the in-app purchase only when the save has the Pay action and a
        // purchasable status; removing Pay, or setting the status to Unknown, sends the user to
        // the save's websiteLink instead.
        assertEquals(HomeSaveCommand.StartPurchase(save, QuotationRouter.Origin.DASHBOARD), commandFor(save))
        val withoutPay = save.copy(actions = save.actions.filter { it !is HomeSaveAction.Pay })
        assertEquals(HomeSaveCommand.OpenWebsite(save.websiteLink), commandFor(withoutPay))
        val notPurchasable = save.copy(status = HomeSaveStatus.Unknown)
        assertEquals(HomeSaveCommand.OpenWebsite(save.websiteLink), commandFor(notPurchasable))
    }

    @Test
    fun changeGuaranteesOpensThePriceSelectionWithTheQuotesPrices() {
        val driver = openSummary()
        val save = (driver.current as HomeSaveActivity).save()
        assertTrue(driver.screenText().toString(), "Pacchetti scelti" in driver.screenText() && "Incendio del fabbricato" in driver.screenText())

        driver.tap("Modifica garanzie")

        val selection = driver.current as HomePriceSelectionActivity
        // The price selection's input travels as the protobuf "data" extra, and the `!!` fails the
        // test if it is missing.
        val data = ProtoBuf.decodeFromByteArray(HomePriceSelectionInputData.serializer(), selection.intent.getByteArrayExtra("data")!!)
        assertEquals("home-quote-1", data.quoteId)
        assertEquals(HomeIssuingCompany("iptiQ Italia", "iptiq-italia"), data.price.issuingCompany)
        // The price selection starts from exactly the configuration the save already holds.
        assertEquals(save.selectedConfiguration, data.selection)
        // Package names are flattened across all sections and package groups in quote order.
        assertEquals(listOf("Casa", "Furto", "Assistenza", "Responsabilità civile"), data.price.sections.flatMap { it.packageGroups }.flatMap { it.packages }.map { it.name })
    }

    @Test
    fun theQuotesPricesAreTheSaveCompanysWithoutExcludedGuarantees() {
        val price = (openSummary().current as HomeSaveActivity).save().quote.price!!

        // The other company's prices are left out, and so is the section that holds only an excluded guarantee.
        assertEquals(listOf("property", "family"), price.sections.map { it.slug })
        val packages = price.sections.flatMap { it.packageGroups }.flatMap { it.packages }
        val home = packages.first { it.slug.value == "home" }
        // Only two guarantees remain in the home package's single cluster.
        assertEquals(listOf("fire_building", "water_damage"), home.clusters.single().guarantees.map { it.slug.value })
        // The inclusion rule picks the packages that the quote holds by default; the first tag is the package's.
        assertEquals(listOf(true, false, false, false), packages.map { it.selected })
        assertEquals(listOf(null, HomeQuotePackage.Tag.BEST_SELLING, null, HomeQuotePackage.Tag.MOST_COMPLETE), packages.map { it.tag })
        val fire = home.clusters.single().guarantees.first()
        assertEquals(HomeQuoteGuarantee.Type.INCLUDED, fire.type)
        // Full price 100 and discounted 90 are the fire figures that HomeSaveCreationTest adds
        // into its totals.
        assertEquals(0, BigDecimal("100").compareTo(fire.price))
        assertEquals(0, BigDecimal("90").compareTo(fire.discountedPrice))
        // The fire guarantee has exactly one option group, and `single` fails the test if it has
        // more or none.
        assertEquals("100000", fire.optionGroups.single().option.slug.value)
        assertTrue(fire.subCoverageOptionGroups.isEmpty())
    }

    @Test
    fun aGuaranteeWithoutOnePriceBlockLeavesTheQuoteWithoutPricesAndTheChangeHidden() {
        @Suppress("UNCHECKED_CAST")
        fun Any?.obj(key: String) = (this as Map<String, Any?>)[key]
        @Suppress("UNCHECKED_CAST")
        fun Any?.list(key: String) = obj(key) as MutableList<Any?>
        val quote = homeSave()["quote"]
        // The path goes from the last price entry through the first section, package group,
        // package and cluster to the first guarantee.
        val fire = quote.list("prices").last().list("sections").first().list("packageGroups").first().list("packages").first()
            .list("clusters").first().list("guarantees").first()
        val blocks = fire.list("priceBlocks")
        // Duplicating the first block leaves the guarantee with two price blocks. The summary then
        // has no quote price and hides the change button.
        blocks += blocks.first()

        val driver = openSummary()
        assertNull((driver.current as HomeSaveActivity).save().quote.price)
        assertFalse("Modifica garanzie" in driver.screenText())
    }

    @Test
    fun guaranteesChangeOnlyWithTheActionAndTheQuotePrice() {
        val save = (openSummary().current as HomeSaveActivity).save()
        val price = save.quote.price!!
        val unchangeable = save.copy(actions = save.actions.filter { it !is HomeSaveAction.ChangeGuarantees })
        val withoutPrice = save.copy(quote = save.quote.copy(price = null))

        fun model(save: HomeSave) = HomeSaveViewModel(SavedStateHandle(), save, QuotationRouter.Origin.SAVE_CTA, tracker)
        // The change button needs both the ChangeGuarantees action and a quote price; removing
        // either hides it.
        assertFalse(model(unchangeable).uiState.value.showChangeGuaranteesButton)
        assertFalse(model(withoutPrice).uiState.value.showChangeGuaranteesButton)
        val viewModel = model(save)
        assertTrue(viewModel.uiState.value.showChangeGuaranteesButton)

        val command = viewModel.commandAfter(HomeSaveEvent.EditClicked)
        // The edit command carries the quote id, its price, the current configuration and the
        // origin that the view model was built with.
        assertEquals(
            HomeSaveCommand.EditGuarantees(save.quote.id, price, save.selectedConfiguration, QuotationRouter.Origin.SAVE_CTA, true),
            command,
        )
        // Without the quote's prices the change can't start.
        assertTrue(runCatching { model(withoutPrice).onEvent(HomeSaveEvent.EditClicked) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun theSummaryPageViewIsTrackedOncePerScreen() {
        // The save is read after the UI has opened the summary, and events.clear() then drops the
        // page view tracked on the way.
        val save = (openSummary().current as HomeSaveActivity).save()
        val state = SavedStateHandle()
        events.clear()
        // The first two models share one SavedStateHandle, so only the first tracks the page view.
        // The third has a fresh handle and tracks it again, which makes two events from three
        // models.
        HomeSaveViewModel(state, save, QuotationRouter.Origin.DASHBOARD, tracker)
        HomeSaveViewModel(state, save, QuotationRouter.Origin.DASHBOARD, tracker)
        HomeSaveViewModel(SavedStateHandle(), save, QuotationRouter.Origin.DASHBOARD, tracker)
        assertEquals(listOf("view_summary_home_page", "view_summary_home_page"), events)
    }

    @Test
    fun theLoadingScreenFetchesASaveThatIsNotStoredAndLeavesForTheDashboardWhenThereIsNone() {
        // What the quotation router's previewIntent builds for a save's id.
        fun loading(saveId: String) = Intent().setClassName(RuntimeEnvironment.getApplication(), "it.prima.feature.quotation.home.loading.HomeSaveLoadingActivity")
            .putExtra("save_id", saveId).putExtra("summary_source", QuotationRouter.Origin.EMAIL)
        // A stored id opens the summary and passes the loading screen's origin on as
        // "save_source".
        val found = AppDriver().logIn().launch(loading("home-save-1"))
        assertTrue(found.current is HomeSaveActivity)
        assertEquals(QuotationRouter.Origin.EMAIL, found.current!!.intent.getSerializableExtra("save_source"))

        val missing = AppDriver().logIn().launch(loading("no-such-save"))
        // An id the backend doesn't hold sends the user to MainActivity.
        assertTrue(missing.current is MainActivity)
    }
}

/** The command that the view model sends for [event] (its actions keep no replay: a collector waits first). */
private fun HomeSaveViewModel.commandAfter(event: HomeSaveEvent): HomeSaveCommand = runBlocking {
    // UNDISPATCHED starts collecting actions before onEvent runs, and the 1 s timeout fails a test
    // whose event sends no command instead of hanging it.
    val next = async(start = CoroutineStart.UNDISPATCHED) { actions.first() }
    onEvent(event)
    withTimeout(1000) { next.await() }
}
