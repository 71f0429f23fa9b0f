/*
 * Holds the contacts tab's state and turns each ContactsViewEvent into a state change, a one-shot
 * effect or a PhoneDialer call. The state starts empty and is filled from the motor and home
 * insurance stores, which it follows from construction on. The claims office dialog and requested
 * actions, such as opening the claim report, stay in the state until a dismissal or ActionHandled
 * clears them. Simple info dialogs go out as effects instead.
 */
package common

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.contacts.RoadAssistanceContact
import it.prima.feature.contacts.ViewEffect
import it.prima.feature.contacts.ViewState
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import o.HomeInsuranceDataSource
import o.InsuranceStore
import timber.log.Timber

/**
 * The contacts tab: the contacts dialogs come as effects, the claims sheet and the screen asked
 * for are part of the state until the fragment reports them handled.
 */
@HiltViewModel
class ContactsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val phoneDialer: PhoneDialer,
    insuranceStore: InsuranceStore,
    homeInsuranceDataSource: HomeInsuranceDataSource,
) : ViewModel() {
    /**
     * Starts non-null with no road assistance rows, no home entries and nothing pending, so
     * updateState always has a state to change.
     */
    private val _viewState = MutableStateFlow<ViewState?>(
        ViewState(
            roadAssistanceObservers = emptyList(),
            canShowInsurance = false,
            newClaimsViewAction = null,
            onClaimsViewActionRequested = null,
        )
    )
    val viewState: StateFlow<ViewState?> get() = _viewState

    /**
     * catch logs a store error and ends the collection, so after an error the rows no longer
     * follow the stores.
     */
    init {
        // The road assistance numbers of each motor insurance, newest first, and the home
        // insurance entries for home insurance holders; a row keeps its expansion across updates.
        combine(insuranceStore.observeAll(), homeInsuranceDataSource.observeAll()) { insurances, homeInsurances ->
            updateState {
                // Each emission of either store rebuilds every row. A row is expanded again only
                // if a row with the same insurance id was expanded before, so a new insurance
                // starts collapsed. Each number becomes one string: description X and number 123
                // give "X: 123".
                copy(
                    roadAssistanceObservers = insurances.sortedByDescending { it.creationDate }.map { insurance ->
                        RoadAssistanceContact(
                            insuranceId = insurance.id,
                            title = insurance.vehicle.plateNumber.value,
                            phoneNumbers = insurance.issuingCompany.roadAssistancePhoneNumbers
                                .map { "${it.description}: ${it.phoneNumber}" },
                            expanded = roadAssistanceObservers.any { it.insuranceId == insurance.id && it.expanded },
                        )
                    },
                    canShowInsurance = homeInsurances.isNotEmpty(),
                )
            }
        }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    /**
     * With no replay, an effect sent while nobody collects is lost. With a slow collector, more
     * than 100 pending effects drop the oldest, so emitting never suspends.
     */
    private val _viewEffect = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val viewEffect: Flow<ViewEffect> get() = _viewEffect

    fun onEvent(event: ContactsViewEvent) {
        when (event) {
            // Opens the claims office dialog by putting its phone number and e-mail into the
            // state. It stays until dismissed or until the claim report is requested.
            ContactsViewEvent.ClaimsRoadAssistanceInfoRequest -> updateState {
                copy(
                    newClaimsViewAction = ViewState.NewClaimsViewAction.ClaimsOffice(
                        context.getString(R.string.contacts_claims_office_phone),
                        context.getString(R.string.contacts_claims_office_email),
                    )
                )
            }
            ContactsViewEvent.CustomerCareInfoRequest -> send(
                ViewEffect.RoadAssistanceOptions(
                    customerCarePhone = context.getString(R.string.contacts_customer_care_phone),
                    customerCarePhoneRateNotice = true,
                    roadAssistancePhone = context.getString(R.string.contacts_customer_care_email),
                    webLink = context.getString(R.string.contacts_customer_care_web_link),
                )
            )
            ContactsViewEvent.ComplaintsInfoRequest -> send(
                ViewEffect.Complaints(
                    context.getString(R.string.contacts_ivass_email),
                    context.getString(R.string.contacts_complaints_email),
                )
            )
            ContactsViewEvent.AppDataInfoRequest -> send(
                ViewEffect.AppDataInfo(context.getString(R.string.contacts_data_info_email))
            )
            ContactsViewEvent.MotorClaimsFaqsInfoRequest -> send(ViewEffect.MotorClaimsFaqs)
            ContactsViewEvent.InsuranceClaimsInfoRequest -> send(ViewEffect.HomeAssistanceRepairs)
            ContactsViewEvent.InsuranceClaimsViewActionRequest -> updateState {
                copy(onClaimsViewActionRequested = ViewState.ClaimsViewActionRequested.CymeLioAction)
            }
            // Acts only while the claims office dialog is open: it closes the dialog and asks for
            // the claim report with the office's e-mail. Otherwise the state is left as it was.
            ContactsViewEvent.ClaimsReportViewActionRequest -> updateState {
                val office = newClaimsViewAction as? ViewState.NewClaimsViewAction.ClaimsOffice
                if (office == null) {
                    this
                } else {
                    copy(
                        newClaimsViewAction = null,
                        onClaimsViewActionRequested = ViewState.ClaimsViewActionRequested.ClaimsReportAction(office.email),
                    )
                }
            }
            is ContactsViewEvent.RoadAssistanceRequested -> updateState {
                // Closes the dialog and asks the fragment to start road assistance for the chosen
                // insurance.
                copy(
                    newClaimsViewAction = null,
                    onClaimsViewActionRequested =
                        ViewState.ClaimsViewActionRequested.ClaimsRoadAssistanceAction(event.insurance),
                )
            }
            ContactsViewEvent.ContactsDialogDismissed -> updateState { copy(newClaimsViewAction = null) }
            ContactsViewEvent.ActionHandled -> updateState { copy(onClaimsViewActionRequested = null) }
            is ContactsViewEvent.RoadAssistanceExpandRequest -> updateState {
                // Flips only the row with the tapped contact's insurance id; the others keep their
                // expansion.
                copy(
                    roadAssistanceObservers = roadAssistanceObservers.map {
                        if (it.insuranceId == event.contact.insuranceId) it.copy(expanded = !it.expanded) else it
                    }
                )
            }
            is ContactsViewEvent.ContactsDialogPhoneNumberClicked -> phoneDialer.dial(event.phoneNumber)
            is ContactsViewEvent.ContactsDialogEmailClicked -> phoneDialer.sendEmail(event.email)
        }
    }

    private fun updateState(change: ViewState.() -> ViewState) {
        // A null state stays null. The change runs inside update, which may call it again if the
        // state changed meanwhile.
        _viewState.update { it?.change() }
    }

    private fun send(effect: ViewEffect) {
        // tryEmit does not suspend, so onEvent can send without a coroutine.
        _viewEffect.tryEmit(effect)
    }
}
