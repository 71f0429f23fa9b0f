/*
 * Shows the screen for buying a mini IC product for one vehicle, or for confirming it after
 * purchase, and is driven by a view model. Clicks and the back press go to the view model as
 * PurchaseMiniICEvent values, and the activity renders each emitted ViewState and reacts to each
 * one-off ViewEffect. The launch data travels in the intent as a ProtoBuf-encoded
 * MiniIcRouter.Data: createIntent writes it, and onResume decodes it to pick the tracked screen
 * name. Rendering switches between a loading top group, a details layout with payment controls and
 * a saved layout without them, while a thank-you state hands off to another activity. Documents,
 * errors and dashboard navigation go through injected routers and snackbars.
 */
package it.prima.feature.insurance.miniic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import it.prima.R
import it.prima.feature.insurance.miniic.thankyou.PurchaseMiniIcThankYouActivity
import it.prima.feature.insurance.navigation.MiniIcRouter
import common.ActivityPurchaseMiniIcBinding
import common.BaseActivity
import common.DashboardRouter
import common.ContentTransition
import common.DocumentsRouter
import common.FontSpan
import common.PurchaseMiniICEvent
import common.Result
import common.ScreenTracker
import common.SpanHelper
import common.applyMargin
import common.setRightDrawable
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import o.setupEdgeToEdge

@AndroidEntryPoint(BaseActivity::class)
class PurchaseMiniICActivity : Hilt_PurchaseMiniICActivity() {

    // Binds every view of the layout; a missing one fails with its resource name.
    private val binding: ActivityPurchaseMiniIcBinding by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_purchase_mini_ic, null, false)
        // missingId is set before every lookup. When a lookup returns null and return@run leaves
        // the block, the exception below therefore names the exact view that was absent.
        var missingId = R.id.backToHomeButton
        run {
            val backToHomeButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.card
            val card = ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@run
            missingId = R.id.cardDescription
            val cardDescription = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.defaultMiniIcTopGroup
            val defaultMiniIcTopGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.descriptionTextView
            val descriptionTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.detailsTextView
            val detailsTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.divider2
            val divider2 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.divider3
            val divider3 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.divider4
            val divider4 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.expirationDateTextView
            val expirationDateTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.header
            val header = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.ic_header
            val icHeader = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.miniICProposalDocumentButton
            val miniICProposalDocumentButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.paymentGroup
            val paymentGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            missingId = R.id.purchaseMiniICButton
            val purchaseMiniICButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            // The root is cast rather than looked up. A layout whose root is not a
            // ConstraintLayout fails here with a ClassCastException, not with the named exception
            // below.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.savePurchasedDescription
            val savePurchasedDescription = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.savePurchasedTitle
            val savePurchasedTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@run
            missingId = R.id.showDetailsButton
            val showDetailsButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@run
            missingId = R.id.vehicleNameTextView
            val vehicleNameTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // This is reached only when every lookup succeeded. The root layout is passed twice,
            // once as the binding root and once as the rootLayout view.
            return@viewBinding ActivityPurchaseMiniIcBinding(
                rootLayout,
                backToHomeButton,
                card,
                cardDescription,
                defaultMiniIcTopGroup,
                descriptionTextView,
                detailsTextView,
                divider1,
                divider2,
                divider3,
                divider4,
                expirationDateTextView,
                header,
                icHeader,
                icon,
                miniICProposalDocumentButton,
                paymentGroup,
                progress,
                purchaseMiniICButton,
                rootLayout,
                savePurchasedDescription,
                savePurchasedTitle,
                scrollView,
                showDetailsButton,
                toolbar,
                vehicleNameTextView,
            )
        }
        // This runs only after an early return@run, and missingId then holds the first id that was
        // not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * viewModels() scopes the view model to this activity, so the same instance and its state
     * survive configuration changes.
     */
    private val viewModel: PurchaseMiniICViewModel by viewModels()

    @Inject
    lateinit var dashboardRouter: DashboardRouter

    @Inject
    lateinit var documentsRouter: DocumentsRouter

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * Each click handler only forwards an event. All decisions about the next state or effect are
     * made in the view model.
     */
    private fun showDetailsClicked() = viewModel.onEvent(PurchaseMiniICEvent.ShowDetailsClicked)
    private fun purchaseClicked() = viewModel.onEvent(PurchaseMiniICEvent.PurchaseClicked)
    private fun documentClicked() = viewModel.onEvent(PurchaseMiniICEvent.DocumentClicked)
    private fun backToHomeClicked() = viewModel.onEvent(PurchaseMiniICEvent.BackToHomeClicked)
    private fun handleBackPressed() = viewModel.onEvent(PurchaseMiniICEvent.BackPressed)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView must come before the inset and toolbar calls, because they act on views
        // of this layout.
        setContentView(binding.root)
        // Edge-to-edge lets content draw behind the system bars, which is why the scroll view and
        // toolbar are adjusted for insets on the next lines.
        enableEdgeToEdge()
        setupEdgeToEdge(binding.scrollView, top = true, bottom = true)
        applyMargin(binding.toolbar, top = true)
        setSupportActionBar(binding.toolbar)
        // This shows the up arrow and clears the title. A press on the arrow arrives in
        // onOptionsItemSelected as android.R.id.home.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = null
        }

        // Each flow gets its own coroutine because collect suspends until its flow ends, so a
        // second collect in the same coroutine would not start until then. Both coroutines are
        // cancelled when the lifecycle is destroyed, and neither is paused while the activity is
        // in the background.
        lifecycle.coroutineScope.launch {
            viewModel.state.collect { state -> renderViewState(state) }
        }

        lifecycle.coroutineScope.launch {
            viewModel.effect.collect { effect -> handleViewEffect(effect) }
        }

        // These are the initial drawables. renderViewState later replaces the details arrow with
        // an up or down arrow according to state.expanded.
        binding.showDetailsButton.setRightDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_down))
        binding.miniICProposalDocumentButton.setRightDrawable(ContextCompat.getDrawable(this, R.drawable.documents_green))

        binding.showDetailsButton.setOnClickListener { showDetailsClicked() }
        binding.purchaseMiniICButton.setOnClickListener { purchaseClicked() }
        binding.miniICProposalDocumentButton.setOnClickListener { documentClicked() }
        binding.backToHomeButton.setOnClickListener { backToHomeClicked() }

        // The callback is registered with this activity as owner and is enabled from the start.
        // The system back gesture therefore never finishes the activity directly; the view model
        // decides the outcome through a state or an effect.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
    }

    /**
     * The screen is tracked on each resume, not once per creation. A FromPayment payload selects
     * the payment thank-you label, and any other payload or a missing extra selects the onboarding
     * label.
     */
    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen(
            if (intent.getByteArrayExtra(EXTRA_DATA)?.let {
                    ProtoBuf.decodeFromByteArray(MiniIcRouter.Data.serializer(), it)
                } is MiniIcRouter.Data.FromPayment) {
                "Payment - thank you page - mini"
            } else {
                "motor_summary | onboarding_mini_ic"
            }
        )
    }

    /**
     * Every render starts a delayed transition on the root, so the visibility and text changes
     * below animate together.
     */
    private fun renderViewState(state: ViewState) {
        ContentTransition.DEFAULT.beginDelayedTransition(binding.rootLayout)
        when (state) {
            // Loading shows only the top group and hides the scroll view that holds all the
            // content.
            ViewState.Loading -> {
                binding.defaultMiniIcTopGroup.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            }
            is ViewState.Details -> {
                binding.defaultMiniIcTopGroup.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.paymentGroup.visibility = View.VISIBLE
                binding.savePurchasedTitle.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
                binding.vehicleNameTextView.text = state.plate.value
                // Three nested applyStyle calls each give a medium-weight FontSpan to one target:
                // the two highlight strings, then the model name inserted into the description.
                binding.descriptionTextView.text = SpanHelper.applyStyle(
                    SpanHelper.applyStyle(
                        SpanHelper.applyStyle(
                            SpannableString(getString(R.string.add_mini_ic_description, state.model)),
                            FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                            getString(R.string.add_mini_ic_description_highlight1),
                        ),
                        FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                        getString(R.string.add_mini_ic_description_highlight2),
                    ),
                    FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                    state.model,
                )
                binding.expirationDateTextView.text = getString(R.string.add_mini_ic_expiration_date, state.expirationDate)
                binding.detailsTextView.text = getString(R.string.add_mini_ic_details, state.details)
                binding.cardDescription.text = buildDescription(state)
                binding.detailsTextView.isVisible = state.expanded
                binding.showDetailsButton.setRightDrawable(
                    ContextCompat.getDrawable(this, if (state.expanded) R.drawable.arrow_up else R.drawable.arrow_down)
                )
            }
            is ViewState.NavigateToThankYou -> {
                startActivity(PurchaseMiniIcThankYouActivity.createIntent(this, state.payload))
                finish()
            }
            is ViewState.Saved -> {
                binding.defaultMiniIcTopGroup.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.paymentGroup.visibility = View.GONE
                binding.savePurchasedTitle.visibility = View.VISIBLE
                binding.toolbar.visibility = View.GONE
                binding.savePurchasedDescription.text = getString(R.string.add_mini_ic_save_purchased_description, state.model, state.expirationDate)
                binding.detailsTextView.text = getString(R.string.add_mini_ic_after_payment_details, state.details)
                binding.cardDescription.text = buildDescription(state)
                binding.detailsTextView.isVisible = state.expanded
                binding.showDetailsButton.setRightDrawable(
                    ContextCompat.getDrawable(this, if (state.expanded) R.drawable.arrow_up else R.drawable.arrow_down)
                )
            }
        }
    }

    /**
     * Only a Saved state contributes a card number. Every other state gets the generic card text
     * with a single highlight.
     */
    private fun buildDescription(state: ViewState): CharSequence {
        return (if (state is ViewState.Saved) {
            // Inside with(state), this refers to the state, so the span context must be written as
            // this@PurchaseMiniICActivity. cardNumber is read from the smart-cast Saved state.
            with(state) {
                SpanHelper.applyStyle(
                    SpanHelper.applyStyle(
                        SpanHelper.applyStyle(
                            SpannableString(getString(R.string.add_mini_ic_after_payment_card_description, state.cardNumber)),
                            FontSpan(this@PurchaseMiniICActivity, weight = FontSpan.Weight.MEDIUM),
                            getString(R.string.add_mini_ic_after_payment_card_description_highlight_1),
                        ),
                        FontSpan(this@PurchaseMiniICActivity, weight = FontSpan.Weight.MEDIUM),
                        getString(R.string.add_mini_ic_after_payment_card_description_highlight_2),
                    ),
                    FontSpan(this@PurchaseMiniICActivity, weight = FontSpan.Weight.MEDIUM),
                    cardNumber,
                )
            }
        } else {
            SpanHelper.applyStyle(
                SpannableString(getString(R.string.add_mini_ic_card_description)),
                FontSpan(this@PurchaseMiniICActivity, weight = FontSpan.Weight.MEDIUM),
                getString(R.string.add_mini_ic_card_description_highlight),
            )
        })
    }

    /**
     * Effects are one-off reactions, unlike states, which are re-rendered as a whole.
     */
    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.OpenDocument -> {
                // The document is opened inside a lifecycle coroutine. Only a Result.Failure
                // carrying one of the two known errors shows a snackbar, while success and any
                // other error pass silently.
                lifecycle.coroutineScope.launch {
                    (documentsRouter.openDocumentFromActivity(this@PurchaseMiniICActivity, effect.document) as? Result.Failure<*>)?.error?.let { error ->
                        if (error == DocumentsRouter.Error.NO_PDF_APP_INSTALLED) {
                            Snackbar.make(binding.rootLayout, binding.rootLayout.resources.getText(R.string.documents_error_no_pdf_app), Snackbar.LENGTH_LONG).show()
                        } else if (error == DocumentsRouter.Error.NETWORK) {
                            Snackbar.make(binding.rootLayout, binding.rootLayout.resources.getText(R.string.documents_error_download_retry), Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
            // The generic error is shown on the root layout for the long duration, and the current
            // rendered state is left unchanged.
            ViewEffect.ShowGenericError -> {
                Snackbar.make(binding.rootLayout, binding.rootLayout.resources.getText(R.string.error_generic_retry), Snackbar.LENGTH_LONG).show()
            }
            ViewEffect.NavigateToDashboard -> {
                // Opens the dashboard, refreshed, with the stack cleared.
                // This activity does not call finish itself.
                startActivity(
                    dashboardRouter.createIntent(
                        this,
                        forceDashboardRefresh = true,
                        clearTask = true,
                        source = null,
                        customErrorMessage = null,
                    ),
                )
            }
            // Close finishes the activity without starting any other screen.
            ViewEffect.Close -> finish()
        }
    }

    /**
     * The up arrow finishes the activity directly and never reaches the view model's BackPressed
     * handling. The item is still passed to super, and super's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * This key holds the ProtoBuf bytes. createIntent writes it and onResume reads it, so both
         * sides must use this same constant.
         */
        private const val EXTRA_DATA = "mini_ic_data"

        /**
         * Data is encoded with the same serializer that onResume uses to decode it. Any change to
         * one side of that pair must be matched on the other, or decoding the extra will no longer
         * yield the same Data.
         */
        fun createIntent(context: Context, data: MiniIcRouter.Data): Intent {
            return Intent(context, PurchaseMiniICActivity::class.java)
                .putExtra(
                    EXTRA_DATA,
                    ProtoBuf.encodeToByteArray(
                        MiniIcRouter.Data.serializer(),
                        data,
                    ),
                )
        }
    }
}
