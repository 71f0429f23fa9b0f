/*
 * Holds the payment screen's state in one PaymentState flow built from InputData, and changes it
 * only through three private setters that each copy the state with one field replaced. onEvent
 * sends each user event to those setters, and Download resolves its intent in a coroutine while
 * the loading flag is raised. The init block logs a tracking event only when the event store has
 * no stored flag.
 */
package o

import android.content.Intent
import androidx.lifecycle.viewModelScope
import it.prima.feature.insurance.motor.model.InsuranceStatus
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModel @createLocalApprovalIntent constructor(
    private val inputData: InputData,
    private val dateProvider: DateProvider<ZonedDateTime>,
    private val paymentParams: PaymentParams,
    private val intentResolver: IntentResolver,
    private val tracker: TrackingLogger,
    private val sizeCalculator: SizeCalculator,
    private val eventStore: EventStore,
) : BaseViewModel() {

    /**
     * Coverage start depends on status: Active with an Unlocked substatus uses its next period
     * start, Paused uses the pause end date, and a null or any other status falls back to today's
     * date from dateProvider.
     */
    private val state = MutableStateFlow(
        PaymentState(
            isLoading = false,
            amount = inputData.amount,
            coverageStartDate = when (val status = inputData.insuranceStatus) {
                is InsuranceStatus.Active -> when (val substatus = status.substatus) {
                    is InsuranceStatus.Active.Substatus.Unlocked -> substatus.nextCoveragePeriodStart.presentation
                    else -> dateProvider().toLocalDate()
                }
                is InsuranceStatus.Paused -> status.pausedTo.toLocalDate()
                else -> dateProvider().toLocalDate()
            },
            intent = null,
            result = null,
        ),
    )

    init {
        // A missing flag reads as null, which fails the != true test, so the first instance logs.
        // The flag is stored before logEvent runs.
        if (eventStore.get<Boolean>(key = "tracking_sent") != true) {
            val paidSize = sizeCalculator.calculate(status = inputData.insuranceStatus)
            eventStore.put(key = "tracking_sent", value = true)
            tracker.logEvent(
                key = "view_save_paid_thankyou",
                profile = paidSize.label,
                value = paidSize.amount,
            )
        }
    }

    fun onEvent(event: PaymentEvent) {
        when (event) {
            // Pay and Confirm both store an intent built with the clearTop and newTask flags. Back
            // later clears it.
            PaymentEvent.Pay -> updateIntent(intent = paymentParams.buildIntent(clearTop = true, newTask = true))
            PaymentEvent.Confirm -> updateIntent(intent = paymentParams.buildIntent(clearTop = true, newTask = true))
            PaymentEvent.Download -> viewModelScope.launch {
                setLoading(isLoading = true)
                // runCatching stops an exception from resolve from skipping the reset below, so
                // loading still returns to false. The failure is discarded.
                runCatching {
                    val downloadIntent = intentResolver.resolve(insuranceId = inputData.insuranceId)
                    // If no download intent is found, the screen ends with the Certificate result
                    // instead.
                    if (downloadIntent == null) {
                        setExitResult(result = ExitResult.Certificate)
                    } else {
                        updateIntent(intent = downloadIntent)
                    }
                }
                setLoading(isLoading = false)
            }
            PaymentEvent.Close -> setExitResult(result = null)
            PaymentEvent.Back -> updateIntent(intent = null)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // update retries the copy until it applies atomically, so the Download coroutine and
        // onEvent calls do not overwrite each other's fields.
        state.update { value ->
            value.copy(isLoading = isLoading)
        }
    }

    private fun setExitResult(result: ExitResult?) {
        state.update { value ->
            value.copy(result = result)
        }
    }

    private fun updateIntent(intent: Intent?) {
        state.update { value ->
            value.copy(intent = intent)
        }
    }

    data class InputData(
        val insuranceId: String,
        val amount: BigDecimal,
        val insuranceStatus: InsuranceStatus?,
    )

    companion object
}
