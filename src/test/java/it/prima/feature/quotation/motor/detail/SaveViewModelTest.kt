package it.prima.feature.quotation.motor.detail

import androidx.lifecycle.SavedStateHandle
import app.SaveByIdQuery
import app.SaveSource
import common.ClientFactory
import common.GetInsuranceById
import common.ServiceFactory
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.quotation.motor.save.model.SaveStatus
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.feature.sync.SyncedApp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import o.InsuranceStore
import o.SaveGraphQLMapper
import o.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import shared.SessionStoreV1Impl

/** The save screen's rules: what the proceed button does, which card shows, and the price bar. */
@RunWith(RobolectricTestRunner::class)
class SaveViewModelTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Names of every tracked event, across all view models a test builds; only the names are kept.
     */
    private val tracked = ArrayList<String>()
    /**
     * Saves the SaveSource answers by id; an id absent from the map is answered with null.
     */
    private val stored = HashMap<String, Save>()

    /**
     * Loads a save by id, save-1 unless told otherwise, through the same logged-in client path a
     * real query takes.
     */
    private fun loadSave(id: String = "save-1"): Save {
        AppDriver().logIn()
        val app = RuntimeEnvironment.getApplication()
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(
            ServiceFactory(app, ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet()))))
        return runBlocking { SaveGraphQLMapper.toSave(client.query(SaveByIdQuery(id)).data!!.me!!.save!!.saveGraphQL, RuntimeEnvironment.getApplication().resources)!! }
    }

    /**
     * Returns the view model with the live list of its effects; a test that expects nothing to
     * happen checks that this list stays empty.
     */
    private fun viewModel(save: Save, insuranceStore: InsuranceStore = throwingStore()): Pair<SaveViewModel, List<ViewEffect>> {
        val tracker = object : Tracker {
            // Parameters are dropped: only event names are asserted on.
            override fun trackEvent(name: String, vararg params: Pair<String, Any>) { tracked += name }
        }
        val insurances = GetInsuranceById(insuranceStore)
        // Reloads after a guarantee change go through this source, so a test puts the new save
        // into stored before sending the result event.
        val saves = object : SaveSource { override suspend fun fetchSave(id: String) = stored[id] }
        // The DASHBOARD origin given here is the one the StartPayment effect is expected to carry
        // back.
        val viewModel = SaveViewModel(SavedStateHandle(), save, QuotationRouter.Origin.DASHBOARD, tracker, insurances, saves)
        val effects = ArrayList<ViewEffect>()
        // Collection starts here, before any event is sent, so every emission from now on lands in
        // effects.
        viewModel.viewState.onEach { effects += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        return viewModel to effects
    }

    /**
     * A dynamic proxy whose handler throws IllegalStateException for every call, including
     * toString, equals and hashCode, which Proxy also routes through the handler.
     */
    private fun throwingStore(): InsuranceStore =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InsuranceStore::class.java)) { _, _, _ ->
            error("no insurance is read")
        } as InsuranceStore

    @Test
    fun aPayableSaveStartsThePaymentFromItsPriceBar() {
        val save = loadSave()
        val (viewModel, effects) = viewModel(save)

        val priceBar = viewModel.stateEvents.value.priceBar!!
        // compareTo is used rather than equals because BigDecimal equality counts scale: 412.5 and
        // 412.50 compare as 0 but are not equal.
        assertEquals(0, priceBar.price.compareTo("412.50".toBigDecimal()))
        assertEquals(0, priceBar.fullPrice.compareTo("450.00".toBigDecimal()))
        // A payable save shows no card, only the price bar.
        assertNull(viewModel.stateEvents.value.card)
        viewModel.onEvent(Event.ProceedClicked)

        // Exactly one effect: the payment start with this save and the origin passed at
        // construction.
        assertEquals(listOf(ViewEffect.StartPayment(save, QuotationRouter.Origin.DASHBOARD)), effects)
        // containsAll ignores order and any other tracked names.
        assertTrue(tracked.containsAll(listOf("view_save_summary_page", "view_save_price_bottom_bar", "tap_save_proceed_action")))
    }

    @Test
    fun requestedDocumentsAreUploadedInsteadOfPaying() {
        val requested = SaveRequiredDocument.Requested("id_card", "Carta d'identità", "Fronte e retro", SaveRequiredDocument.DocumentCategory.OWNER)
        // One document is still requested and one is already approved; the effect below is
        // expected to list only the requested one.
        val save = loadSave().copy(
            actions = listOf(SaveAction.UploadDocuments(listOf(requested, SaveRequiredDocument.Approved))),
            status = SaveStatus.DocumentsRequired(SaveStatus.DocumentsRequired.Substatus.Unknown),
        )
        val (viewModel, effects) = viewModel(save)

        assertEquals(SaveCard.Documents.Requested, viewModel.stateEvents.value.card)
        viewModel.onEvent(Event.ProceedClicked)

        assertEquals(listOf(ViewEffect.PickDocuments("save-1", save.code, listOf(requested))), effects)
    }

    @Test
    fun documentsNoLongerRequestedLeaveNothingToProceedWith() {
        // An empty list of documents to upload shows the Sent card and no price bar.
        val sent = loadSave().copy(actions = listOf(SaveAction.UploadDocuments(emptyList())))
        // Each viewModel call builds a new view model over the same save; tracked keeps growing
        // across them.
        assertEquals(SaveCard.Documents.Sent, viewModel(sent).first.stateEvents.value.card)
        assertNull(viewModel(sent).first.stateEvents.value.priceBar)

        // Only approved documents: neither a card nor a price bar.
        val approved = sent.copy(actions = listOf(SaveAction.UploadDocuments(listOf(SaveRequiredDocument.Approved))))
        assertNull(viewModel(approved).first.stateEvents.value.card)
        assertNull(viewModel(approved).first.stateEvents.value.priceBar)
    }

    @Test
    fun aSaveWithNoActionLeftHasNoPriceBar() {
        // save-2 has expired: it can be neither paid nor completed with documents.
        assertNull(viewModel(loadSave("save-2")).first.stateEvents.value.priceBar)
    }

    @Test
    fun aRequestedBankTransferShowsItsDetailsOrReportsTheirAbsence() {
        // The save is made purchasable by bank transfer, but its bank transfer configuration is
        // removed.
        val loaded = loadSave()
        // The save without its bank transfer configuration: no bank transfer details to show.
        val save = loaded.copy(
            status = SaveStatus.Purchasable(hasRequestedBankTransfer = true),
            acceptedPaymentMethodConfigurations = loaded.acceptedPaymentMethodConfigurations.filterNot { it is PaymentMethodConfiguration.BankTransfer },
        )
        val (viewModel, effects) = viewModel(save)

        assertEquals(SaveCard.BankTransferRequested, viewModel.stateEvents.value.card)
        viewModel.onEvent(Event.BankTransferDetailsClicked)
        // With no configuration to show, the details click produces no effect at all.
        assertTrue(effects.isEmpty())
    }

    @Test
    fun changingGuaranteesNeedsTheQuotePricesAndReloadsTheNewSave() {
        val save = loadSave()
        // With no quote prices there is nothing to edit, so the click yields a single
        // GenericError.
        val (withoutPrices, errors) = viewModel(save.copy(quotePriceConfiguration = null))
        withoutPrices.onEvent(Event.ChangeGuaranteesClicked)
        assertEquals(listOf<ViewEffect>(ViewEffect.GenericError), errors)

        val (viewModel, effects) = viewModel(save)
        assertTrue(viewModel.stateEvents.value.canChangeGuarantees)
        viewModel.onEvent(Event.ChangeGuaranteesClicked)
        // single() also fails if the click emitted more than one effect.
        val data = (effects.single() as ViewEffect.EditGuarantees).data
        assertEquals(save.quotePriceConfiguration, data.quotePriceConfiguration)
        assertEquals(QuotationRouter.GuaranteeSelectionSource.SAVE, data.source)

        // The reloaded save keeps only the first guarantee, so a changed guarantee list proves the
        // screen switched to it.
        stored["save-9"] = save.copy(id = "save-9", guarantees = save.guarantees.take(1))
        viewModel.onEvent(Event.EditGuaranteesResult("save-9"))
        // The reload's result is applied through the main looper; idling it lets the new
        // guarantees reach the state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Responsabilità civile"), viewModel.stateEvents.value.guarantees.guarantees.map { it.name })
    }

    @Test
    fun theInviteDiscountCardShowsOnceItsInsuranceIsReadWithoutHoldingTheScreen() {
        val save = loadSave("save-2")
        // Syncs insurances and saves into the local database, so the store below can read ins-1.
        SyncedApp(backend.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        val store = InsurancesDatabaseModule.provideInsurancesRepository(
            InsurancesDatabaseModule.provideInsurancesDao(InsurancesDatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())))
        val insurance = runBlocking { store.getById("ins-1") }
        // The insurance is handed over only once the screen's state is built; a read that holds the building gives up.
        val built = CompletableDeferred<Unit>()
        // getById waits for built for up to 1000 ms, and gives null on timeout; built is completed
        // only after the view model is constructed, so a construction that blocked on this read
        // would get null and show no card.
        val (viewModel, _) = viewModel(save, object : InsuranceStore by store {
            override suspend fun getById(id: String) = withTimeoutOrNull(1000) { built.await(); insurance }
        })
        built.complete(Unit)
        // Lets the insurance read, now released, deliver its card update on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // The card's spaceInfo comes from the insurance that was read.
        assertEquals("AB123CD", (viewModel.stateEvents.value.card as? SaveCard.MgmDiscount)?.spaceInfo)
    }
}
