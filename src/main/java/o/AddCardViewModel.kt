/*
 * Drives an add-card payment form. Screen and processor callbacks arrive as Event values through
 * onEvent, which either rewrites the single ViewState held in state or pushes a one-shot Effect
 * into effects for the screen to carry out. Saving runs as a chain of round trips: SaveClicked
 * validates locally and asks for FetchBraintreeConfig; the screen answers with
 * BraintreeConfigFetched, which checks the card type and asks for CreatePaymentMethodNonce; the
 * nonce result then comes back as another event. Every state value is also written as ProtoBuf
 * bytes into the SavedStateHandle and read back at construction, so the form survives process
 * recreation.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.PaymentConfig
import com.braintreepayments.cardform.utils.CardType
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.feature.payment.addcard.ViewState
import it.prima.secret.SecretString
import java.time.YearMonth
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf
import shared.CardScanResult
import shared.CreditCardRequest
import shared.Logger
import shared.PaymentNonce

@HiltViewModel
internal open class AddCardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val paymentConfig: CreditCardRequest,
    private val clock: Clock<ZonedDateTime>,
    private val analytics: Tracker
) : ViewModel() {

    /**
     * Restores the last saved state if the handle holds encoded bytes. Otherwise it starts with an
     * empty form that has the save button disabled and no errors shown.
     */
    private val initialViewState: ViewState = savedStateHandle.get<ByteArray>(VIEW_STATE)
        ?.let { bytes -> ProtoBuf.decodeFromByteArray(ViewState.serializer(), bytes) }
        ?: ViewState(
            creditCardNumber = SecretString(""),
            expirationDate = null,
            cvv = "",
            cardType = CardType.EMPTY,
            isLoading = false,
            isSaveButtonEnabled = false,
            isExpirationDateErrorShown = false,
            cardNumberError = null
        )

    val state: MutableStateFlow<ViewState> = MutableStateFlow(initialViewState)
    /**
     * Effects are sent with tryEmit, which never suspends. With 100 extra slots and DROP_OLDEST, a
     * burst beyond that drops the oldest unhandled effects instead of blocking onEvent.
     */
    val effects: MutableSharedFlow<Effect> = MutableSharedFlow(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The defaults fill each field the caller leaves out with its current value, so every caller
     * changes exactly one field. The derived fields are then recomputed from the merged values.
     */
    private fun updateCardData(
        creditCardNumber: SecretString = state.value.creditCardNumber,
        expirationDate: YearMonth? = state.value.expirationDate,
        cvv: String = state.value.cvv
    ) {
        val viewState = state.value
        // The card type is inferred again from the digits on every change, so it always follows
        // the number currently in the form.
        val cardType = CardType.forCardNumber(creditCardNumber.value)
        // This only checks that all three fields are present. Expiry and number validity are
        // checked later, by SaveClicked.
        val isSaveButtonEnabled = creditCardNumber.value.isNotEmpty() && expirationDate != null && cvv.isNotEmpty()
        // A card number error survives only while the number compares equal to the stored one. For
        // example, after NOT_VALID is shown, typing one more digit clears it.
        val cardNumberError = viewState.cardNumberError.takeIf { viewState.creditCardNumber == creditCardNumber }
        state.value = viewState.copy(
            creditCardNumber = creditCardNumber,
            expirationDate = expirationDate,
            cvv = cvv,
            cardType = cardType,
            isSaveButtonEnabled = isSaveButtonEnabled,
            isExpirationDateErrorShown = expirationDate == viewState.expirationDate && viewState.isExpirationDateErrorShown,
            cardNumberError = cardNumberError
        )
    }

    open fun onEvent(event: Event) {
        when (event) {
            is Event.CardNumberChanged -> {
                updateCardData(creditCardNumber = event.cardNumber)
            }

            Event.ExpirationDateClicked -> {
                // The picker range runs from the current month, taken from the injected clock, to
                // 20 years (240 months) later.
                val currentExpirationDate = YearMonth.from(clock.now())
                val expirationDateInTwentyYears = currentExpirationDate.plusYears(20)
                // This is passed so the picker can open on the existing choice. It is null when no
                // date has been picked yet.
                val intendedExpirationDate = state.value.expirationDate
                effects.tryEmit(
                    Effect.ShowExpirationDatePicker(
                        currentExpirationDate,
                        expirationDateInTwentyYears,
                        intendedExpirationDate
                    )
                )
            }

            is Event.CvvChanged -> {
                updateCardData(cvv = event.cvv)
            }

            is Event.ExpirationDateSelected -> {
                updateCardData(expirationDate = event.expirationDate)
            }

            Event.SaveClicked -> {
                val viewState = state.value
                // This relies on save being enabled only when a date is set. Reaching this point
                // with a null date throws IllegalStateException.
                val expirationDate = checkNotNull(viewState.expirationDate) {
                    "The expiration date should be available when the save button is clicked."
                }
                val currentDate = YearMonth.from(clock.now())

                // The checks run in order, and only the first failure sets its error. An expiry
                // month before the current month fails, but the current month itself passes. Next,
                // the number must satisfy its detected card type's own validation. Only when both
                // checks pass does loading start.
                if (expirationDate < currentDate) {
                    state.value = viewState.copy(
                        isExpirationDateErrorShown = true
                    )
                } else if (!viewState.cardType.validate(viewState.creditCardNumber.value)) {
                    state.value = viewState.copy(
                        cardNumberError = ViewState.CardNumberError.NOT_VALID
                    )
                } else {
                    // isLoading stays true through the config fetch and nonce creation. It is
                    // reset by a fetch failure, an unsupported type, a nonce failure or a 3D
                    // Secure cancel, but not by a created nonce.
                    state.value = viewState.copy(
                        isLoading = true
                    )
                    effects.tryEmit(Effect.FetchBraintreeConfig)
                }
            }

            is Event.BraintreeConfigFetched -> {
                // Maps the processor's card type names to CardType values. Names not listed are
                // dropped, so a detected type with no mapping, including EMPTY, counts as
                // unsupported.
                val supportedCardTypes = event.config.supportedCardTypes
                    .mapNotNull { type ->
                        when (type) {
                            "Maestro" -> CardType.MAESTRO
                            "American Express" -> CardType.AMEX
                            "UnionPay" -> CardType.UNIONPAY
                            "MasterCard" -> CardType.MASTERCARD
                            "JCB" -> CardType.JCB
                            "Visa" -> CardType.VISA
                            "Hiper" -> CardType.HIPER
                            "Discover" -> CardType.DISCOVER
                            "Hipercard" -> CardType.HIPERCARD
                            "Diners" -> CardType.DINERS_CLUB
                            else -> null
                        }
                    }
                Logger.logMessage("Fetched Braintree config with supported cards: ${supportedCardTypes.joinToString()}")

                val viewState = state.value
                // For example, if the config lists only "Visa" and "MasterCard" and the number was
                // detected as AMEX, loading stops and TYPE_NOT_SUPPORTED is shown without creating
                // a nonce.
                if (viewState.cardType !in supportedCardTypes) {
                    state.value = viewState.copy(
                        isLoading = false,
                        cardNumberError = ViewState.CardNumberError.TYPE_NOT_SUPPORTED
                    )
                } else {
                    // The date is read again from the current state, which may have changed since
                    // SaveClicked, so it is checked again here.
                    val expirationDate = checkNotNull(viewState.expirationDate) {
                        "The expiration date should be available when the save button is clicked."
                    }
                    // The tokenization parameters from the injected CreditCardRequest go along as
                    // the payment details.
                    effects.tryEmit(
                        Effect.CreatePaymentMethodNonce(
                            viewState.creditCardNumber,
                            expirationDate,
                            viewState.cvv,
                            paymentConfig.tokenizationParams
                        )
                    )
                }
            }

            is Event.BraintreeConfigFetchFailed -> {
                Logger.logMessage("Failed to fetch the braintree config. Error: ${event.error}")
                state.value = state.value.copy(
                    isLoading = false
                )
                effects.tryEmit(Effect.ShowGenericError)
            }

            is Event.PaymentMethodNonceCreated -> {
                Logger.logMessage("Created the payment method nonce")
                // Hands the nonce back to the screen. State is left untouched, so the loading flag
                // stays set.
                effects.tryEmit(Effect.ReturnPaymentMethodNonce(event.nonce))
            }

            is Event.PaymentMethodNonceFailed -> {
                Logger.logMessage("Failed to create the payment method nonce. Error: ${event.error}")
                state.value = state.value.copy(
                    isLoading = false
                )
                effects.tryEmit(Effect.ShowGenericError)
            }

            Event.ThreeDSecureCanceled -> {
                Logger.logMessage("The user canceled the 3D Secure verification")
                state.value = state.value.copy(
                    isLoading = false
                )
            }

            Event.ScanCardClicked -> {
                analytics.trackEvent("tap_scan_card_payment_page")
                effects.tryEmit(Effect.LaunchCardScanner)
            }

            is Event.CardScanned -> {
                analytics.trackEvent("scan_card_successful")
                // A scanned number goes through the same path as a typed one: it replaces the
                // number, redetects the type and clears a stale number error. Expiry and CVV are
                // kept.
                updateCardData(
                    creditCardNumber = SecretString(event.scannedCard.cardNumber),
                )
            }

            Event.CardScanFailed -> {
                effects.tryEmit(Effect.ShowCardScanError)
            }

            Event.CloseClicked -> {
                effects.tryEmit(Effect.Close)
            }
        }
    }

    companion object {

        /**
         * The key under which the encoded ViewState is read at construction and written on every
         * change.
         */
        private const val VIEW_STATE = "view-state"
    }

    /** What the user does on the add-card screen, and what the payment processor answers. */
    sealed class Event {
        data class CardNumberChanged(val cardNumber: SecretString) : Event()
        data object ExpirationDateClicked : Event()
        data class CvvChanged(val cvv: String) : Event()
        data class ExpirationDateSelected(val expirationDate: YearMonth) : Event()
        data object SaveClicked : Event()
        data class BraintreeConfigFetched(val config: PaymentConfig) : Event()
        data class BraintreeConfigFetchFailed(val error: Throwable) : Event()
        data class PaymentMethodNonceCreated(val nonce: PaymentNonce) : Event()
        data class PaymentMethodNonceFailed(val error: Throwable) : Event()
        data object ThreeDSecureCanceled : Event()
        data object ScanCardClicked : Event()
        data class CardScanned(val scannedCard: CardScanResult) : Event()
        data object CardScanFailed : Event()
        data object CloseClicked : Event()
    }

    /** What the add-card screen does once. */
    sealed class Effect {
        /**
         * minDate and maxDate come from the range computed in ExpirationDateClicked.
         */
        data class ShowExpirationDatePicker(val minDate: YearMonth, val maxDate: YearMonth, val selectedDate: YearMonth?) : Effect()
        data object FetchBraintreeConfig : Effect()
        data class CreatePaymentMethodNonce(
            val cardNumber: SecretString,
            val expirationDate: YearMonth,
            val cvv: String,
            val details: PaymentMethodAmount,
        ) : Effect()
        data object ShowGenericError : Effect()
        data class ReturnPaymentMethodNonce(val nonce: PaymentNonce) : Effect()
        data object LaunchCardScanner : Effect()
        data object ShowCardScanError : Effect()
        data object Close : Effect()
    }

    /**
     * This must come after state is declared, since initializers run in order. A StateFlow
     * delivers its current value first, so the initial state is saved too. Collection stops when
     * viewModelScope is cancelled.
     */
    init {
        // Stores every emitted view state under VIEW_STATE.
        state.onEach { saveViewState(it) }.launchIn(viewModelScope)
    }

    private fun saveViewState(viewState: ViewState) {
        savedStateHandle.set(VIEW_STATE, ProtoBuf.encodeToByteArray(ViewState.serializer(), viewState))
    }
}
