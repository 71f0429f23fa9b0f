/*
 * Drives a road-assistance request form: `state` holds the current screen (Editing, Loading, Sent
 * or Failed), and `effects` carries one-off signals such as errors or the issue-type chooser. UI
 * events arrive through onEvent. Sending and issue-type loading run as coroutines in the presenter
 * scope and rewrite `state` as they go. Most steps rebuild Editing through newEditingState and
 * read it back through currentEditing, so they only work while the form is in Editing.
 */
package o

import it.prima.feature.roadassistance.domain.ClaimIssueType
import it.prima.feature.roadassistance.form.RoadAssistanceFormData
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class RoadAssistanceRequestPresenter @Inject constructor(
    private val formData: RoadAssistanceFormData,
    private val issueTypeRepository: IssueTypeRepository,
    private val requestRepository: RoadAssistanceRepository,
    private val phoneValidator: PhoneValidator,
    private val tracker: Tracker
) : BasePresenter() {

    /**
     * Begins as Editing with the insurance's stored phone and phoneEdited false, so sending is
     * enabled only if that phone validates.
     */
    @JvmField
    val state = MutableStateFlow<FormState>(newEditingState(formData.insurance.mobilePhone, false))

    /**
     * A phone that fails validation shows the error unless isNullOrEmpty reports it empty, and it
     * disables sending. A valid phone still leaves sending disabled whenever phoneEdited is true.
     */
    private fun newEditingState(phone: SecretString?, phoneEdited: Boolean): FormState.Editing {
        val isPhoneValid = phone != null && phoneValidator.isValid(phone.value)
        return FormState.Editing(
            vehicle = formData.insurance.vehicle,
            locationDescription = formData.locationDescription,
            phone = phone,
            showPhoneNotValidError = phone.isNullOrEmpty().not() && !isPhoneValid,
            sendRequestEnabled = isPhoneValid && !phoneEdited,
            phoneEdited = phoneEdited
        )
    }

    /**
     * Throws while the state is Loading, Sent or Failed, so every caller must run only while the
     * form is editable.
     */
    private fun currentEditing() = state.value as? FormState.Editing
        ?: throw IllegalStateException("The current state should be ${FormState.Editing::class.java}. " +
            "Actual class ${state.value.javaClass}")

    /**
     * tryEmit never suspends here: once the 100 slots are full, the oldest undelivered effect is
     * dropped. Effects emitted while nothing collects are lost, since there is no replay.
     */
    @JvmField
    val effects = MutableSharedFlow<Effect>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    open fun onEvent(event: Event) {
        when (event) {
            is Event.SendClicked -> {
                log("Send request button clicked")
                // Records only whether an issue type was chosen, not which one.
                tracker.track("tap_road_assistance_send_request", "issue_type_selected" to (event.issueType != null))
                presenterScope().launch {
                    sendRequest(event.phone, event.issueType)
                }
            }
            Event.IssueTypeClicked -> {
                log("Issue type container clicked")
                tracker.track("tap_road_assistance_request_issues_btn")
                loadIssueTypes()
            }
            is Event.PhoneEdited -> {
                // Tracked at most once per presenter, and only when a stored phone exists and the
                // new value differs from it.
                if (formData.insurance.mobilePhone != null && event.phone != formData.insurance.mobilePhone &&
                    phoneEditedTracked.not()
                ) {
                    tracker.track("edit_road_assistance_form_number")
                    phoneEditedTracked = true
                }
                val currentEditing = currentEditing()
                // Revalidates the new phone but keeps the existing phoneEdited flag.
                state.value = newEditingState(event.phone, currentEditing.phoneEdited)
            }
            is Event.IssueTypeSelected -> {
                tracker.track("select_road_assistance_request_issuetype")
            }
        }
    }

    /**
     * Counts failed sends for the presenter's whole life; a success does not reset it.
     */
    private var sendAttempts = 0
    private var phoneEditedTracked = false

    private suspend fun sendRequest(phone: String, issueType: ClaimIssueType?) {
        // Captured before switching to Loading, so a failure that can still be retried restores
        // exactly this form.
        val currentEditing = currentEditing()
        log("Send road assistance request. Phone: $phone, issueType: ${issueType?.slug}")
        state.value = FormState.Loading
        when (val result = requestRepository.sendRequest(formData.insurance.id, issueType, formData.location, phone)) {
            is Result.Success -> {
                val request = result.value.toRoadAssistanceRequest(originalInsurance = formData.insurance)
                log("The road assistance request was successful. Request: $request")
                state.value = FormState.Sent(request)
            }
            is Result.Failure -> {
                log("The road assistance request failed. Error: ${result.error}")
                // With one to three failures the form returns to Editing with ShowError. The
                // fourth failure makes sendAttempts 4, which is greater than 3, so the state moves
                // to Failed.
                sendAttempts++
                if (sendAttempts > 3) {
                    // more than 3 failed attempts: switch to the failed state
                    state.value = FormState.Failed(formData.insurance)
                } else {
                    state.value = currentEditing
                    tracker.track("view_road_assistance_request_error")
                    effects.tryEmit(Effect.ShowError)
                }
            }
        }
    }

    private fun loadIssueTypes() {
        presenterScope().launch {
            log("Loading issue types")
            // Rebuilding with phoneEdited true disables sending while the load runs. The next
            // rebuild uses false, which re-enables sending for a valid phone and discards any
            // earlier phoneEdited value.
            state.value = newEditingState(currentEditing().phone, true)
            val result = issueTypeRepository.getIssueTypes()
            state.value = newEditingState(currentEditing().phone, false)
            when (result) {
                is Result.Success -> {
                    val issueTypes = result.value
                    // An empty list is logged as an error but is still sent to the chooser.
                    if (issueTypes.isEmpty()) {
                        logError(IllegalStateException("Obtained an empty list of issue types"))
                    }
                    log("Issue types loaded, opening the chooser")
                    tracker.track("view_road_assistance_request_issues_page")
                    effects.tryEmit(Effect.ShowIssueTypes(issueTypes))
                }
                is Result.Failure -> {
                    log("Issue types load failed with error ${result.error}")
                    tracker.track("view_road_assistance_request_issues_err")
                    effects.tryEmit(Effect.IssueTypesError)
                }
            }
        }
    }

    init {
        // Runs after every property above has been initialized, tracking the form view once per
        // presenter.
        tracker.track("view_road_assistance_request_form")
    }

    companion object
}
