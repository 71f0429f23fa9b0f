/*
 * Hosts the motor quote coverage-selection screen: it renders view model state into a list, a
 * bottom price bar or substitution sheet, and a loading dialog, and turns user actions into
 * GuaranteesSelectionEvent values. Data flows one way. Adapter callbacks, sheet and dialog
 * listeners and back presses send events to GuaranteesSelectionViewModel. Its viewState drives
 * render, its sideEffects drive one-off navigation, dialogs and snackbars, and its result sets the
 * activity result. Back handling closes the detail sheet, then the explanation sheet, then
 * collapses the substitution sheet before the view model sees BackPressed. The exit dialog is
 * built once, and its message id is saved and restored across recreation.
 */
package it.prima.feature.quotation.motor.guarantees

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import o.ActivityGuaranteesSelectionBinding
import shared.AnalyticsTracker
import common.BaseActivity
import common.BodyShopsRouter
import model.CompensationType
import common.DashboardRouter
import o.DocumentsRequiredThankYouRouter
import o.GuaranteeContinuityDialog
import common.FontSpan
import common.GuaranteesAdapter
import common.GuaranteesSelectionEvent
import common.GuaranteesSelectionSideEffect
import common.LoadingDialog
import common.PaymentRouter
import o.SaveDocumentsIntentProvider
import common.ScreenTracker
import common.applyEdgeToEdge
import common.applyWindowInsetsPadding
import shared.Logger.logError
import common.setSpan
import common.toCurrencyString
import common.viewBinding
import it.prima.R
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.feature.quotation.QuotationPriceView
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.guarantees.detail.QuoteGuaranteeSelectionView
import it.prima.feature.quotation.motor.guarantees.monthlyinfo.MonthlyInfoActivity
import java.math.BigDecimal
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.quotation.motor.save.model.Save
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.cbor.Cbor
import common.Outcome
import common.WelraLinConfigurationProvider
import o.WelraLinActivity
import it.prima.feature.quotation.motor.thankyou.SubstitutionDocumentsRequiredThankYouActivity

/**
 * Implements the listeners of the guarantee detail view, the loading dialog and the continuity
 * dialog. Those components call back into this activity, which forwards most calls to the view
 * model as events instead of changing screen state itself.
 */
@AndroidEntryPoint(BaseActivity::class)
class GuaranteesSelectionActivity : Hilt_GuaranteesSelectionActivity(),
    QuoteGuaranteeSelectionView.Listener,
    LoadingDialog.Listener,
    GuaranteeContinuityDialog.Listener {

    /**
     * Handed to the guarantee detail view in onCreate; this activity sends no analytics events
     * through it directly.
     */
    @Inject
    internal lateinit var tracker: AnalyticsTracker

    /**
     * Loaded only when the user picks a new fast quote from the quote-expired dialog.
     */
    @Inject
    internal lateinit var welraLinConfigurationProvider: WelraLinConfigurationProvider

    @Inject
    internal lateinit var paymentRouter: PaymentRouter

    /**
     * Builds the pick-documents intent from the save id, save code and document types carried by
     * OpenPickSaveDocuments.
     */
    @Inject
    internal lateinit var pickSaveDocumentsRouter: SaveDocumentsIntentProvider

    /**
     * Opens the thank-you screen with origin PAYMENT_PRE_AUTHORIZED when a DocumentsRequired side
     * effect arrives.
     */
    @Inject
    internal lateinit var documentsRequiredThankYouRouter: DocumentsRequiredThankYouRouter

    /**
     * Used only by the back-to-dashboard button of the quote-expired dialog.
     */
    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var bodyShopsRouter: BodyShopsRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private var paymentJob: Job? = null

    /**
     * String resource id of the exit dialog's current message. A value of 0 means no message has
     * been chosen yet, since Android resource ids are never 0. It is saved with the instance state
     * so a recreated dialog gets the same text.
     */
    private var exitDialogMessage: Int = 0

    /**
     * Scoped to this activity and kept across configuration changes, so after a rotation the
     * collectors set up in onCreate attach to the same view model.
     */
    private val viewModel: GuaranteesSelectionViewModel by viewModels()

    /**
     * Built on first use and touched only from the main thread, so the lazy delegate skips
     * synchronisation. Each of the four callbacks maps one list interaction to one view model
     * event.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        GuaranteesAdapter(
            { viewModel.onEvent(GuaranteesSelectionEvent.InstallmentConfigurationSelected(it)) },
            { viewModel.onEvent(GuaranteesSelectionEvent.GuaranteeClicked(it)) },
            { viewModel.onEvent(GuaranteesSelectionEvent.IssuingCompanyInfoClicked) },
            { viewModel.onEvent(GuaranteesSelectionEvent.MessagesClicked) }
        )
    }

    /**
     * One dialog instance serves the activity's whole life: ShowExitDialog only swaps its message.
     * The positive button reports ExitConfirmed, and the negative button just dismisses the dialog
     * without notifying the view model.
     */
    private val exitDialog by lazy(LazyThreadSafetyMode.NONE) {
        AlertDialog.Builder(this)
            .setPositiveButton(R.string.guarantees_selection_exit_dialog_proceed) { _, _ ->
                viewModel.onEvent(GuaranteesSelectionEvent.ExitConfirmed)
            }
            .setNegativeButton(R.string.action_cancel, null)
            .setCancelable(true)
            .create()
    }

    private val binding by viewBinding(ActivityGuaranteesSelectionBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the inflated layout as content first, because every later step reaches views
        // through binding.
        setContentView(binding.root)
        binding.quoteGuaranteeSelectionView.setTracker(tracker)
        applyEdgeToEdge()
        applyWindowInsetsPadding(binding.constraintLayout, false, true)
        applyWindowInsetsPadding(binding.toolbar, true, false)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        with(binding) {
            // Ties the arrow view to the substitution sheet's behaviour, so tapping the arrow runs
            // the toggle below.
            substitutionBottomBarArrowView.bindBottomSheet(substitutionBottomBarView.bottomSheetBehavior) {
                // Toggles the sticky sheet between collapsed and expanded
                if (substitutionBottomBarView.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    substitutionBottomBarView.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    substitutionBottomBarView.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        // Collected for the whole life of lifecycleScope, not only while started. The list padding
        // and snackbar anchor therefore follow the sticky sheet's height even while the screen is
        // in the background.
        binding.substitutionBottomBarView.sheetHeight
            .onEach { updateBottomSpacing(it) }
            .launchIn(lifecycleScope)

        binding.quoteGuaranteeSelectionView.listeners.add(this)
        // With no item animator, resubmitting the list on every render does not animate changed
        // rows.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        // Each of the three view model streams is collected only while the activity is at least
        // STARTED. Collection stops when the activity drops below that state and restarts on the
        // next start.
        viewModel.viewState
            .onEach { render(it) }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        viewModel.sideEffects
            .onEach { handleSideEffect(it) }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        viewModel.result
            .onEach { onResult(it) }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed. System back presses go through handleBackPressed.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any screen this one opens tracks the screen
        // again.
        screenTracker.trackScreen("Coverages - Motor")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the dialog's own state together with its message id. If the dialog did not exist
        // yet, the lazy delegate creates it here.
        outState.putBundle("dialog_state", exitDialog.onSaveInstanceState())
        outState.putInt("dialog_message", exitDialogMessage)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        exitDialogMessage = savedInstanceState.getInt("dialog_message")
        // The message is set before the dialog state is restored, so a dialog that was showing
        // reappears with the right text. With 0, no message is set.
        if (exitDialogMessage != 0) exitDialog.setMessage(getString(exitDialogMessage))
        savedInstanceState.getBundle("dialog_state")?.let { exitDialog.onRestoreInstanceState(it) }
    }

    override fun onLoadingCancelled() {
        paymentJob?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow sends BackPressed straight to the view model, skipping the
        // sheet-closing steps of handleBackPressed. It still falls through to the superclass.
        if (item.itemId == android.R.id.home) {
            viewModel.onEvent(GuaranteesSelectionEvent.BackPressed)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPriceConfigurationChanged(configuration: QuotePriceConfiguration) {
        viewModel.onEvent(GuaranteesSelectionEvent.PriceConfigurationChanged(configuration))
    }

    override fun onError(throwable: Throwable) {
        logError(throwable)
        // Posting queues the snackbar on the layout's message queue instead of showing it inside
        // the caller's call stack. The throwable is only logged, never shown to the user.
        binding.constraintLayout.post {
            Snackbar.make(binding.constraintLayout, R.string.error_generic_retry, Snackbar.LENGTH_LONG)
                .setAnchorView(binding.snackbarAnchorView)
                .show()
        }
    }

    fun onContinuityFlowDismissed() {
        viewModel.onEvent(GuaranteesSelectionEvent.ContinuityFlowDismissed)
    }

    fun onContinuityFlowConfirmed(slugs: Set<QuoteGuaranteeSlug>) {
        viewModel.onEvent(GuaranteesSelectionEvent.ContinuityFlowConfirmed(slugs))
    }

    /**
     * Guarantees confirmed here take the same path as a confirmed continuity flow, so the view
     * model receives ContinuityFlowConfirmed in both cases.
     */
    override fun onGuaranteesConfirmed(guarantees: Set<QuoteGuaranteeSlug>) = onContinuityFlowConfirmed(guarantees)

    // Closes the open sheets first, then collapses the sticky sheet, and only then forwards the back press
    internal fun handleBackPressed() {
        with(binding) {
            // Example: the detail sheet is hidden, the explanation sheet is collapsed and the
            // substitution sheet is expanded. The first back press hides only the explanation
            // sheet, the second collapses the substitution sheet, and the third reaches the view
            // model.
            if (quoteGuaranteeSelectionView.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                if (issuingCompaniesExplanationBottomSheet.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                    if (substitutionBottomBarView.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        viewModel.onEvent(GuaranteesSelectionEvent.BackPressed)
                    } else {
                        substitutionBottomBarView.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                } else {
                    issuingCompaniesExplanationBottomSheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    // onSheetHidden is called by hand right after the state is set to hidden,
                    // alongside the programmatic hide.
                    issuingCompaniesExplanationBottomSheet.onSheetHidden()
                }
            } else {
                quoteGuaranteeSelectionView.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                quoteGuaranteeSelectionView.onSheetHidden()
            }
        }
    }

    /**
     * Each side effect is a one-off action that shows a snackbar, dialog or sheet, starts another
     * screen, or finishes this one.
     */
    private fun handleSideEffect(sideEffect: GuaranteesSelectionSideEffect) {
        when (sideEffect) {
            is GuaranteesSelectionSideEffect.ShowGuaranteeDetail ->
                binding.quoteGuaranteeSelectionView.show(sideEffect.guarantee, sideEffect.priceConfiguration)
            GuaranteesSelectionSideEffect.GenericError ->
                Snackbar.make(binding.constraintLayout, R.string.error_generic_retry, Snackbar.LENGTH_LONG)
                    .setAnchorView(binding.snackbarAnchorView)
                    .show()
            GuaranteesSelectionSideEffect.NetworkError ->
                Snackbar.make(binding.constraintLayout, R.string.error_network_retry, Snackbar.LENGTH_LONG)
                    .setAnchorView(binding.snackbarAnchorView)
                    .show()
            // Opens the monthly info screen with a plain intent that carries no extras.
            GuaranteesSelectionSideEffect.OpenMonthlyInfo -> startActivity(Intent(this, MonthlyInfoActivity::class.java))
            is GuaranteesSelectionSideEffect.ShowContinuityFlow ->
                GuaranteeContinuityDialog.newInstance(sideEffect.continuityFlow, sideEffect.guaranteeSlugs.toList())
                    .show(supportFragmentManager, GuaranteeContinuityDialog::class.java.simpleName)
            // Finishes without setting a result; any result has already been set by onResult.
            GuaranteesSelectionSideEffect.Close -> finish()
            is GuaranteesSelectionSideEffect.ShowExitDialog -> {
                val message = if (sideEffect.saveCreated) {
                    R.string.guarantees_selection_exit_dialog_msg_save_created
                } else {
                    R.string.guarantees_selection_exit_dialog_msg
                }
                // The resource id is kept so onRestoreInstanceState can bring this message back
                // after recreation.
                exitDialogMessage = message
                exitDialog.setMessage(getString(message))
                exitDialog.show()
            }
            GuaranteesSelectionSideEffect.DocumentsNotApprovedYet ->
                Snackbar.make(binding.constraintLayout, R.string.guarantees_selection_documents_not_approved_yet_error, Snackbar.LENGTH_LONG)
                    .setAnchorView(binding.snackbarAnchorView)
                    .show()
            is GuaranteesSelectionSideEffect.OpenPickSaveDocuments ->
                startActivity(
                    pickSaveDocumentsRouter.createIntent(
                        sideEffect.saveId,
                        sideEffect.saveCode,
                        sideEffect.documentTypes
                    )
                )
            is GuaranteesSelectionSideEffect.DocumentsRequired ->
                startActivity(
                    documentsRequiredThankYouRouter.createIntent(
                        this,
                        sideEffect.save,
                        DocumentsRequiredThankYouRouter.Origin.PAYMENT_PRE_AUTHORIZED
                    )
                )
            is GuaranteesSelectionSideEffect.SubstitutionDocumentsRequired ->
                startActivity(SubstitutionDocumentsRequiredThankYouActivity.createIntent(this, sideEffect.save))
            // Unlike the exit dialog, this dialog is built anew for each QuoteExpired and is not
            // saved with the instance state, so it is gone after the activity is recreated.
            GuaranteesSelectionSideEffect.QuoteExpired ->
                AlertDialog.Builder(this)
                    .setMessage(R.string.quote_expired_dialog_message)
                    .setPositiveButton(R.string.quote_expired_dialog_new_fast_quote) { _, _ ->
                        lifecycleScope.launch {
                            // As with body shops, the fast-quote intent is built in lifecycleScope
                            // and dropped if the activity is destroyed first.
                            // The fast quote starts from its choices, as the invite screen opens it.
                            val configuration = (welraLinConfigurationProvider.load() as? Outcome.Success)?.value
                                ?: return@launch
                            // Reached only when load returns Outcome.Success. Any other outcome
                            // ends the coroutine at the return above, so the dialog closes without
                            // opening anything.
                            startActivity(WelraLinActivity.createIntent(this@GuaranteesSelectionActivity, configuration, null))
                        }
                    }
                    .setNegativeButton(R.string.quote_expired_dialog_back_to_dashboard) { _, _ ->
                        startActivity(dashboardRouter.createIntent(this, true, true, null, null))
                    }
                    .create()
                    .show()
            is GuaranteesSelectionSideEffect.ShowCompensationTypeExplanation -> {
                val companies = sideEffect.companies
                val explanationView = binding.issuingCompaniesExplanationBottomSheet
                val explanationBinding = explanationView.binding
                // The punctuation argument follows the listed MIXED companies: "." when there are
                // none, ":" otherwise.
                explanationBinding.description.text = explanationView.context.getString(
                    R.string.compensation_type_explanation_description_2,
                    if (companies.none { it.compensationType == CompensationType.MIXED }) "." else ":"
                )
                // Example: companies A (MIXED) and B (not MIXED) give a description ending in ":"
                // and the list "<ul><li>A</li></ul>". With no MIXED company, the description ends
                // in "." and the list view is set to GONE.
                val mixedCompanies = companies.filter { it.compensationType == CompensationType.MIXED }
                if (mixedCompanies.isNotEmpty()) {
                    explanationBinding.companies.visibility = View.VISIBLE
                    val companiesHtml = mixedCompanies
                        .map { it.name }
                        .joinToString(separator = "", prefix = "<ul>", postfix = "</ul>") { "<li>$it</li>" }
                    // The bullet list is built as HTML and handed to the sheet's htmlRenderer,
                    // with company names inserted exactly as they are.
                    explanationView.htmlRenderer.applyText(explanationBinding.companies, companiesHtml)
                } else {
                    explanationBinding.companies.visibility = View.GONE
                }
                // Moving the sheet out of STATE_HIDDEN to collapsed shows it; handleBackPressed
                // checks for STATE_HIDDEN to decide whether to hide it again.
                binding.issuingCompaniesExplanationBottomSheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Rebuilds the whole screen from one state: the list, the bottom bar in its standard or
     * substitution form, and the loading dialog. It runs again for each emitted state.
     */
    private fun render(state: ViewState) {
        val transition = AutoTransition()
        transition.excludeTarget(binding.recyclerView, true)
        transition.excludeChildren(binding.quoteGuaranteeSelectionView, true)
        // The transition starts before any view changes, so the bottom bar's visibility and text
        // updates animate. The list and the detail view's children are excluded and change without
        // animation.
        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)

        // Copies the guarantees so the inserts below leave the state's list alone. Each header
        // goes in at index 0, so later inserts end up first. Example: one message, two installment
        // configurations and three guarantees give Messages, InstallmentConfiguration,
        // IssuingCompanyInfo, G1, G2, G3; with only one configuration, the installment row is left
        // out.
        val items = ArrayList<Item>(state.guarantees)
        items.add(0, state.issuingCompanyInfo)
        if (state.installmentConfigurationViewState.installmentConfigurations.size > 1) {
            items.add(0, InstallmentConfigurationItem(state.installmentConfigurationViewState))
        }
        if (state.messages.isNotEmpty()) {
            items.add(0, MessagesItem(state.messages))
        }
        adapter.differ.submitList(items, null)

        // The selected installment supplies the period label for the standard price view; the
        // substitution bar does not use it.
        val installmentConfiguration = state.installmentConfigurationViewState.selectedInstallment()
        when (val bottomBarViewState = state.bottomBarViewState) {
            is BottomBarViewState.Standard -> {
                val labels = installmentConfiguration.labels
                // The standard bar shows the price view and its shadow and hides the substitution
                // sheet. The substitution branch does the reverse, so after each render only one
                // of the two bars is visible.
                binding.priceView.visibility = View.VISIBLE
                binding.priceViewShadow.visibility = View.VISIBLE
                binding.substitutionBottomBarView.visibility = View.GONE
                binding.priceView.bind(
                    QuotationPriceView.PriceInfo(
                        bottomBarViewState.fullPrice,
                        bottomBarViewState.price,
                        labels.period,
                        bottomBarViewState.discountExpirationDate?.let {
                            // A discount is passed only when an expiration date exists; otherwise
                            // the discount argument is null.
                            QuotationPriceView.PriceInfo.Discount.ExpirationDate(it)
                        },
                        bottomBarViewState.isProceedButtonEnabled
                    ) {
                        viewModel.onEvent(GuaranteesSelectionEvent.ProceedClicked)
                    }
                )
            }
            is BottomBarViewState.Substitution -> {
                binding.priceView.visibility = View.GONE
                binding.priceViewShadow.visibility = View.GONE
                binding.substitutionBottomBarView.visibility = View.VISIBLE
                binding.substitutionBottomBarLabelView.text = getString(
                    if (bottomBarViewState.isRefund) R.string.substitution_refund_label
                    else R.string.substitution_integration_label
                )
                binding.substitutionBottomBarProceedButton.isEnabled = bottomBarViewState.isProceedButtonEnabled
                // For a refund, the adjustment is negated before formatting, so an adjustment of
                // -35.00 is shown as 35.00. An integration is shown as is and gains the
                // in-addition label, which is blank for refunds.
                binding.substitutionBottomBarPriceView.text = (
                    if (bottomBarViewState.isRefund) {
                        bottomBarViewState.adjustmentCoveragePrice.multiply(BigDecimal(-1))
                    } else {
                        bottomBarViewState.adjustmentCoveragePrice
                    }
                ).toCurrencyString()
                binding.substitutionBottomBarPriceInAdditionView.text =
                    if (!bottomBarViewState.isRefund) getString(R.string.label_price_in_addition) else ""
                binding.substitutionBottomBarExplanationTitleView.text = getString(
                    if (bottomBarViewState.isRefund) R.string.substitution_refund_explanation_title
                    else R.string.substitution_integration_explanation_title
                )
                // A null coveragePrice picks the single-amount messages; otherwise the
                // multicoverage messages name both the adjustment and the coverage price. The
                // later branches can treat coveragePrice as non-null because the first branch has
                // already taken null.
                binding.substitutionBottomBarExplanationDescriptionView.text =
                    when {
                        bottomBarViewState.coveragePrice == null -> {
                            if (bottomBarViewState.isRefund) {
                                val adjustmentCoveragePrice = bottomBarViewState.adjustmentCoveragePrice
                                    .multiply(BigDecimal(-1))
                                    .toCurrencyString()
                                // The formatted amount inserted into the message is the same
                                // string handed to setSpan together with a medium-weight FontSpan.
                                SpannableString.valueOf(
                                    getString(R.string.substitution_refund_explanation_message, adjustmentCoveragePrice)
                                ).setSpan(
                                    FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                                    adjustmentCoveragePrice
                                )
                            } else {
                                val adjustmentCoveragePrice = bottomBarViewState.adjustmentCoveragePrice.toCurrencyString()
                                SpannableString.valueOf(
                                    getString(R.string.substitution_integration_explanation_message, adjustmentCoveragePrice)
                                ).setSpan(
                                    FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                                    adjustmentCoveragePrice
                                )
                            }
                        }
                        bottomBarViewState.isRefund -> {
                            val adjustmentCoveragePrice = bottomBarViewState.adjustmentCoveragePrice
                                .multiply(BigDecimal(-1))
                                .toCurrencyString()
                            val coveragePrice = bottomBarViewState.coveragePrice.toCurrencyString()
                            SpannableString.valueOf(
                                getString(
                                    R.string.substitution_refund_explanation_message_multicoverage,
                                    adjustmentCoveragePrice,
                                    coveragePrice
                                )
                            )
                                .setSpan(
                                    FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                                    adjustmentCoveragePrice
                                )
                                .setSpan(
                                    FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                                    coveragePrice
                                )
                        }
                        else -> {
                            val adjustmentCoveragePrice = bottomBarViewState.adjustmentCoveragePrice.toCurrencyString()
                            val coveragePrice = bottomBarViewState.coveragePrice.toCurrencyString()
                            SpannableString.valueOf(
                                getString(
                                    R.string.substitution_integration_explanation_message_multicoverage,
                                    adjustmentCoveragePrice,
                                    coveragePrice
                                )
                            )
                                .setSpan(
                                    FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                                    adjustmentCoveragePrice
                                )
                                .setSpan(
                                    FontSpan(this, weight = FontSpan.Weight.MEDIUM),
                                    coveragePrice
                                )
                        }
                    }

                // Setting the listener on every render replaces the previous listener instead of
                // adding another one.
                binding.substitutionBottomBarProceedButton.setOnClickListener {
                    viewModel.onEvent(GuaranteesSelectionEvent.ProceedClicked)
                }
            }
        }

        // Runs on every render, so the loading dialog follows isLoading of the latest state.
        if (state.isLoading) {
            LoadingDialog.showLoading(supportFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }
    }

    /**
     * Receives the sticky sheet's height from onCreate. For example, a height of 240 px raises the
     * snackbar anchor's bottom margin to 240 and pads the list bottom by 240, so snackbars and the
     * last row stay above the sheet.
     */
    private fun updateBottomSpacing(bottomMargin: Int) {
        binding.snackbarAnchorView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = bottomMargin
        }
        binding.recyclerView.updatePadding(bottom = bottomMargin)
    }

    @Suppress("UNUSED_PARAMETER", "unused")
    private fun showNetworkErrorSnackbar(errorCode: Int) {
        Snackbar.make(binding.constraintLayout, R.string.error_network_retry, Snackbar.LENGTH_LONG)
            .setAnchorView(binding.snackbarAnchorView)
            .show()
    }

    /**
     * Called for every emitted result. It sets RESULT_OK with an intent that carries save_id only
     * when one exists, and a later result replaces an earlier one; the activity is not finished
     * here.
     */
    private fun onResult(result: Result) {
        val intent = Intent()
        if (result.saveId != null) {
            intent.putExtra("save_id", result.saveId)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    companion object {
        /**
         * The data travels as CBOR bytes under "data" (its prices are keyed by installment
         * configuration, which JSON can't write), as GuaranteesSelectionActivityModule reads it.
         */
        fun createIntent(context: Context, data: QuotationRouter.GuaranteesSelectionData): Intent =
            Intent(context, GuaranteesSelectionActivity::class.java)
                .putExtra(
                    "data",
                    Cbor.encodeToByteArray(QuotationRouter.GuaranteesSelectionData.serializer(), data)
                )
    }
}
