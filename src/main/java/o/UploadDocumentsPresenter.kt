/*
 * A ViewModel for a contact and documents screen: it merges motor and home insurance streams into
 * one DocumentsState and turns user taps into state changes or one-shot ContactEvents.
 * documentsState stays null until the combined flow first emits, and every later change is a copy
 * of the current value. Dialogs and the selected document source live in that state, while
 * navigation-like actions go out through contactEvents. Analytics calls go through eventTracker
 * before the matching state change or emission.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.home.save.HomeProductType
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class UploadDocumentsPresenter @Inject constructor(
    savedStateHandle: SavedStateHandle,
    motorInsuranceSource: MotorInsuranceSource,
    homeInsuranceSource: HomeInsuranceSource,
    private val eventTracker: EventTracker,
    private val customerInfoProvider: CustomerInfoProvider,
    private val motorInsuranceFilter: MotorInsuranceFilter,
    private val contactActions: ContactActions,
    private val homeInsuranceIdsSource: HomeInsuranceIdsSource
) : ViewModel() {
    /**
     * tryEmit on this flow never suspends and never fails: with 100 extra slots and DROP_OLDEST,
     * the oldest event is discarded once the buffer is full. With no replay, an event emitted
     * while nothing is collecting is lost.
     */
    val contactEvents = MutableSharedFlow<ContactEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A null value means the insurances have not loaded yet. Because each update uses
     * current?.copy, any dialog or source change requested before loading is ignored.
     */
    val documentsState = MutableStateFlow<DocumentsState?>(null)

    init {
        // The page view is tracked only once per saved state
        if (savedStateHandle.get<Boolean>(SEND_VIEW_PAGE_TAG) != true) {
            eventTracker.track("view_contact_page")
            // The flag is written right after tracking, so a ViewModel rebuilt from the same
            // SavedStateHandle skips the event.
            savedStateHandle[SEND_VIEW_PAGE_TAG] = true
        }
        val motorFlow = motorInsuranceSource.insurances()
        val homeFlow = homeInsuranceSource.insurances()
        // combine runs onInsurancesResult each time either source emits, using the latest value of
        // the other. After catch handles an error the flow completes, so no further insurance
        // updates arrive.
        combine(motorFlow, homeFlow, ::onInsurancesResult)
            .catch { onInsurancesError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Claims and RoadAssistance open a dialog by setting extra. The contact, Generic and Document
     * branches first clear extra and then set source. Dismiss clears only extra, and Cancel clears
     * only source.
     */
    fun onEvent(event: ContactEventSource) {
        when (event) {
            ContactEventSource.Claims -> {
                documentsState.update { current ->
                    current?.copy(
                        extra = DocumentsState.Dialog.Claims(REPAIR_NUMBER, ADVISOR_EMAIL, LEGAL_EMAIL)
                    )
                }
            }

            ContactEventSource.Legal -> {
                contactEvents.tryEmit(
                    ContactEvent.Legal(
                        legalPhone = LEGAL_NUMBER,
                        isAdvisorUnavailable = false,
                        legalEmail = CLIENTI_EMAIL,
                        customerCode = customerInfoProvider.customerCode(),
                        openingHours = null
                    )
                )
            }

            ContactEventSource.Complaints -> {
                contactEvents.tryEmit(
                    ContactEvent.Complaints(
                        contactEmail = CONTACT_EMAIL,
                        legalEmail = COMPLAINTS_CERTIFIED_EMAIL
                    )
                )
            }

            ContactEventSource.Privacy -> {
                contactEvents.tryEmit(ContactEvent.Privacy(PRIVACY_EMAIL))
            }

            is ContactEventSource.RoadAssistance -> {
                // The item is captured outside the update lambda, which may run more than once if
                // another update races it.
                val item = event.item
                documentsState.update { current ->
                    current?.copy(extra = DocumentsState.Dialog.RoadAssistance(item))
                }
            }

            ContactEventSource.RepairNumber -> {
                eventTracker.track("tap_repair_number_home", "source" to "contact")
                contactEvents.tryEmit(ContactEvent.Faq)
            }

            ContactEventSource.LegalNumber -> {
                eventTracker.track("tap_legal_number_home")
                contactEvents.tryEmit(ContactEvent.LegalNumber)
            }

            ContactEventSource.FaqSection -> {
                eventTracker.track("tap_entry_point_faq_section")
                contactEvents.tryEmit(ContactEvent.FaqSection)
            }

            is ContactEventSource.EmailContact -> {
                // Tracking happens before the state changes, so the event is recorded even while
                // documentsState is still null.
                eventTracker.track("tap_email_contact", "contact_email" to event.address)
                updateState()
                updateDocuments(source = DocumentsState.Source.Email(event.address))
            }

            is ContactEventSource.PhoneContact -> {
                eventTracker.track("tap_call_contact", "contact_phone_number" to event.number)
                updateState()
                contactActions.call(event.number)
            }

            ContactEventSource.Generic -> {
                updateState()
                updateDocuments(source = DocumentsState.Source.Generic)
            }

            ContactEventSource.Dismiss -> {
                updateState()
            }

            ContactEventSource.Cancel -> {
                updateDocuments(null)
            }

            is ContactEventSource.Document -> {
                val insurance = event.insurance
                updateState()
                updateDocuments(source = DocumentsState.Source.Insurance(insurance))
            }
        }
    }

    /**
     * Passing null clears the source and leaves extra unchanged.
     */
    private fun updateDocuments(source: DocumentsState.Source?) {
        documentsState.update { current ->
            current?.copy(source = source)
        }
    }

    private fun updateState() {
        documentsState.update { current ->
            current?.copy(extra = null)
        }
    }

    /**
     * This replaces the whole state, so any open dialog or chosen source is dropped whenever
     * either insurance list emits again.
     */
    private suspend fun onInsurancesResult(motor: List<Insurance>, home: List<HomeInsurance>) {
        val documents = loadDocuments(motor)
        val insuranceRelated = isInsuranceRelated(home)
        documentsState.value = DocumentsState(documents, insuranceRelated)
    }

    /**
     * The error is wrapped before logging, and an empty, non-related state is published so that
     * the screen leaves its null loading state.
     */
    private fun onInsurancesError(throwable: Throwable) {
        logError(IllegalStateException(throwable))
        documentsState.value = DocumentsState(emptyList(), false)
    }

    /**
     * The ids are fetched again on every combined emission. An empty list gives false. For
     * example, with fetched ids containing A, an insurance A of type Standard gives true, while A
     * of any other product type gives false.
     */
    private suspend fun isInsuranceRelated(
        insurances: List<HomeInsurance>
    ): Boolean {
        val insuranceIds = homeInsuranceIdsSource.fetchIds()
        return insurances.any { insurance ->
            insuranceIds.contains(insurance.id) && insurance.productType is HomeProductType.Standard
        }
    }

    /**
     * The early return only skips the sort and map, which would also give an empty list.
     */
    private fun loadDocuments(motor: List<Insurance>): List<DocumentItem> {
        val motorIssuers = motorInsuranceFilter.filter(motor, false)
        if (motorIssuers.isEmpty()) {
            return emptyList()
        }
        // Newest insurances first
        return motorIssuers
            .sortedByDescending { it.creationDate }
            .map { insurance ->
                DocumentItem(
                    insurance = insurance,
                    options = insurance.issuingCompany.roadAssistancePhoneNumbers.toImmutableList()
                )
            }
    }

    /**
     * The phone numbers and addresses here are passed unchanged into the Claims dialog and the
     * Legal, Complaints and Privacy events.
     */
    companion object {
        private const val LEGAL_NUMBER = "00 000 000 02"
        private const val REPAIR_NUMBER = "00 000 000 01"
        private const val ADVISOR_EMAIL = "claims@insurer.example"
        private const val LEGAL_EMAIL = "claims@certified.insurer.example"
        private const val CONTACT_EMAIL = "reports@insurer.example"
        private const val COMPLAINTS_CERTIFIED_EMAIL = "company@legalmail.example"
        private const val CLIENTI_EMAIL = "customers@insurer.example"
        private const val PRIVACY_EMAIL = "privacy@insurer.example"

        /**
         * This key is stored in the SavedStateHandle, and only the value true suppresses the
         * page-view event.
         */
        private const val SEND_VIEW_PAGE_TAG = "sent_view_page_event"
    }
}
