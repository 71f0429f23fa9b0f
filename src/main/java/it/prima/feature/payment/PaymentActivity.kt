/*
 * Runs the payment screen for a motor or home quote, reading a CBOR-encoded PaymentData from its
 * launching intent and handing every user action and payment-processor callback to
 * PaymentViewModel as a PaymentEvent. Two flows from the view model drive the screen: debounced
 * view states are rendered into the price, message, payment-method and bottom-sheet views, and
 * one-off effects open other screens, start the processor's PayPal, 3-D Secure or Google Pay
 * flows, or show snackbars. The processor proxy is built lazily from the client token in that
 * PaymentData, and reports its results back through the BraintreeListener callbacks. Terminal
 * states such as a purchase, a booking or a bank transfer start a thank-you screen and finish this
 * activity.
 */
package it.prima.feature.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.feature.payment.addcard.AddCardActivity
import it.prima.feature.payment.legalnotes.PaymentLegalNotesActivity
import it.prima.feature.payment.methodscarousel.PaymentMethodsView
import it.prima.feature.payment.model.PaymentData
import it.prima.feature.payment.model.PriceSuffix
import it.prima.feature.payment.thankyou.PaymentThankYouActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.Save
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.activity.addCallback
import androidx.lifecycle.SavedStateHandle
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import common.BaseActivity
import common.DashboardRouter
import o.DocumentAddress
import common.DocumentsRouter
import common.ExternalLinksRouter
import common.LoadingDialog
import common.PaymentRouter.Funnel
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.cbor.Cbor
import o.ActivityPaymentBinding
import o.BraintreeFactory
import o.BraintreeListener
import o.DetailRouter
import o.DocumentsRequiredThankYouRouter
import o.InfoActivity
import o.LifecycleAwareLazy
import o.PaymentEffect
import o.PaymentError
import o.PaymentEvent
import o.PaymentNonce
import common.ScreenTracker
import o.TypographySpan
import o.applySpan

/**
 * Hilt injects the routers, the processor factory and the tracker before onCreate runs, so the
 * lateinit fields below can be read from onCreate onward.
 */
@AndroidEntryPoint(BaseActivity::class)
class PaymentActivity :
    Hilt_PaymentActivity(),
    BraintreeListener {

    /**
     * Read only when braintreeProxy is first built.
     */
    @Inject
    internal lateinit var braintreeProxyFactory: BraintreeFactory

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var detailRouter: DetailRouter

    @Inject
    internal lateinit var documentsRequiredThankYouRouter: DocumentsRequiredThankYouRouter

    @Inject
    internal lateinit var documentsRouter: DocumentsRouter

    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    internal lateinit var paymentScreenTracker: ScreenTracker

    /**
     * Scoped to the activity's ViewModelStore, so it survives configuration changes, while this
     * activity's collectors are recreated in each onCreate.
     */
    internal val viewModel: PaymentViewModel by viewModels()

    /**
     * Built on first access, from either the RESUMED block or a Start effect; that first access
     * also decodes data, so a missing extra fails here first. NONE locking relies on all access
     * happening on the main thread.
     */
    private val braintreeProxy by lazy(LazyThreadSafetyMode.NONE) {
        braintreeProxyFactory.create(
            data.braintreeClientToken,
            BraintreeFactory.Source.Payment,
            null,
            this
        )
    }

    /**
     * Decoded once on first access and then reused; a missing extra makes requireNotNull throw
     * IllegalArgumentException with the message below, and malformed bytes fail inside the CBOR
     * decoder.
     */
    private val data: PaymentData by lazy(LazyThreadSafetyMode.NONE) {
        val bytes = requireNotNull(intent.getByteArrayExtra(DATA_KEY)) { "The argument data is necessary." }
        Cbor.decodeFromByteArray(PaymentData.serializer(), bytes)
    }

    /**
     * The result callback hands every AddCardActivity result to onAddCardResult, which ignores
     * results that are not OK or carry no data.
     */
    private val addCardResultLauncher by LifecycleAwareLazy(this) {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddCardResult(result)
        }
    }

    /**
     * Inflates the layout without a parent and resolves each required child by ID; the first
     * missing one aborts the binding with a NullPointerException naming its resource.
     */
    private val binding by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_payment, null, false)

        // Returns Nothing, so each elvis branch below either yields a non-null view or throws.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val bottomDivider = ViewBindings.findChildViewById<View>(view, R.id.bottomDivider)
            ?: missingView(R.id.bottomDivider)
        val content = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.content)
            ?: missingView(R.id.content)
        val coveragePriceLabel = ViewBindings.findChildViewById<TextView>(view, R.id.coveragePriceLabel)
            ?: missingView(R.id.coveragePriceLabel)
        val coveragePriceTextView = ViewBindings.findChildViewById<TextView>(view, R.id.coveragePriceTextView)
            ?: missingView(R.id.coveragePriceTextView)
        val doubleMonthlyPriceGroup = ViewBindings.findChildViewById<Group>(view, R.id.doubleMonthlyPriceGroup)
            ?: missingView(R.id.doubleMonthlyPriceGroup)
        val firstCoveragePriceLabel = ViewBindings.findChildViewById<TextView>(view, R.id.firstCoveragePriceLabel)
            ?: missingView(R.id.firstCoveragePriceLabel)
        val firstCoveragePriceTextView = ViewBindings.findChildViewById<TextView>(view, R.id.firstCoveragePriceTextView)
            ?: missingView(R.id.firstCoveragePriceTextView)
        val legalNotesDivider = ViewBindings.findChildViewById<View>(view, R.id.legalNotesDivider)
            ?: missingView(R.id.legalNotesDivider)
        val legalNotesView = ViewBindings.findChildViewById<TextView>(view, R.id.legalNotesView)
            ?: missingView(R.id.legalNotesView)
        val messageBackgroundView = ViewBindings.findChildViewById<View>(view, R.id.messageBackgroundView)
            ?: missingView(R.id.messageBackgroundView)
        val messageBarrierView = ViewBindings.findChildViewById<Barrier>(view, R.id.messageBarrierView)
            ?: missingView(R.id.messageBarrierView)
        val messageBottomDivider = ViewBindings.findChildViewById<View>(view, R.id.messageBottomDivider)
            ?: missingView(R.id.messageBottomDivider)
        val messageGroup = ViewBindings.findChildViewById<Group>(view, R.id.messageGroup)
            ?: missingView(R.id.messageGroup)
        val messageHelpView = ViewBindings.findChildViewById<ImageView>(view, R.id.messageHelpView)
            ?: missingView(R.id.messageHelpView)
        val messageTitleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.messageTitleTextView)
            ?: missingView(R.id.messageTitleTextView)
        val paymentBottomSheetView = ViewBindings.findChildViewById<PaymentBottomSheetView>(view, R.id.paymentBottomSheetView)
            ?: missingView(R.id.paymentBottomSheetView)
        val paymentMethodsView = ViewBindings.findChildViewById<PaymentMethodsView>(view, R.id.paymentMethodsView)
            ?: missingView(R.id.paymentMethodsView)
        val paymentMethodsViewDivider = ViewBindings.findChildViewById<View>(view, R.id.paymentMethodsViewDivider)
            ?: missingView(R.id.paymentMethodsViewDivider)
        val preventivassBox = ViewBindings.findChildViewById<ComposeView>(view, R.id.preventivassBox)
            ?: missingView(R.id.preventivassBox)
        val priceBottomBarrier = ViewBindings.findChildViewById<Barrier>(view, R.id.priceBottomBarrier)
            ?: missingView(R.id.priceBottomBarrier)
        val priceLabelView = ViewBindings.findChildViewById<TextView>(view, R.id.priceLabelView)
            ?: missingView(R.id.priceLabelView)
        val quoteDetailsButton = ViewBindings.findChildViewById<TextView>(view, R.id.quoteDetailsButton)
            ?: missingView(R.id.quoteDetailsButton)
        val quoteDetailsDivider = ViewBindings.findChildViewById<View>(view, R.id.quoteDetailsDivider)
            ?: missingView(R.id.quoteDetailsDivider)
        val quoteDocumentButton = ViewBindings.findChildViewById<TextView>(view, R.id.quoteDocumentButton)
            ?: missingView(R.id.quoteDocumentButton)
        val quoteDocumentDivider = ViewBindings.findChildViewById<View>(view, R.id.quoteDocumentDivider)
            ?: missingView(R.id.quoteDocumentDivider)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        val singlePriceTextView = ViewBindings.findChildViewById<TextView>(view, R.id.singlePriceTextView)
            ?: missingView(R.id.singlePriceTextView)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)

        // The arguments are positional, in the order the binding's constructor takes them, so
        // adding a view means inserting both its lookup and its argument in the matching place;
        // the inflated root is passed twice.
        ActivityPaymentBinding(
            root,
            bottomDivider,
            content,
            coveragePriceLabel,
            coveragePriceTextView,
            doubleMonthlyPriceGroup,
            firstCoveragePriceLabel,
            firstCoveragePriceTextView,
            legalNotesDivider,
            legalNotesView,
            messageBackgroundView,
            messageBarrierView,
            messageBottomDivider,
            messageGroup,
            messageHelpView,
            messageTitleTextView,
            paymentBottomSheetView,
            paymentMethodsView,
            paymentMethodsViewDivider,
            preventivassBox,
            priceBottomBarrier,
            priceLabelView,
            quoteDetailsButton,
            quoteDetailsDivider,
            quoteDocumentButton,
            quoteDocumentDivider,
            root,
            singlePriceTextView,
            toolbar
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any binding field is used for insets, the toolbar or
        // listeners below.
        setContentView(binding.rootView)
        // Lets the window draw behind the system bars; the inset padding on the root and the
        // toolbar keeps their content out from under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        applyWindowInsetsPadding(binding.root, false, true)
        applyWindowInsetsPadding(binding.toolbar, true, false)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.quoteDetailsButton.setOnClickListener { viewModel.onEvent(PaymentEvent.OnQuoteDetailsClicked) }
        binding.quoteDocumentButton.setOnClickListener { viewModel.onEvent(PaymentEvent.OnViewDocumentsClicked) }
        binding.legalNotesView.setOnClickListener { viewModel.onEvent(PaymentEvent.LegalNotesClicked) }

        // Null states are dropped, and debounce renders only the latest state in each 100 ms quiet
        // window, so quick successive states cause one render; collection lasts as long as
        // lifecycleScope, not only while the screen is visible.
        viewModel.viewState
            .filterNotNull()
            .debounce(100L)
            .onEach(::renderState)
            .launchIn(lifecycleScope)

        // Effects are not debounced, so each one emitted while lifecycleScope is active is handled
        // in order.
        viewModel.effects
            .onEach(::handleEffect)
            .launchIn(lifecycleScope)

        // The block reruns each time the activity reaches RESUMED, so a return from a
        // browser-based processor flow is read from the current intent, which onNewIntent keeps up
        // to date.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                braintreeProxy.handleBrowserSwitchResult(intent)
            }
        }

        // Keeps the scrollable content clear of the bottom sheet.
        binding.paymentBottomSheetView.sheetHeight
            .onEach(::updateContentPadding)
            .launchIn(lifecycleScope)

        binding.messageHelpView.setOnClickListener { viewModel.onEvent(PaymentEvent.MessageHelpClicked) }

        // Tracked once per onCreate, so it repeats after the activity is recreated.
        lifecycleScope.launch {
            paymentScreenTracker.track(SCREEN_NAME)
        }

        // The callback is tied to this activity's lifecycle and stays enabled, so every back press
        // goes through handleBackPressed.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the launch intent and the RESUMED block
        // would not see the intent delivered on return from the browser; Android calls onNewIntent
        // before onResume.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including on return from AddCardActivity, the browser or another
        // opened screen.
        viewModel.onEvent(PaymentEvent.Resumed)
    }

    /** The processor's flows that this screen starts answer a verified card's or a PayPal account's nonce. */
    override fun onNonceReceived(nonce: shared.PaymentNonce) {
        // Only cardType decides the kind: any nonce with a null cardType is wrapped as PayPal,
        // with its value and a null second field.
        val paymentNonce = if (nonce.cardType != null) nonce.toCardNonce() else o.PayPalPaymentNonce(nonce.value, null)
        viewModel.onEvent(PaymentEvent.NonceReceived(paymentNonce))
    }

    /**
     * Every processor failure maps to the same event, whatever the Throwable is.
     */
    override fun onError(error: Throwable) {
        viewModel.onEvent(PaymentEvent.BraintreeFailed)
    }

    override fun onCancelled() {
        viewModel.onEvent(PaymentEvent.PaymentCanceled)
    }

    /**
     * The start and finish events bracket a processor flow, letting the view model switch its
     * progress overlay on and off.
     */
    override fun onFlowStarted() {
        viewModel.onEvent(PaymentEvent.ProcessingStarted)
    }

    override fun onFlowCompleted() {
        viewModel.onEvent(PaymentEvent.ProcessingFinished)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow finishes the screen directly, skipping the bottom-sheet collapse that back
        // presses get, and the result of super is still returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // Collapses the bottom sheet first; closes the screen only when it is already collapsed.
    private fun handleBackPressed() {
        // Any state other than collapsed, for example expanded or being dragged, is answered by
        // collapsing the sheet, so a second back press is needed to leave.
        val behavior = binding.paymentBottomSheetView.bottomSheetBehavior
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            finish()
            return
        }
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun onAddCardResult(result: ActivityResult) {
        val intent = result.data
        // A cancelled result or one with no data intent sends no event, so the view model never
        // learns that card entry was abandoned.
        if (result.resultCode == Activity.RESULT_OK && intent != null) {
            val nonce = AddCardActivity.parseNonce(intent).toCardNonce()
            viewModel.onEvent(PaymentEvent.NonceReceived(nonce))
        }
    }

    /**
     * Called with each height emitted by the sheet; only the bottom padding changes, so the scroll
     * content can reach just above the sheet.
     */
    private fun updateContentPadding(bottomPadding: Int) {
        val content: View = binding.content
        content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottomPadding)
    }

    private fun handleEffect(effect: PaymentEffect) {
        when (effect) {
            is PaymentEffect.OpenMotorDetails -> {
                // Both detail intents are tagged with the PAYMENT source, so the detail screen
                // knows it was opened from here.
                startActivity(detailRouter.createMotorSaveIntent(effect.save, DetailRouter.Source.PAYMENT))
            }

            is PaymentEffect.OpenHomeDetails -> {
                startActivity(detailRouter.createHomeSaveIntent(effect.save, DetailRouter.Source.PAYMENT))
            }

            is PaymentEffect.OpenDocuments -> {
                // resolveIntent is called from a coroutine; when it returns null, nothing is
                // started and no event is sent.
                lifecycleScope.launch {
                    documentsRouter.resolveIntent(DocumentAddress(effect.document.url))?.let(::startActivity)
                }
            }

            is PaymentEffect.OpenExternalLink -> {
                // openLinkInActivity returns false when the link could not be opened, and the view
                // model is told so it can react, for example with ShowNoBrowserError.
                if (!externalLinksRouter.openLinkInActivity(this, effect.link)) {
                    viewModel.onEvent(PaymentEvent.ExternalLinkNotOpened)
                }
            }

            is PaymentEffect.AddCard -> {
                // The result comes back through addCardResultLauncher and onAddCardResult, not
                // through onNonceReceived.
                val intent = AddCardActivity.createIntent(this, effect.configuration)
                addCardResultLauncher.launch(intent)
            }

            PaymentEffect.OpenDashboard -> {
                startActivity(dashboardRouter.createIntent(this, true, true, null, null))
            }

            is PaymentEffect.StartPayPal -> {
                lifecycleScope.launch {
                    // Each processor call runs in lifecycleScope and is cancelled if the activity
                    // is destroyed; the outcome arrives later through the BraintreeListener
                    // callbacks.
                    braintreeProxy.start()
                }
            }

            is PaymentEffect.StartThreeDSecure -> {
                lifecycleScope.launch {
                    braintreeProxy.verifyThreeDSecure(effect.nonce, effect.amount)
                }
            }

            PaymentEffect.StartGooglePay -> {
                lifecycleScope.launch {
                    // Google Pay needs the activity itself, passed explicitly because this inside
                    // the coroutine is the scope.
                    braintreeProxy.startGooglePay(this@PaymentActivity)
                }
            }

            PaymentEffect.ShowPaymentMethodChangedError -> showSnackbar(R.string.payment_method_changed_error)

            is PaymentEffect.ShowPaymentError -> {
                // The when is an exhaustive expression with no else branch, so a new PaymentError
                // subtype will not compile until it is given a message here.
                val messageResId = when (effect.error) {
                    is PaymentError.CardExpired -> R.string.payment_error_card_expired
                    is PaymentError.CardIssue -> R.string.payment_error_card_issue
                    is PaymentError.ForeignCardRefused -> R.string.payment_error_foreign_card_refused
                    is PaymentError.Generic -> R.string.payment_error_generic
                    is PaymentError.InsufficientFunds -> R.string.payment_error_insufficient_funds
                    is PaymentError.LimitExceeded -> R.string.payment_error_limit_exceeded
                    is PaymentError.PayPalAccountClosed -> R.string.payment_error_paypal_account_closed
                    is PaymentError.PayPalIssue -> R.string.payment_error_paypal_issue
                    is PaymentError.PayPalLimitExceeded -> R.string.payment_error_paypal_limit_exceeded
                    is PaymentError.PaymentMethodRefused -> R.string.payment_error_payment_method_refused
                    is PaymentError.PrepaidCardRefused -> R.string.payment_error_prepaid_card_refused
                    is PaymentError.SaveCannotBePaid -> R.string.payment_error_save_cannot_be_paid
                    is PaymentError.ThreeDSecureFailed -> R.string.payment_error_three_d_secure_failed
                    is PaymentError.Timeout -> R.string.payment_error_timeout
                }
                showSnackbar(messageResId)
            }

            PaymentEffect.ShowNoBrowserError -> showSnackbar(R.string.error_no_browser_installed)

            PaymentEffect.ShowDeleteMethodError -> showSnackbar(R.string.payment_delete_method_error)

            PaymentEffect.ShowDeleteMethodSuccess -> showSnackbar(R.string.payment_delete_method_success)

            PaymentEffect.ExpandBottomSheet -> {
                // Opens the sheet fully; a later back press collapses it before leaving.
                binding.paymentBottomSheetView.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            is PaymentEffect.OpenLegalNotes -> {
                startActivity(PaymentLegalNotesActivity.createIntent(this, effect.legalNotes))
            }

            PaymentEffect.OpenInfo -> {
                startActivity(Intent(this, InfoActivity::class.java))
            }
        }
    }

    private fun renderState(state: ViewState) {
        when (state) {
            // Empty renders nothing and leaves the views as they were; the content stays as laid
            // out in XML until the first Content state.
            ViewState.Empty -> Unit

            is ViewState.Content -> renderContent(state)

            is ViewState.Purchased -> {
                // The amount and the effective date are formatted here, with the long date
                // pattern, before being passed to the thank-you screen along with the funnel taken
                // from the launch data.
                startActivity(
                    PaymentThankYouActivity.createIntent(
                        this,
                        PaymentThankYouActivity.SourceAction.Purchase(
                            formatPrice(state.amount),
                            state.effectiveDate.format(DATE_FORMAT),
                            state.paymentDetails,
                            state.insuranceAction,
                        ),
                        data.funnel
                    )
                )

                // Finishing right after starting the next screen keeps the payment screen off the
                // back stack, so a completed payment cannot be reached again with back; every
                // terminal branch below does the same.
                finish()
            }

            is ViewState.Booked -> {
                startActivity(
                    PaymentThankYouActivity.createIntent(
                        this,
                        PaymentThankYouActivity.SourceAction.Book,
                        data.funnel
                    )
                )

                finish()
            }

            is ViewState.DocumentsRequired -> {
                // Documents still to supply lead to a different thank-you route, marked as coming
                // from a pre-authorized payment.
                startActivity(
                    documentsRequiredThankYouRouter.createIntent(
                        this,
                        state.requirement,
                        DocumentsRequiredThankYouRouter.Origin.PAYMENT_PRE_AUTHORIZED
                    )
                )

                finish()
            }

            is ViewState.BankTransfer -> {
                startActivity(
                    PaymentThankYouActivity.createIntent(
                        this,
                        PaymentThankYouActivity.SourceAction.BankTransfer(state.details),
                        data.funnel
                    )
                )

                finish()
            }

            is ViewState.SubstitutionPurchased -> {
                startActivity(
                    PaymentThankYouActivity.createIntent(
                        this,
                        PaymentThankYouActivity.SourceAction.PurchaseSubstitution(
                            formatPrice(state.amount),
                            state.date.format(SHORT_DATE_FORMAT)
                        ),
                        data.funnel
                    )
                )

                finish()
            }
        }
    }

    private fun renderContent(state: ViewState.Content) {
        // Animates the layout changes this render makes, except inside the payment-methods
        // carousel, which is excluded so that its own content updates do not animate.
        val transition = AutoTransition().excludeTarget(binding.paymentMethodsView, true)
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.content.visibility = View.VISIBLE

        val visiblePaymentMethodTypes = state.visiblePaymentMethodTypes
        // Payment methods are shown for both pay modes and hidden when the only action is to
        // manage the policy.
        val showPaymentMethods = when (state.primaryButtonState) {
            PrimaryButtonState.PAY,
            PrimaryButtonState.PAY_WITH_BANK_TRANSFER,
            -> true

            PrimaryButtonState.MANAGE -> false
        }
        val availablePaymentMethods = state.availablePaymentMethods
        val selectedPaymentMethodType = state.selectedPaymentMethodType
        val visiblePaymentMethod = state.visiblePaymentMethod
        val bankTransferShouldShowNoDiscountMessage = state.bankTransferShouldShowNoDiscountMessage

        binding.paymentMethodsView.visibility = if (showPaymentMethods) View.VISIBLE else View.GONE
        binding.paymentMethodsViewDivider.visibility = if (showPaymentMethods) View.VISIBLE else View.GONE

        // Content is pushed only while the carousel is visible; when it is hidden, its last
        // content stays in place until it is shown again.
        if (showPaymentMethods) {
            binding.paymentMethodsView.setContent(
                PaymentMethodsView.Content(
                    visiblePaymentMethodTypes,
                    availablePaymentMethods,
                    selectedPaymentMethodType,
                    visiblePaymentMethod,
                    bankTransferShouldShowNoDiscountMessage,
                    { type -> viewModel.onEvent(PaymentEvent.PaymentMethodTypeSelected(type)) },
                    { method -> viewModel.onEvent(PaymentEvent.PaymentMethodSelected(method)) },
                    onAddPayPalAccountClick = { viewModel.onEvent(PaymentEvent.PayPalClicked) },
                    onAddCreditCardClick = { viewModel.onEvent(PaymentEvent.AddCardClicked) },
                    onAddGooglePayClick = { viewModel.onEvent(PaymentEvent.GooglePayClicked) },
                    onDeletePaymentMethodClick = { method ->
                        AlertDialog.Builder(this)
                            .setMessage(R.string.payment_delete_method_confirm_message)
                            .setNegativeButton(R.string.action_cancel, null)
                            .setPositiveButton(R.string.action_confirm) { _, _ ->
                                viewModel.onEvent(PaymentEvent.DeletePaymentMethodConfirmed(method))
                            }
                            .create()
                            .show()
                    }
                )
            )
        }

        val priceSuffix = state.priceSuffix
        // Adjustment and Coverage each show one amount, CoverageAndAdjustment may show two, and a
        // null price hides both price views.
        when (val price = state.price) {
            is PaymentMethodAmount.Adjustment -> {
                showSinglePrice(price.amount, priceSuffix.toSuffixText())
            }

            is PaymentMethodAmount.Coverage -> {
                showSinglePrice(price.amount, priceSuffix.toSuffixText())
            }

            is PaymentMethodAmount.CoverageAndAdjustment -> {
                val coverage = price.coverage
                val adjustment = price.adjustment
                val suffix = priceSuffix.toSuffixText()
                with(binding) {
                    val adjustmentFormatted = formatPrice(adjustment)
                    val coverageFormatted = formatPrice(coverage)
                    // Comparison is on the formatted text, so amounts that round alike merge: an
                    // adjustment of 10.004 and a coverage of 10.00 both give "€ 10,00" and only
                    // one price is shown.
                    if (adjustmentFormatted == coverageFormatted) {
                        doubleMonthlyPriceGroup.visibility = View.GONE
                        singlePriceTextView.visibility = View.VISIBLE
                        singlePriceTextView.text = buildPriceText(adjustmentFormatted, suffix)
                    } else {
                        singlePriceTextView.visibility = View.GONE
                        doubleMonthlyPriceGroup.visibility = View.VISIBLE

                        // The first line shows the adjustment and the second the coverage, with
                        // the same suffix on both.
                        firstCoveragePriceTextView.text = buildPriceText(adjustmentFormatted, suffix)
                        coveragePriceTextView.text = buildPriceText(coverageFormatted, suffix)
                    }
                }
            }

            null -> with(binding) {
                singlePriceTextView.visibility = View.GONE
                doubleMonthlyPriceGroup.visibility = View.GONE
            }
        }

        val paymentMessage = state.paymentMessage
        // The message group shows whenever there is a message, but the help icon only when that
        // message also has a body.
        binding.messageGroup.visibility = if (paymentMessage != null) View.VISIBLE else View.GONE
        binding.messageHelpView.visibility = if (paymentMessage?.body != null) View.VISIBLE else View.GONE
        binding.messageTitleTextView.text = paymentMessage?.title

        val priceLabel = state.priceLabel
        // Text and visibility are set together, so a null label clears the text and hides the
        // view.
        binding.priceLabelView.text = when (priceLabel) {
            null -> null
            PriceLabel.MGM_DISCOUNT -> getString(R.string.payment_mgm_discount_included)
            PriceLabel.CUSTOMERS_DISCOUNT -> getString(R.string.home_customers_discount_included)
            PriceLabel.SUBSTITUTION -> getString(R.string.substitution_integration_label)
        }
        binding.priceLabelView.visibility = if (priceLabel != null) View.VISIBLE else View.GONE

        binding.legalNotesView.visibility = if (state.isLegalNotesButtonVisible) View.VISIBLE else View.GONE
        binding.legalNotesDivider.visibility = if (state.isLegalNotesButtonVisible) View.VISIBLE else View.GONE

        // Only a message with a body is shown in the bottom sheet; a title-only message appears
        // only above it.
        val bottomSheetMessage = state.paymentMessage?.takeIf { message -> message.body != null }
        val isPrimaryButtonEnabled = when (state.primaryButtonState) {
            // Paying needs a chosen method, so with no visible method the button is disabled; the
            // manage and bank-transfer modes need none.
            PrimaryButtonState.PAY -> state.visiblePaymentMethod != null

            PrimaryButtonState.MANAGE,
            PrimaryButtonState.PAY_WITH_BANK_TRANSFER,
            -> true
        }
        // The trailing lambda becomes the state's primary-click callback, which the button
        // listener below calls.
        val sheetState = PaymentBottomSheetView.State(
            state.effectiveDate,
            state.primaryButtonState,
            isPrimaryButtonEnabled,
            bottomSheetMessage
        ) {
            viewModel.onEvent(PaymentEvent.PrimaryButtonClicked)
        }

        val bottomSheetView = binding.paymentBottomSheetView
        val sheetContent = bottomSheetView.contentBinding
        // The sheet is filled from sheetState field by field, and every field is set each render,
        // so nothing from an earlier state lingers.
        sheetContent.effectiveDateTextView.text = bottomSheetView.context.getString(
            R.string.payment_effective_date,
            sheetState.effectiveDate.format(DATE_FORMAT)
        )
        val primaryButtonTextResId = when (sheetState.primaryButtonState) {
            PrimaryButtonState.PAY -> R.string.payment_action_pay_now
            PrimaryButtonState.MANAGE -> R.string.payment_action_manage
            PrimaryButtonState.PAY_WITH_BANK_TRANSFER -> R.string.payment_action_pay_with_bank_transfer
        }
        sheetContent.primaryButton.text = bottomSheetView.context.getString(primaryButtonTextResId)
        sheetContent.primaryButton.isEnabled = sheetState.isPrimaryButtonEnabled
        sheetContent.primaryButton.setOnClickListener { sheetState.onPrimaryButtonClick() }
        sheetContent.messageContainer.visibility = if (sheetState.paymentMessage != null) View.VISIBLE else View.GONE
        sheetContent.messageTitleTextView.text = sheetState.paymentMessage?.title
        sheetContent.messageBodyTextView.text = sheetState.paymentMessage?.body

        // The overlay follows the state on every render; showLoading is passed false and
        // hideLoading runs even when no overlay is showing.
        if (state.isProgressOverlayShown) {
            LoadingDialog.showLoading(supportFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }

        val preventivassBox = binding.preventivassBox
        // Visibility follows the whole list, but only its first entry is rendered, and an empty
        // list leaves the previous Compose content in the now hidden view.
        preventivassBox.visibility = if (state.preventivassPrices.isEmpty()) View.GONE else View.VISIBLE
        state.preventivassPrices.firstOrNull()?.let { price ->
            preventivassBox.setContent {
                PreventivassPrice(
                    groupPriceItems = price,
                    onViewQuoteInfoClicked = {
                        viewModel.onEvent(PaymentEvent.OnAutomodelloPreventivassLinkClicked)
                    },
                    onInfoClicked = {
                        viewModel.onEvent(PaymentEvent.InfoButtonPreventivassClicked)
                    }
                )
            }
        }
    }

    /**
     * A Label suffix is formatted with its label into the period string; Yearly uses a fixed
     * string.
     */
    private fun PriceSuffix.toSuffixText(): String {
        return when (this) {
            is PriceSuffix.Label -> getString(R.string.suffix_price_period, label)

            PriceSuffix.Yearly -> getString(R.string.suffix_price_yearly)
        }
    }

    /**
     * Used for every single-amount case; hides the two-line group so the two layouts never show
     * together.
     */
    private fun showSinglePrice(
        price: BigDecimal,
        suffix: String
    ) {
        with(binding) {
            doubleMonthlyPriceGroup.visibility = View.GONE
            singlePriceTextView.visibility = View.VISIBLE

            singlePriceTextView.text = buildPriceText(
                formatPrice(price),
                suffix
            )
        }
    }

    /**
     * Joins the formatted price and the suffix with one space.
     */
    private fun buildPriceText(
        price: String,
        suffix: String
    ): Spannable {
        val spannable: Spannable = SpannableString.valueOf("$price $suffix")
        val span = TypographySpan(this, TypographySpan.Size.XS, TypographySpan.Weight.REGULAR)
        // The smaller regular-weight TypographySpan is applied through applySpan with the suffix
        // as its target.
        spannable.applySpan(span, suffix)
        return spannable
    }

    private fun showSnackbar(@StringRes messageResId: Int) {
        val view: View = binding.root
        // The snackbar is anchored to the bottom sheet's content layout, so it appears above the
        // sheet instead of under it.
        Snackbar.make(
            view,
            view.resources.getText(messageResId),
            Snackbar.LENGTH_LONG
        ).setAnchorView(binding.paymentBottomSheetView.sheetBinding.contentLayout).apply {
            // Raises the text limit to five lines when the snackbar's text view is found, so
            // longer error messages are not cut short; if it is not found, the default stays.
            this.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 5
        }.show()
    }

    companion object {
        /**
         * This one key is shared by the intent extra and by SavedStateHandle.toPaymentData.
         */
        private const val DATA_KEY = "data"

        private const val SCREEN_NAME = "Payment"

        /**
         * Both patterns use Italian locale with day first; the short one has a two-digit year and
         * is used only for substitutions.
         */
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ITALY)
        private val SHORT_DATE_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yy", Locale.ITALY)

        /** Euros with two decimals, as the thank-you screen shows them: "€ 1.234,50". */
        private fun formatPrice(amount: BigDecimal): String =
            "€ " + DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ITALY)).format(amount)

        /** The processor's card nonce, with what the screen shows of the card until the backend stores it. */
        private fun shared.PaymentNonce.toCardNonce(): PaymentNonce =
            o.CardPaymentNonce(value, cardType.orEmpty(), lastFour.orEmpty(), expirationMonth.orEmpty(), expirationYear.orEmpty())

        /**
         * Wraps the motor save and the quotation context in PaymentData.Motor and encodes it as
         * CBOR under DATA_KEY, the same key that data decodes from.
         */
        fun createMotorIntent(
            context: Context,
            save: Save,
            quotationId: String,
            origin: PaymentSource,
            quotationSource: QuotationRouter.Origin?,
            funnelEntry: Funnel
        ): Intent {
            val data: PaymentData = PaymentData.Motor(save, quotationId, origin, quotationSource, funnelEntry)
            return Intent(context, PaymentActivity::class.java).putExtra(
                DATA_KEY,
                Cbor.encodeToByteArray(PaymentData.serializer(), data)
            )
        }

        fun createHomeIntent(
            context: Context,
            save: HomeSave,
            effectiveDate: LocalDate,
            quotationId: String,
            origin: PaymentSource,
            quotationSource: QuotationRouter.Origin?,
            funnelEntry: Funnel
        ): Intent {
            // The chosen day is turned into its last instant, 23:59:59.999999999, in the
            // Europe/Rome zone, whatever the device's own zone is.
            val effectiveDateTime = effectiveDate.atTime(LocalTime.MAX).atZone(ZoneId.of("Europe/Rome"))
            val data: PaymentData =
                PaymentData.Home(save, effectiveDateTime, quotationId, origin, quotationSource, funnelEntry)
            return Intent(context, PaymentActivity::class.java).putExtra(
                DATA_KEY,
                Cbor.encodeToByteArray(PaymentData.serializer(), data)
            )
        }

        /**
         * This reads the same payload as the activity, but from SavedStateHandle. A missing key
         * throws IllegalArgumentException with the same message.
         */
        fun SavedStateHandle.toPaymentData(): PaymentData {
            // Reads the same key as the intent extra, since the extras are what a SavedStateHandle
            // is seeded with for an activity-scoped view model.
            val bytes = get<ByteArray>(DATA_KEY)
                ?: throw IllegalArgumentException("The argument data is necessary.")
            return Cbor.decodeFromByteArray(PaymentData.serializer(), bytes)
        }
    }
}
