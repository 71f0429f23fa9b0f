/*
 * Shows a motor save and sends the user on from it. onCreate wires two buttons to SaveViewModel
 * events and collects two flows. States go to renderViewState, which redraws the summary,
 * guarantees, card, hide control and price bar. One-off ViewEffects go to handleViewEffect, which
 * opens payment, guarantee editing, documents, the website, a guarantee's page or bank transfer
 * details. The guarantee editor's answer comes back through a launcher registered at construction
 * and returns to the view model as an event.
 */
package it.prima.feature.quotation.motor.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseActivity
import common.ExternalLinksRouter
import common.PaymentRouter
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.guarantee.GuaranteeType
import it.prima.feature.payment.banktransfer.BankTransferDetailsActivity
import it.prima.feature.quotation.QuotationPriceView
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.hiddensaves.HideSaveView
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.cbor.Cbor
import o.GuaranteeIntentFactory
import o.SaveDocumentsIntentProvider

/** The motor save: its summary, guarantees and price, and the way on to payment or to the documents. */
@AndroidEntryPoint(BaseActivity::class)
class SaveActivity : Hilt_SaveActivity() {

    /**
     * Hilt sets this as the activity is created. Because it is lateinit, reading any injected
     * field before then throws.
     */
    @Inject
    internal lateinit var paymentRouter: PaymentRouter

    @Inject
    internal lateinit var quotationRouter: QuotationRouter

    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    internal lateinit var guaranteeIntentFactory: GuaranteeIntentFactory

    @Inject
    internal lateinit var saveDocumentsIntentProvider: SaveDocumentsIntentProvider

    private val viewModel: SaveViewModel by viewModels()

    /**
     * Registering in a property initializer happens before the activity starts, as the Activity
     * Result API requires; registering after that throws IllegalStateException.
     */
    private val editGuarantees = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditGuaranteesResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save)
        setSupportActionBar(requireViewById<Toolbar>(R.id.saveToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireViewById<Button>(R.id.saveChangeGuaranteesButton).setOnClickListener { viewModel.onEvent(Event.ChangeGuaranteesClicked) }
        requireViewById<Button>(R.id.saveDetailLinkButton).setOnClickListener { viewModel.onEvent(Event.DetailLinkClicked) }
        // The flow named stateEvents carries ViewState and the one named viewState carries
        // ViewEffect. Both run in lifecycleScope until the activity is destroyed.
        viewModel.stateEvents.onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.viewState.onEach(::handleViewEffect).launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun renderViewState(state: ViewState) {
        val summary = state.summary
        requireViewById<TextView>(R.id.saveVehicleText).text = summary.vehicleName
        // Five arguments fill save_details_format in this order: plate, code, effective date as
        // dd/MM/yyyy, formatted price and installment name.
        requireViewById<TextView>(R.id.saveDetailsText).text = getString(
            R.string.save_details_format,
            summary.plateNumber.value,
            summary.code.value,
            summary.effectiveDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
            o.CurrencyFormatter.formatAmount(summary.price),
            summary.installmentName,
        )
        val container = requireViewById<LinearLayout>(R.id.saveGuaranteesContainer)
        // Clearing first keeps repeated renders from stacking guarantee rows.
        container.removeAllViews()
        state.guarantees.guarantees.forEach { guarantee ->
            container.addView(TextView(this).apply {
                text = guarantee.name
                // setPadding takes pixels, so this spacing is 24 px at every screen density.
                setPadding(0, 24, 0, 24)
                setOnClickListener { onGuaranteeClick(guarantee) }
            })
        }
        requireViewById<View>(R.id.saveChangeGuaranteesButton).visibility = if (state.canChangeGuarantees) View.VISIBLE else View.GONE
        renderCard(state.card)
        // Every render passes the save's id to the hide control with the MOTOR type.
        requireViewById<HideSaveView>(R.id.saveHideView).update(HideSaveView.Content(summary.saveId, HideSaveView.Content.SaveType.MOTOR))
        val priceView = requireViewById<QuotationPriceView>(R.id.savePriceView)
        val priceBar = state.priceBar
        priceView.visibility = if (priceBar == null) View.GONE else View.VISIBLE
        // With no price bar, the view is hidden and not rebound, so it keeps whatever it was last
        // bound to.
        if (priceBar != null) {
            // The discount carries an expiration date only when the price bar has one; otherwise
            // the discount is null.
            priceView.bind(
                QuotationPriceView.PriceInfo(
                    originalPrice = priceBar.fullPrice,
                    price = priceBar.price,
                    period = priceBar.period,
                    discount = priceBar.discountExpirationDate?.let { QuotationPriceView.PriceInfo.Discount.ExpirationDate(it) },
                    onClick = { viewModel.onEvent(Event.ProceedClicked) },
                )
            )
        }
    }

    /**
     * Shows at most one card: the Compose MGM card for MgmDiscount, the text card for any other
     * card, and neither for null.
     */
    private fun renderCard(card: SaveCard?) {
        val cardText = requireViewById<TextView>(R.id.saveCardText)
        val mgmCard = requireViewById<ComposeView>(R.id.saveMgmDiscountCard)
        mgmCard.visibility = if (card is SaveCard.MgmDiscount) View.VISIBLE else View.GONE
        if (card is SaveCard.MgmDiscount) mgmCard.setContent { MgmDiscountCard(card) }
        cardText.visibility = if (card == null || card is SaveCard.MgmDiscount) View.GONE else View.VISIBLE
        // Resetting the listener first means only the Requested and BankTransferRequested cards
        // are clickable, and no listener lingers from an earlier render.
        cardText.setOnClickListener(null)
        // The when is exhaustive over SaveCard and null, so a new card subtype fails to compile
        // here until it is handled. The MGM and null branches leave the hidden text empty.
        cardText.text = when (card) {
            SaveCard.Documents.Requested -> {
                cardText.setOnClickListener { viewModel.onEvent(Event.UploadDocumentsClicked) }
                getString(R.string.save_card_documents_requested)
            }
            SaveCard.Documents.Sent -> getString(R.string.save_card_documents_sent)
            SaveCard.BankTransferRequested -> {
                cardText.setOnClickListener { viewModel.onEvent(Event.BankTransferDetailsClicked) }
                getString(R.string.save_card_bank_transfer_requested)
            }
            is SaveCard.MgmDiscount, null -> null
        }
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.StartPayment -> lifecycleScope.launch { startPaymentFlow(effect) }
            is ViewEffect.EditGuarantees -> editGuarantees.launch(quotationRouter.createIntent(effect.data))
            is ViewEffect.PickDocuments -> startActivity(
                saveDocumentsIntentProvider.createIntent(effect.saveId, effect.saveCode, effect.documents)
            )
            is ViewEffect.OpenDetail -> externalLinksRouter.openLinkInActivity(this, effect.save.websiteLink)
            is ViewEffect.ShowGuarantee -> startActivity(
                guaranteeIntentFactory.saveGuaranteeIntent(effect.guarantee, effect.vehicleType, GuaranteeType.SAVE)
            )
            is ViewEffect.ShowBankTransferDetails -> startActivity(
                BankTransferDetailsActivity.createIntent(this, effect.bankTransfer)
            )
            // Shows error_generic_retry as a long snackbar.
            ViewEffect.GenericError -> showError(R.string.error_generic_retry)
        }
    }

    private fun onGuaranteeClick(guarantee: SaveGuarantee) {
        viewModel.onEvent(Event.GuaranteeClicked(guarantee))
    }

    /** The guarantees screen answers with the id of the save that its choice made. */
    private fun onEditGuaranteesResult(result: ActivityResult) {
        // A cancelled edit, or one whose result lacks "save_id", sends nothing, so the view model
        // only hears of a new save.
        result.data?.getStringExtra("save_id")?.let { viewModel.onEvent(Event.EditGuaranteesResult(it)) }
    }

    /**
     * Being internal, other code in the module can show a snackbar here too; it anchors to the
     * window's content view.
     */
    internal fun showError(@StringRes message: Int) {
        Snackbar.make(requireViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /** The MGM discount card's description. */
        internal fun mgmDiscountDescriptionRes(discount: SaveCard.MgmDiscount): Int = R.string.save_card_mgm_discount_description

        /**
         * The save travels CBOR-encoded under "save" and the origin under "summary_source". The
         * home summary uses ProtoBuf and "save_source" instead, so each reader must match its own
         * screen.
         */
        fun newIntent(context: Context, save: Save, origin: QuotationRouter.Origin): Intent =
            Intent(context, SaveActivity::class.java)
                .putExtra("save", Cbor.encodeToByteArray(Save.serializer(), save))
                .putExtra("summary_source", origin)
    }
}
