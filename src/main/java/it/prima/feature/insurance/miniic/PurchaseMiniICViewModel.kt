/*
 * Drives the MiniIC purchase screen from the router data it is given, whose variant picks the
 * starting view state, the analytics source and where back navigation leads. onEvent takes user
 * events, records analytics, and either updates the state flow or emits one-off effects. A
 * purchase sets the state to Loading and calls the repository in the view model scope. It then
 * either moves to the thank-you navigation state, or restores the initial state and emits a
 * generic error effect.
 */
package it.prima.feature.insurance.miniic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import common.PurchaseMiniICEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.motor.payments.model.CreditCard
import it.prima.feature.insurance.miniic.thankyou.PurchaseMiniIcThankYouActivity
import it.prima.feature.insurance.navigation.MiniIcRouter
import it.prima.secret.SecretString
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.DocumentAddress
import o.Tracker
import o.formatPrice
import timber.log.Timber

@HiltViewModel
class PurchaseMiniICViewModel @Inject constructor(
    private val repository: PurchaseMiniICRepository,
    private val data: MiniIcRouter.Data,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * Starts from initialState(), and onPurchaseError resets to that same value, so a failed
     * purchase returns the screen to its opening content with the details collapsed.
     */
    val state: MutableStateFlow<ViewState> = MutableStateFlow(initialState())

    /**
     * No replay and a buffer of 100 with DROP_OLDEST, so tryEmit never fails: once 100 effects
     * wait unconsumed, the oldest is discarded. With no collector at all, emitted effects are not
     * kept.
     */
    val effect: MutableSharedFlow<ViewEffect> = MutableSharedFlow(
        0,
        100,
        BufferOverflow.DROP_OLDEST,
    )

    /**
     * Source label sent with every tap event, fixed by the data variant for the lifetime of the
     * view model.
     */
    private val screenSource = when (data) {
        is MiniIcRouter.Data.Default -> "mini_ic_detail"
        is MiniIcRouter.Data.FromPayment -> "save_paid_thankyou"
    }

    /**
     * The view event is sent once per view model instance, not on each redisplay; only the payment
     * variant names the product.
     */
    init {
        when (data) {
            is MiniIcRouter.Data.Default -> {
                val source = data.source.value
                tracker.trackEvent(
                    "view_mini_page",
                    "source" to source
                )
            }
            is MiniIcRouter.Data.FromPayment -> tracker.trackEvent(
                "view_save_paid_thankyou",
                "has_mini_ic_proposal" to true,
                "product" to "motor"
            )
        }
    }

    /**
     * Every branch runs synchronously except PurchaseClicked, whose repository call runs in a
     * coroutine tied to the view model.
     */
    fun onEvent(event: PurchaseMiniICEvent) {
        when (event) {
            PurchaseMiniICEvent.ShowDetailsClicked -> {
                tracker.trackEvent(
                    "tap_mini_more_detail",
                    "source" to screenSource
                )
                // Toggles the details section of the current content state
                val updated = when (val current = state.value) {
                    is ViewState.Details ->
                        current.copy(expanded = !current.expanded)
                    is ViewState.Saved ->
                        current.copy(expanded = !current.expanded)
                    else -> {
                        // Any other state, such as Loading, is only logged and left unchanged, so
                        // a details click during a purchase has no visible effect.
                        Timber.e(
                            IllegalStateException("On details click view state is not content but $current")
                        )
                        null
                    }
                }
                if (updated != null) {
                    state.value = updated
                }
            }
            // The data variant decides the target: FromPayment leads to the dashboard, while
            // Default closes the screen.
            PurchaseMiniICEvent.BackPressed -> effect.tryEmit(
                when (data) {
                    is MiniIcRouter.Data.FromPayment -> ViewEffect.NavigateToDashboard
                    is MiniIcRouter.Data.Default -> ViewEffect.Close
                }
            )
            PurchaseMiniICEvent.PurchaseClicked -> {
                tracker.trackEvent(
                    "tap_mini_add_action",
                    "source" to screenSource
                )
                // Loading is set inside the coroutine just before the call. A Right result goes to
                // onPurchaseSuccess and a Left passes its error to onPurchaseError, and nothing
                // here catches a thrown exception.
                viewModelScope.launch {
                    state.value = ViewState.Loading
                    when (
                        val result = repository.purchase(
                            data.insurance.id
                        )
                    ) {
                        is Either.Right -> onPurchaseSuccess()
                        is Either.Left -> onPurchaseError(result.value)
                    }
                }
            }
            PurchaseMiniICEvent.DocumentClicked -> {
                tracker.trackEvent(
                    "tap_mini_amendment_proposal",
                    "source" to screenSource
                )
                // The amendment event carries the proposal's address from data, so no state
                // change is needed here.
                effect.tryEmit(
                    ViewEffect.OpenDocument(
                        DocumentAddress(data.miniICProposalUrl)
                    )
                )
            }
            PurchaseMiniICEvent.BackToHomeClicked -> effect.tryEmit(ViewEffect.NavigateToDashboard)
        }
    }

    /**
     * Default yields Details with a secret title of model name and plate, the formatted expiration
     * date and price details. FromPayment yields Saved with the effective date and the card
     * number, or an empty string when the payment method is not a CreditCard. Both start
     * collapsed.
     */
    private fun initialState(): ViewState = when (data) {
        is MiniIcRouter.Data.Default -> {
            val modelName = data.insurance.vehicle.modelName
            val licencePlate = data.insurance.vehicle.plateNumber.value
            ViewState.Details(
                SecretString("$modelName $licencePlate"),
                modelName,
                DATE.format(data.expirationDate),
                getDetails(data),
                false
            )
        }
        is MiniIcRouter.Data.FromPayment -> ViewState.Saved(
            data.insurance.vehicle.modelName,
            DATE.format(data.effectiveDate),
            getDetails(data),
            (data.insurance.paymentMethod as? CreditCard)?.number.orEmpty(),
            false
        )
    }

    /** The price of the cover and its limit, as the details show them. */
    private fun getDetails(data: MiniIcRouter.Data): String =
        "${formatPrice(data.miniIcPrice)} / ${formatPrice(data.miniIcLimit)}"

    /**
     * Only Refused errors are tracked, with their code, but every error resets the state and emits
     * the generic error effect.
     */
    private fun onPurchaseError(error: PurchaseMiniICRepository.Error) {
        if (error is PurchaseMiniICRepository.Error.Refused) {
            tracker.trackEvent(
                "view_mini_add_error_message",
                "error" to error.code
            )
        }

        state.value = initialState()
        effect.tryEmit(ViewEffect.ShowGenericError)
    }

    private fun onPurchaseSuccess() {
        val source = when (data) {
            is MiniIcRouter.Data.Default -> PurchaseMiniIcThankYouActivity.Source.MINI_IC_DETAIL
            is MiniIcRouter.Data.FromPayment -> PurchaseMiniIcThankYouActivity.Source.PAYMENT_THANKYOU
        }
        // Delivered as state rather than as an effect, so a collector that starts later still sees
        // it. The source tells the thank-you screen which flow led there.
        state.value = ViewState.NavigateToThankYou(source)
    }

    companion object {
        /**
         * Formats as day without a leading zero, full Italian month name and four-digit year.
         */
        private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ITALY)
    }
}
