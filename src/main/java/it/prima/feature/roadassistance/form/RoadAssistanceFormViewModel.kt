/*
 * Drives the road-assistance request form by holding its screen state in a StateFlow and sending
 * one-shot effects through a shared flow. Phone edits rebuild the form state. A send switches to
 * Loading, calls the request repository, and then moves to Sent, back to the previous form, or to
 * Error. Tapping the issue-type container fetches the issue types under a loading flag, then emits
 * either the list or an error effect. Every handler expects the state to be Form when it starts
 * and throws otherwise.
 */
package it.prima.feature.roadassistance.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.PhoneNumberValidator
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.secret.SecretString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import shared.AnalyticsTracker
import timber.log.Timber

@HiltViewModel
internal open class RoadAssistanceFormViewModel @Inject constructor(
    private val formData: RoadAssistanceFormData,
    private val issueTypeRepository: IssueTypeRepository,
    private val requestRepository: RoadAssistanceRequestRepository,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts from the insurance's own mobile number with nothing loading, so sending is allowed at
     * once only if that number validates.
     */
    val uiState =
        MutableStateFlow<RoadAssistanceFormState>(buildFormState(formData.insurance.mobilePhone, false))

    /**
     * With no replay, effects emitted while nothing collects are lost; tryEmit never suspends, and
     * past 100 buffered effects the oldest are dropped.
     */
    val uiEvent = MutableSharedFlow<RoadAssistanceFormEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Never reset, so the edit event is tracked at most once per ViewModel, even if the user
     * restores the original number and edits again.
     */
    private var numberEdited = false
    /**
     * Counts failed sends over the ViewModel's life and is never reset on success, so the failures
     * need not be consecutive.
     */
    private var failedAttempts = 0

    init {
        tracker.track("view_road_assistance_request_form")
    }

    open fun onEvent(event: RoadAssistanceFormEvent) {
        when (event) {
            is RoadAssistanceFormEvent.PhoneEdited -> {
                // Tracked only once, the first time the number differs from the one on the insurance
                if (formData.insurance.mobilePhone != null
                    && event.phone != formData.insurance.mobilePhone
                    && !numberEdited) {
                    tracker.track("edit_road_assistance_form_number")
                    numberEdited = true
                }
                // Keeps the current loading flag, so typing while issue types load does not
                // re-enable sending; throws if a send has put the state in Loading, Sent or Error.
                val prev = uiState.value as? RoadAssistanceFormState.Form
                    ?: error("The current state should be ${RoadAssistanceFormState.Form::class.java}. Actual class ${uiState.value.javaClass}")
                uiState.value = buildFormState(event.phone, prev.isIssueTypeLoading)
            }
            is RoadAssistanceFormEvent.SendRequest -> {
                Timber.i("Send request button clicked")
                val issueTypeSelected = event.issueType != null
                tracker.track(
                    "tap_road_assistance_send_request",
                    Pair("issue_type_selected", issueTypeSelected)
                )

                viewModelScope.launch {
                    // Captured before switching to Loading so that a failure can restore the form
                    // exactly as it was, including the phone sent.
                    val prev = uiState.value as? RoadAssistanceFormState.Form
                        ?: error(
                            "The current state should be ${RoadAssistanceFormState.Form::class.java}. " +
                            "Actual class ${uiState.value.javaClass}"
                        )
                    Timber.i("Send road assistance request. issueType: ${event.issueType?.slug}")
                    uiState.value = RoadAssistanceFormState.Loading

                    val result = requestRepository.sendRequest(
                        formData.insurance.id,
                        event.issueType,
                        formData.location,
                        event.phone
                    )

                    when (result) {
                        is Result.Success -> {
                            val request = result.value.toRoadAssistanceRequest(formData.insurance)
                            Timber.i("The road assistance request was successful. Request: $request")
                            uiState.value = RoadAssistanceFormState.Sent(request)
                        }
                        is Result.Failure -> {
                            Timber.i("The road assistance request failed. Error: ${result.error}")

                            // After more than three failures the error screen replaces the form
                            failedAttempts++
                            if (failedAttempts > 3) {
                                uiState.value = RoadAssistanceFormState.Error(formData.insurance)
                            } else {
                                uiState.value = prev
                                tracker.track("view_road_assistance_request_error")
                                uiEvent.tryEmit(RoadAssistanceFormEffect.ShowRequestError)
                            }
                        }
                    }
                }
            }
            RoadAssistanceFormEvent.IssueTypeContainerClicked -> {
                Timber.i("Issue type container clicked")
                tracker.track("tap_road_assistance_request_issues_btn")

                viewModelScope.launch {
                    Timber.i("Loading issue types")

                    val prev = uiState.value as? RoadAssistanceFormState.Form
                        ?: error("The current state should be ${RoadAssistanceFormState.Form::class.java}. Actual class ${uiState.value.javaClass}")
                    // Setting the loading flag makes canSend false for the whole fetch.
                    uiState.value = buildFormState(prev.phone, true)

                    val result = issueTypeRepository.getIssueTypes()

                    // The state is read again after the suspending call because the phone may have
                    // been edited meanwhile, and rebuilding from prev would discard those edits.
                    val curr = uiState.value as? RoadAssistanceFormState.Form
                        ?: error("The current state should be ${RoadAssistanceFormState.Form::class.java}. Actual class ${uiState.value.javaClass}")
                    uiState.value = buildFormState(curr.phone, false)

                    when (result) {
                        is Result.Success -> {
                            // An empty list is only logged, and the chooser still opens with no
                            // entries.
                            if (result.value.isEmpty()) {
                                Timber.e(IllegalStateException("Obtained an empty list of issue types"))
                            }

                            Timber.i("Issue types loaded, opening the chooser")
                            tracker.track("view_road_assistance_request_issues_page")
                            uiEvent.tryEmit(RoadAssistanceFormEffect.ShowIssueTypes(result.value))
                        }
                        is Result.Failure -> {
                            Timber.i("Issue types load failed with error ${result.error}")
                            tracker.track("view_road_assistance_request_issues_err")
                            uiEvent.tryEmit(RoadAssistanceFormEffect.ShowIssueTypesError)
                        }
                    }
                }
            }
            is RoadAssistanceFormEvent.IssueTypeSelected -> {
                // Selection is only tracked here and changes no state.
                tracker.track("select_road_assistance_request_issuetype")
            }
        }
    }

    private fun buildFormState(phone: SecretString?, issueTypeLoading: Boolean): RoadAssistanceFormState.Form {
        // A null phone counts as invalid without calling the validator.
        val isPhoneValid = phone != null && PhoneNumberValidator.isValid(phone)
        return RoadAssistanceFormState.Form(
            vehicle = formData.insurance.vehicle,
            address = formData.locationDescription,
            phone = phone,
            isPhoneInvalid = !phone?.value.isNullOrEmpty() && !isPhoneValid,
            canSend = isPhoneValid && !issueTypeLoading,
            isIssueTypeLoading = issueTypeLoading
        )
    }

    companion object
}
