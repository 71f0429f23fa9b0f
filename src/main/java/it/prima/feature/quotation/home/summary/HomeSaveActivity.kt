/*
 * Shows a home save's summary and sends the user on from it. onCreate wires two buttons to
 * HomeSaveViewModel events and collects two flows. Each HomeSaveUiState rebuilds the whole screen
 * through render. Each HomeSaveCommand is carried out by handle, which opens the payment, the
 * website, the contract document or the package choice. createIntent is how other screens start
 * this one.
 */
package it.prima.feature.quotation.home.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseActivity
import common.DocumentsRouter
import common.ExternalLinksRouter
import common.PaymentRouter
import common.Result
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.quotation.QuotationPriceView
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.guarantees.HomePriceSelectionActivity
import it.prima.feature.quotation.home.guarantees.HomePriceSelectionInputData
import it.prima.feature.quotation.home.save.HomeContractor
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveStatus
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.CurrencyFormatter
import o.DocumentAddress

/**
 * The summary of a home save: what is insured, by whom, the chosen packages and the price, with
 * the way on to the payment (or the website) and to the choice of packages.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeSaveActivity : Hilt_HomeSaveActivity() {

    /**
     * Hilt sets this as the activity is created. Because it is lateinit, reading any injected
     * field before then throws.
     */
    @Inject
    internal lateinit var paymentRouter: PaymentRouter

    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    internal lateinit var documentsRouter: DocumentsRouter

    /**
     * Created lazily on first use and kept across configuration changes, so its state outlives a
     * rotation.
     */
    private val viewModel: HomeSaveViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_save)
        setSupportActionBar(view<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Taps only send events; what follows comes back as a HomeSaveCommand through handle.
        view<TextView>(R.id.showData).setOnClickListener { viewModel.onEvent(HomeSaveEvent.OpenSaveClicked) }
        view<Button>(R.id.changeGuaranteesBtn).setOnClickListener { viewModel.onEvent(HomeSaveEvent.EditClicked) }

        // Both collections run in lifecycleScope, so they stop when the activity is destroyed but
        // keep running while it is stopped.
        viewModel.uiState.onEach(::render).launchIn(lifecycleScope)
        viewModel.actions.onEach(::handle).launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every state, rewriting every text and rebuilding both row lists, so nothing from an
     * earlier state survives.
     */
    private fun render(state: HomeSaveUiState) {
        val details = state.details
        supportActionBar?.title = state.header.productType.displayName
        view<TextView>(R.id.smallTitle).text = getString(R.string.home_save_code, details.code.value)
        view<TextView>(R.id.bigTitle).text = getString(details.propertyKind)
        // listOfNotNull drops the address and role rows when those answers are null. Status reads
        // purchasable only for HomeSaveStatus.Purchasable; any other status reads unknown.
        val rows = listOfNotNull(
            details.address?.let {
                // For example, street "Via Roma", number "5", zip "20121" and city "Milano" give
                // "Via Roma 5, 20121 Milano".
                getString(R.string.home_save_address) to
                    "${it.streetAddress.value} ${it.streetNumber.value}, ${it.zipCode.value} ${it.city.value}"
            },
            getString(R.string.home_save_contractor) to "${details.firstName.value} ${details.lastName.value}",
            details.role?.let {
                // OWNER gets the owner label; any other role gets the tenant label.
                getString(R.string.home_save_role) to getString(
                    if (it == HomeContractor.Role.OWNER) R.string.home_save_role_owner else R.string.home_save_role_tenant
                )
            },
            getString(R.string.home_save_expiration) to details.expirationDate.format(DATE_FORMAT),
            getString(R.string.home_save_status) to getString(
                if (details.status == HomeSaveStatus.Purchasable) R.string.home_save_status_purchasable else R.string.home_save_status_unknown
            ),
        )
        addRows(view(R.id.headerView), rows)
        // All package price rows come first, then one row for each selected guarantee, keyed by
        // its package's label. For example, packages A (a1, a2) and B (b1) give A/price, B/price,
        // A/a1, A/a2, B/b1.
        addRows(
            view(R.id.packagesView),
            state.packages.map { it.label to CurrencyFormatter.formatAmount(it.price) } +
                state.packages.flatMap { pack -> pack.selectedGuarantees.map { pack.label to it.label } },
        )
        view<Button>(R.id.changeGuaranteesBtn).isVisible = state.showChangeGuaranteesButton
        // The full price is passed as the original price. The discount shows as included only when
        // the customer's discount applies, and tapping the button sends ProceedClicked.
        view<QuotationPriceView>(R.id.priceView).bind(
            QuotationPriceView.PriceInfo(
                state.fullPrice,
                state.price,
                getString(R.string.home_save_period_year),
                if (state.isCustomersDiscountIncluded) QuotationPriceView.PriceInfo.Discount.Included else null,
                true,
            ) { viewModel.onEvent(HomeSaveEvent.ProceedClicked) }
        )
    }

    private fun addRows(container: LinearLayout, rows: List<Pair<String, String>>) {
        // Clearing first keeps repeated renders from stacking rows.
        container.removeAllViews()
        rows.forEach { (key, value) ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_summary_row, container, false)
            ViewCompat.requireViewById<TextView>(row, R.id.rowKey).text = key
            ViewCompat.requireViewById<TextView>(row, R.id.rowValue).text = value
            container.addView(row)
        }
    }

    private fun handle(command: HomeSaveCommand) {
        when (command) {
            is HomeSaveCommand.StartPurchase -> lifecycleScope.launch {
                val intent = paymentRouter.createPaymentIntent(this@HomeSaveActivity, command.save, command.origin)
                if (intent != null) startActivity(intent) else showError(R.string.home_save_error_retry)
            }
            is HomeSaveCommand.OpenWebsite -> externalLinksRouter.openLinkInActivity(this, command.link)
            is HomeSaveCommand.OpenSave -> lifecycleScope.launch {
                // Opens the save's contract by its URL; only a failed result is reported to the
                // user.
                val result = documentsRouter.openDocumentFromActivity(this@HomeSaveActivity, DocumentAddress(command.save.documents.contract.url))
                if (result is Result.Failure) showError(R.string.home_save_error_retry)
            }
            is HomeSaveCommand.EditGuarantees -> startActivity(
                HomePriceSelectionActivity.createIntent(
                    this,
                    HomePriceSelectionInputData(
                        command.quoteId,
                        command.configuration,
                        command.price,
                        command.origin,
                        command.isCustomersDiscountIncluded,
                    ),
                )
            )
        }
    }

    /**
     * The caller's expected type decides T, so a wrong type fails with a ClassCastException where
     * the view is used, and a missing id throws IllegalArgumentException.
     */
    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(this, id)

    private fun showError(message: Int) {
        Snackbar.make(view(R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        /**
         * The save travels as ProtoBuf bytes under "save" and the origin under "save_source".
         * Whatever reads the intent must use these keys and decode with HomeSave's serializer and
         * ProtoBuf.
         */
        fun createIntent(context: Context, save: HomeSave, origin: QuotationRouter.Origin): Intent =
            Intent(context, HomeSaveActivity::class.java)
                .putExtra("save", ProtoBuf.encodeToByteArray(HomeSave.serializer(), save))
                .putExtra("save_source", origin)
    }
}
