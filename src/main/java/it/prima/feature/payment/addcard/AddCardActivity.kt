/*
 * Collects a payment card's number, expiry month and CVV, and turns them into a Braintree payment
 * nonce that is returned to the calling screen. Every user input, card-scan result and Braintree
 * callback becomes an event sent to AddCardViewModel. The activity then redraws from the view
 * model's state flow and carries out its one-off effects: showing the month picker, fetching the
 * Braintree configuration, tokenizing the card, scanning a card or finishing with a result. A
 * caller builds the launch intent with createIntent and reads the outcome back with parseNonce,
 * because both use this file's private extra keys.
 */
package it.prima.feature.payment.addcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat.getDrawable as getDrawableCompat
import androidx.core.content.IntentCompat.getParcelableExtra as getParcelableExtraCompat
import app.PaymentConfig
import com.braintreepayments.cardform.utils.CardType
import common.BaseActivity
import common.LoadingDialog
import common.ScreenTracker
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import it.prima.R
import it.prima.feature.payment.braintree.BraintreeProxy
import it.prima.secret.SecretString
import it.prima.ui.widget.TextField
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.AddCardViewModel
import o.AddCardViewModel.Effect as ViewEffect
import o.AddCardViewModel.Event as AddCardEvent
import o.dpToPx
import o.hideKeyboard
import shared.ActivityAddCardBinding
import shared.BraintreeConfigurationListener
import shared.BraintreeProxyFactory
import shared.CardScanRequest
import shared.CardScanResult
import shared.OpenCardScanScreen
import shared.CardScanRouter
import shared.CardTokenizationListener
import shared.CreditCardRequest
import shared.MonthYearPickerDialog
import shared.NumericInputFilter
import shared.PaymentNonce
import shared.SpaceSpan
import shared.ViewTransition
import shared.expirationDateFormatter
import shared.lifecycleLazy
import shared.setTrailingDrawable
import shared.textChangedWatcher

/**
 * Acts as the Braintree tokenization and configuration listener and as the month picker listener,
 * and forwards every callback to the view model, so the screen's data lives in the view model
 * state.
 */
@AndroidEntryPoint(BaseActivity::class)
internal class AddCardActivity : Hilt_AddCardActivity(), CardTokenizationListener,
    BraintreeConfigurationListener, MonthYearPickerDialog.Listener {

    @Inject
    internal lateinit var cardScanRouter: CardScanRouter

    @Inject
    internal lateinit var braintreeFactory: BraintreeProxyFactory

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Gives the activity its view model through the androidx viewModels delegate, so the same
     * instance outlives configuration changes.
     */
    private val viewModel: AddCardViewModel by viewModels()

    /**
     * Built on first use, which happens only inside handleViewEffect. If the launch intent has no
     * CreditCardRequest under KEY_TOKEN, requireNotNull throws IllegalArgumentException with the
     * message below.
     */
    private val braintree: BraintreeProxy by lifecycleLazy {
        val request = requireNotNull(getParcelableExtraCompat(intent, KEY_TOKEN, CreditCardRequest::class.java)) {
            "The activity needs the extra \"$KEY_TOKEN\"."
        }
        // Passes the activity twice, as the tokenization listener and as the configuration
        // listener, so Braintree results come back through the on* overrides further down.
        braintreeFactory.create(request.token, BraintreeProxyFactory.Mode.AddCard, this, this)
    }

    /**
     * Sends the whole current text on each change, wrapped in SecretString, so the view model
     * always holds the full number and never a delta.
     */
    private val cardNumberWatcher: TextWatcher = textChangedWatcher { text ->
        viewModel.onEvent(AddCardEvent.CardNumberChanged(SecretString(text.toString())))
    }

    private val cvvWatcher: TextWatcher = textChangedWatcher { text ->
        viewModel.onEvent(AddCardEvent.CvvChanged(text.toString()))
    }

    /**
     * Shared between the text field, where it draws the gaps, and renderViewState, which writes
     * its spaceIndices and compares against them.
     */
    private val cardNumberSpacingWatcher = CardNumberSpacingWatcher()

    /**
     * The scan route is registered on first access, with onCardScanSuccess and onCardScanError as
     * its callbacks.
     */
    private val openCardScanScreen: OpenCardScanScreen by lifecycleLazy {
        cardScanRouter.registerCardScan(this, ::onCardScanSuccess, ::onCardScanError)
    }

    /**
     * Builds the binding by hand: it inflates the layout and looks up each child id.
     */
    private val bindings: ActivityAddCardBinding by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_add_card, null, false)

        // Looks up a required child view, failing with the resource name of the missing id.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bottomInfoView = requireChild<ConstraintLayout>(R.id.bottomInfoView)
        val creditCardNumberTextField = requireChild<TextField>(R.id.creditCardNumberTextField)
        val cvvImageView = requireChild<ImageView>(R.id.cvvImageView)
        val cvvTextField = requireChild<TextField>(R.id.cvvTextField)
        val dividerLabelView = requireChild<TextView>(R.id.dividerLabelView)
        val expirationDateTextField = requireChild<TextField>(R.id.expirationDateTextField)
        val maestroPreviewView = requireChild<ImageView>(R.id.maestroPreviewView)
        val mastercardPreviewView = requireChild<ImageView>(R.id.mastercardPreviewView)
        val postepayPreviewView = requireChild<ImageView>(R.id.postepayPreviewView)
        // Casts the inflated root, so a layout whose root is not a ConstraintLayout fails here
        // with ClassCastException.
        val rootLayout = view as ConstraintLayout
        val saveCardButton = requireChild<Button>(R.id.saveCardButton)
        val scanCardButton = requireChild<MaterialButton>(R.id.scanCardButton)
        val scrollView = requireChild<NestedScrollView>(R.id.scrollView)
        val securePaymentView = requireChild<ImageView>(R.id.securePaymentView)
        val toolbar = requireChild<Toolbar>(R.id.toolbar)
        val visaPreviewView = requireChild<ImageView>(R.id.visaPreviewView)

        // The root layout is passed twice, once as the binding root and once as the rootLayout
        // field used for transitions and snackbars.
        ActivityAddCardBinding(
            rootLayout,
            bottomInfoView,
            creditCardNumberTextField,
            cvvImageView,
            cvvTextField,
            dividerLabelView,
            expirationDateTextField,
            maestroPreviewView,
            mastercardPreviewView,
            postepayPreviewView,
            rootLayout,
            saveCardButton,
            scanCardButton,
            scrollView,
            securePaymentView,
            toolbar,
            visaPreviewView
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Card data must not appear in screenshots or in the recent apps preview.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Runs after FLAG_SECURE is set, so the window is protected before any content is
        // attached.
        super.onCreate(savedInstanceState)
        setContentView(bindings.root)

        enableEdgeToEdge()

        /*
         * Insets padding for the top and bottom views.
         */
        applyWindowInsetsPadding(bindings.rootLayout, true, false)
        applyWindowInsetsPadding(bindings.bottomInfoView, false, true)

        // Show toolbar
        setSupportActionBar(bindings.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Card number tracking
        bindings.creditCardNumberTextField.binding.input
            .addTextChangedListener(cardNumberWatcher)
        // Added after cardNumberWatcher, so on each edit the view model is notified before the
        // spacing spans are recomputed.
        bindings.creditCardNumberTextField.binding.input
            .addTextChangedListener(cardNumberSpacingWatcher)
        // Space between the card number and the card network icon
        bindings.creditCardNumberTextField.binding.input
            .setCompoundDrawablePadding(resources.dpToPx(16))
        // The "DONE" action of the soft keyboard closes it
        bindings.creditCardNumberTextField.binding.input.imeOptions =
            EditorInfo.IME_ACTION_DONE
        // Leaves the number field unfocused when the screen opens.
        bindings.creditCardNumberTextField.clearFocus()

        // Expiration date tracking
        bindings.expirationDateTextField.binding.input.run {
            // No input type, so the soft keyboard never shows up.
            inputType = InputType.TYPE_NULL
            // Prevent focused and editing.
            isFocusable = false
            isFocusableInTouchMode = false

            isCursorVisible = false

            // A tap asks for the date picker instead of editing the text.
            setOnTouchListener { _, event ->
                when (event.action) {
                    // Only the finger lift sends the click event, so one tap produces exactly one
                    // ExpirationDateClicked.
                    MotionEvent.ACTION_UP ->
                        viewModel.onEvent(AddCardEvent.ExpirationDateClicked)
                }

                // Consume the touch event.
                true
            }
        }

        // CVV tracking
        bindings.cvvTextField.binding.input
            .addTextChangedListener(cvvWatcher)
        // The "DONE" action of the soft keyboard closes it
        bindings.cvvTextField.binding.input.imeOptions =
            EditorInfo.IME_ACTION_DONE

        // The save button only sends SaveClicked (see onSaveCardClicked); the view model decides
        // whether to tokenize.
        bindings.saveCardButton.setOnClickListener {
            onSaveCardClicked()
        }
        bindings.scanCardButton.setOnClickListener {
            onScanCardClicked()
        }

        // Both flows are collected in lifecycleScope, so collection stops when the activity is
        // destroyed. State emissions go to renderViewState and effects go to handleViewEffect.
        viewModel.state.onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(lifecycleScope)
    }

    /**
     * Replaces the stored intent, so a later first access of the braintree lazy reads the request
     * from the newest intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen on every resume, not only on creation.
        screenTracker.trackScreen("Payment - add credit card")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up closes the screen without calling setResult, so the caller gets Android's default
            // RESULT_CANCELED and no nonce.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The next five overrides are Braintree callbacks. Each result is only translated into a view
     * model event.
     */
    override fun onTokenizationCanceled() {
        viewModel.onEvent(AddCardEvent.ThreeDSecureCanceled)
    }

    override fun onTokenizationError(error: Throwable) {
        viewModel.onEvent(AddCardEvent.PaymentMethodNonceFailed(error))
    }


    override fun onNonceCreated(nonce: PaymentNonce) {
        viewModel.onEvent(AddCardEvent.PaymentMethodNonceCreated(nonce))
    }

    override fun onConfigurationFetched(configuration: PaymentConfig) {
        viewModel.onEvent(AddCardEvent.BraintreeConfigFetched(configuration))
    }

    override fun onConfigurationError(error: Throwable) {
        viewModel.onEvent(AddCardEvent.BraintreeConfigFetchFailed(error))
    }

    /**
     * Only a chosen month reaches the view model. Cancel and dismiss below leave the previous
     * expiry in the state.
     */
    override fun onMonthSelected(yearMonth: YearMonth) {
        viewModel.onEvent(AddCardEvent.ExpirationDateSelected(yearMonth))
    }

    override fun onMonthPickerCanceled() {
        // Nothing to do.
    }

    override fun onMonthPickerDismissed() {
        // Nothing to do.
    }

    private fun onSaveCardClicked() {
        // Closes the soft keyboard from the content view before the save request goes out.
        findViewById<View>(android.R.id.content).hideKeyboard()
        viewModel.onEvent(AddCardEvent.SaveClicked)
    }

    private fun onScanCardClicked() {
        viewModel.onEvent(AddCardEvent.ScanCardClicked)
    }

    /**
     * Scan outcomes arrive through the callbacks registered in openCardScanScreen.
     */
    private fun onCardScanSuccess(result: CardScanResult) {
        viewModel.onEvent(AddCardEvent.CardScanned(result))
    }

    private fun onCardScanError() {
        viewModel.onEvent(AddCardEvent.CardScanFailed)
    }

    /**
     * Each effect is handled once as it arrives. Braintree work runs in coroutines, and its
     * outcome comes back through the listener overrides rather than as a return value.
     */
    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowExpirationDatePicker -> MonthYearPickerDialog.show(
                supportFragmentManager,
                effect.selectedDate,
                effect.minDate,
                effect.maxDate
            )
            // The configuration result arrives through onConfigurationFetched or
            // onConfigurationError.
            ViewEffect.FetchBraintreeConfig -> lifecycleScope.launch {
                braintree.fetchConfiguration()
            }
            is ViewEffect.CreatePaymentMethodNonce -> lifecycleScope.launch {
                // The outcome arrives through onNonceCreated, onTokenizationError or
                // onTokenizationCanceled, which become events again.
                braintree.tokenizeCard(effect.cardNumber, effect.expirationDate, effect.cvv, effect.details)
            }
            ViewEffect.ShowGenericError -> {
                val view: View = bindings.rootLayout
                Snackbar.make(
                    view,
                    view.resources.getText(R.string.payment_add_card_braintree_error),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is ViewEffect.ReturnPaymentMethodNonce -> {
                // Stores the nonce under KEY_RESULT, the key parseNonce reads, and finishes with
                // RESULT_OK.
                val intent = Intent().putExtra(KEY_RESULT, effect.nonce)
                setResult(RESULT_OK, intent)
                finish()
            }
            // The scan result is delivered to onCardScanSuccess or onCardScanError.
            ViewEffect.LaunchCardScanner ->
                openCardScanScreen.resultHandler.launcher.launch(CardScanRequest(false), null)
            ViewEffect.ShowCardScanError -> {
                val view: View = bindings.rootLayout
                Snackbar.make(
                    view,
                    view.resources.getText(R.string.payment_add_card_card_scan_error),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            ViewEffect.Close -> finish()
        }
    }

    /**
     * Reapplies the whole state on each emission. The delayed transition starts before any view
     * changes, so this pass's changes are animated together.
     */
    private fun renderViewState(state: ViewState) {
        ViewTransition.DEFAULT.beginDelayed(bindings.rootLayout)
        if (state.isLoading) {
            LoadingDialog.showLoading(supportFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }

        // Card number
        val creditCardNumber = state.creditCardNumber
        val cardType = state.cardType
        // The number's length limit follows the detected card type, so it changes as soon as the
        // type is recognised.
        bindings.creditCardNumberTextField.setMaxLength(cardType.maxCardLength)
        val cardNumberEditText = bindings.creditCardNumberTextField.binding.input
        val cardIconRes = when (cardType) {
            CardType.AMEX -> R.drawable.ic_credit_card_amex_32dp
            CardType.DINERS_CLUB -> R.drawable.ic_credit_card_diners_32dp
            CardType.DISCOVER -> R.drawable.ic_credit_card_discover_32dp
            CardType.VISA -> R.drawable.ic_credit_card_visa_32dp
            CardType.MASTERCARD -> R.drawable.ic_credit_card_mastercard_32dp
            CardType.JCB -> R.drawable.ic_credit_card_jcb_32dp
            CardType.MAESTRO -> R.drawable.ic_credit_card_maestro_32dp
            CardType.HIPER -> R.drawable.ic_credit_card_hiper_32dp
            CardType.HIPERCARD -> R.drawable.ic_credit_card_hipercard_32dp
            // These three types show no network icon, and null is passed to clear the trailing
            // drawable.
            CardType.UNIONPAY, CardType.UNKNOWN, CardType.EMPTY -> null
        }
        cardNumberEditText.setTrailingDrawable(cardIconRes?.let { getDrawableCompat(this, it) })

        // Spaces are drawn as spans, so the text is reset only when the number or the spacing changes
        val spaceIndices = cardType.spaceIndices
        val currentNumber = SecretString(bindings.creditCardNumberTextField.binding.input.text.toString())
        // This is true while the watcher still has null indices, so the first render always sets
        // the text. It is also true when the type's gap positions differ, for example when the
        // watcher holds [4, 8, 12] and the new type needs [4, 10].
        val spacingChanged = cardNumberSpacingWatcher.spaceIndices?.contentEquals(spaceIndices) != true
        // Setting the text fires both watchers again. Skipping it when neither the number nor the
        // spacing changed keeps renders from re-sending the same number and moving the cursor.
        if (currentNumber != creditCardNumber || spacingChanged) {
            val selectionStart = bindings.creditCardNumberTextField.binding.input.selectionStart
            val selectionEnd = bindings.creditCardNumberTextField.binding.input.selectionEnd
            // Updated before setText, so the spacing watcher's afterTextChanged during setText
            // already uses the new positions.
            cardNumberSpacingWatcher.spaceIndices = spaceIndices
            bindings.creditCardNumberTextField.setText(creditCardNumber.value)
            // The old selection is restored only when the text is unchanged (a spacing-only
            // change), so its offsets still fit. A new number, such as a scanned one, keeps the
            // cursor where setText leaves it.
            if (currentNumber == creditCardNumber) {
                bindings.creditCardNumberTextField.binding.input.setSelection(selectionStart, selectionEnd)
            }
        }

        // Card number error
        val cardNumberError = state.cardNumberError
        val errorCardType = state.cardType
        // A null error clears any earlier message, so a fixed number removes the error on the next
        // render.
        when (cardNumberError) {
            null -> {
                val field = bindings.creditCardNumberTextField
                field.fieldState = field.fieldState.copy(error = null)
            }
            ViewState.CardNumberError.NOT_VALID -> {
                val field = bindings.creditCardNumberTextField
                val message = getString(R.string.payment_add_card_credit_card_number_error_not_valid)
                field.fieldState = field.fieldState.copy(
                    error = TextField.Error(message, TextField.Error.Severity.ERROR)
                )
            }
            ViewState.CardNumberError.TYPE_NOT_SUPPORTED -> {
                val field = bindings.creditCardNumberTextField
                // Unlike the icon mapping above, UnionPay has a name here, so it gets the
                // network-specific message.
                val networkNameRes = when (errorCardType) {
                    CardType.VISA -> R.string.payment_card_type_visa
                    CardType.MASTERCARD -> R.string.payment_card_type_mastercard
                    CardType.DISCOVER -> R.string.payment_card_type_discover
                    CardType.AMEX -> R.string.payment_card_type_amex
                    CardType.DINERS_CLUB -> R.string.payment_card_type_diners_club
                    CardType.JCB -> R.string.payment_card_type_jcb
                    CardType.MAESTRO -> R.string.payment_card_type_maestro
                    CardType.UNIONPAY -> R.string.payment_card_type_union_pay
                    CardType.HIPER -> R.string.payment_card_type_hiper
                    CardType.HIPERCARD -> R.string.payment_card_type_hipercard
                    CardType.UNKNOWN, CardType.EMPTY -> null
                }
                val networkName = networkNameRes?.let { getString(it) }
                // Unknown and empty types fall back to the generic not-supported message.
                val message = if (networkName == null) {
                    getString(R.string.payment_add_card_credit_card_number_error_not_supported)
                } else {
                    getString(
                        R.string.payment_add_card_credit_card_number_error_not_supported_known_network,
                        networkName
                    )
                }
                field.fieldState = field.fieldState.copy(
                    error = TextField.Error(message, TextField.Error.Severity.ERROR)
                )
            }
        }

        // Expiration date
        val expirationDate = state.expirationDate
        // The text is rewritten on every render, and a null date becomes an empty field.
        bindings.expirationDateTextField.setText(
            expirationDate?.let { expirationDateFormatter().format(it) } ?: "")
        if (state.isExpirationDateErrorShown) {
            val field = bindings.expirationDateTextField
            val message = getString(R.string.payment_add_card_expiration_date_error)
            field.fieldState = field.fieldState.copy(
                error = TextField.Error(message, TextField.Error.Severity.ERROR)
            )
        } else {
            val field = bindings.expirationDateTextField
            field.fieldState = field.fieldState.copy(error = null)
        }

        // CVV
        val cvv = state.cvv
        // The CVV limit also follows the card type.
        bindings.cvvTextField.setMaxLength(state.cardType.securityCodeLength)
        // The text is set only when it differs, which keeps cvvWatcher from sending an echo event
        // and keeps the cursor in place.
        if (bindings.cvvTextField.binding.input.text.toString() != cvv) {
            bindings.cvvTextField.setText(cvv)
        }

        // The view model alone decides whether saving is allowed.
        bindings.saveCardButton.isEnabled = state.isSaveButtonEnabled
    }

    private fun TextField.setMaxLength(maxLength: Int) {
        // Replaces the input's whole filter array on each call, so only the length filter and
        // NumericInputFilter apply afterwards.
        binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength), NumericInputFilter)
    }

    companion object {

        /**
         * The key of the nonce in the result [Intent].
         */
        internal const val KEY_RESULT = "nonce"

        /**
         * The key for the [Intent] arguments.
         */
        private const val KEY_TOKEN = "credit-card-request"

        fun createIntent(context: Context, request: CreditCardRequest): Intent {
            // Stores the request under KEY_TOKEN, which both the braintree lazy and
            // creditCardRequest read.
            return Intent(context, AddCardActivity::class.java).putExtra(KEY_TOKEN, request)
        }

        /**
         * Extracts the payment nonce from an [Intent].
         *
         * @param intent The intent.
         * @return The nonce object as a [PaymentNonce].
         */
        fun parseNonce(intent: Intent): PaymentNonce {
            // Throws IllegalStateException when the result intent has no nonce under KEY_RESULT.
            return getParcelableExtraCompat(intent, KEY_RESULT, PaymentNonce::class.java)
                ?: error("The result must contain the nonce with the key \"$KEY_RESULT\".")
        }

        fun SavedStateHandle.creditCardRequest(): CreditCardRequest {
            // Reads the request from a SavedStateHandle, which receives the activity's intent
            // extras through the default factory used by viewModels. It throws
            // IllegalArgumentException if the extra is missing.
            return requireNotNull(get<CreditCardRequest>(KEY_TOKEN))
        }
    }

    /**
     * Draws a visual space after each of the given positions of the card number.
     */
    private class CardNumberSpacingWatcher : TextWatcher {
        /**
         * Holds the character counts after which a gap is drawn. Null means no spans are touched;
         * renderViewState sets the value before it sets any text.
         */
        var spaceIndices: IntArray? = null

        /**
         * Only afterTextChanged does work. This method and onTextChanged are intentionally empty.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Returns without changes until the first render has supplied the positions.
            val indices = spaceIndices ?: return
            // Removes the earlier gap spans first, so they do not pile up or stay at old positions
            // after an edit.
            s.getSpans(0, s.length, SpaceSpan::class.java).forEach { s.removeSpan(it) }
            // Each gap is a span on the character just before the position. For example, with [4,
            // 8, 12] and the text "41111" (length 5), 4 gives a span over index 3 to 4, while 8
            // and 12 are skipped because they pass the text length.
            indices.filter { it <= s.length }
                .forEach { s.setSpan(SpaceSpan(), it - 1, it, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}
