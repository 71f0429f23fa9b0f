/*
 * Runs the owner form of a quote flow. It builds a first ViewState, either from saved bytes or
 * from configuration and owner data, then updates it from UI actions and turns it into step
 * output. The state lives in the base class through emit and exposeState. The init block copies
 * every non-null state into the SavedStateHandle as ProtoBuf bytes, so a recreated instance
 * decodes that state instead of rebuilding it. accept decides whether the form is complete;
 * prepareData then returns owner output, flags a phone error, or sends a no-license owner through
 * the navigator.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.welralin.RequestFullQuoteData
import it.prima.feature.welralin.WelraLinStepOutputData
import it.prima.feature.welralin.domain.WelraLinConfiguration
import it.prima.feature.welralin.domain.WelraLinConfigurationValue
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.feature.welralin.owner.DropdownViewState
import it.prima.feature.welralin.owner.OwnerData
import it.prima.feature.welralin.owner.SelectedLicenseViewState
import it.prima.feature.welralin.owner.ViewState
import it.prima.feature.quotation.motor.person.License
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.serialization.protobuf.ProtoBuf
import shared.AnalyticsTracker
import welralin.WelraLinStepViewModel

@HiltViewModel
internal open class WelraLinOwnerStep @Inject constructor(
    private val viewStateStore: SavedStateHandle,
    private val navigator: FullQuoteRequestNotifier,
    private val linkProvider: ExternalLinkProvider,
    private val configuration: WelraLinConfiguration,
    private val vehicleType: Vehicle.Type,
    @Named("owner-plate-number") private val plateNumber: SecretString,
    private val clock: Provider<ZonedDateTime>,
    private val tracker: AnalyticsTracker,
    private val phoneValidator: PhoneValidator,
    private val ownerData: OwnerData,
    proceedEnabledNotifier: ProceedEnabledNotifier,
    stepOutputCallback: DayOfWeek,
) : WelraLinStepViewModel<ViewState>(proceedEnabledNotifier, stepOutputCallback) {
    /**
     * One-off effects for the UI, such as opening a link. tryEmit never suspends here: once a
     * collector falls 100 effects behind, the oldest effect is discarded rather than blocking
     * onEvent.
     */
    @JvmField
    val events = MutableSharedFlow<OwnerEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        val storedViewState = viewStateStore.get<ByteArray>("viewState")

        // Saved bytes exist only when the instance is recreated, so the page-view event is tracked
        // once, on the first visit.
        if (storedViewState == null) {
            tracker.track("view_page_data_fq")
        }

        // Persists every state change so it can be restored later.
        exposeState().filterNotNull()
            .onEach {
                // Written under the same "viewState" key that init reads, so the latest state
                // survives process death.
                viewStateStore["viewState"] = ProtoBuf.encodeToByteArray(ViewState.serializer(), it)
            }
            .launchIn(viewModelScope)

        // The first state is set asynchronously, so exposeState() stays null until this completes.
        viewModelScope.launch {
            // Until this launch finishes, exposeState() holds null, and any onEvent call would
            // fail inside currentState.
            emit(loadViewState(storedViewState))
        }
    }

    /**
     * Hides the null that appears before loading, so collectors only see real states.
     */
    val viewState: Flow<ViewState>
        get() = exposeState().filterNotNull()

    private suspend fun loadViewState(storedViewState: ByteArray?): ViewState {
        val restoredViewState = storedViewState?.let {
            ProtoBuf.decodeFromByteArray(ViewState.serializer(), it)
        }
        // A restored state wins outright: configuration and owner data are not consulted again.
        if (restoredViewState != null) return restoredViewState

        val occupationValues = configuration.occupationValues

        // Vans get the activity dropdown and every other type gets the occupation dropdown, so
        // exactly one of the two is visible. The hidden one stays unselected.
        return ViewState(
            occupation = DropdownViewState(
                isVisible = vehicleType != Vehicle.Type.Van,
                values = occupationValues,
                selected = if (vehicleType != Vehicle.Type.Van) {
                    configuration.occupationValues
                        .findConfigurationValue(ownerData.occupation?.rawValue)
                } else {
                    null
                },
            ),
            activity = vehicleActivityState(),
            civilStatus = DropdownViewState(
                isVisible = true,
                values = configuration.civilStatusValues,
                selected = configuration.civilStatusValues
                    .findConfigurationValue(ownerData.civilStatus?.rawValue),
            ),
            selectedLicense = when (val license = ownerData.license) {
                is License.Year -> {
                    // A prefilled license year survives only if it falls in the offered range;
                    // otherwise the license starts unselected.
                    SelectedLicenseViewState.Year(license.year)
                        .takeIf { license.year in ownerData.birthDate.birthYears }
                }

                License.No -> SelectedLicenseViewState.NoLicense

                // Unknown leaves the license unselected, so accept stays false until the user
                // picks one.
                License.Unknown -> null
            },
            possibleLicenseYears = ownerData.birthDate.birthYears,
            isNoLicenseWarningShown = ownerData.license == License.No,
            phoneNumber = ownerData.mobilePhone?.value
                ?.takeIf { phone -> phone.length <= 10 && phone.all { it.isDigit() } }
                ?.let { SecretString(it) },
            isCommercialCheckboxChecked = false,
            isPrivacyCheckboxChecked = false,
            showPhoneNumberError = false,
        )
    }

    /**
     * Lists every year from the 18th birthday through the current year, inclusive. For example, if
     * the 18th birthday fell in year Y and today is in year Y+3, the list holds Y, Y+1, Y+2 and
     * Y+3.
     */
    private val LocalDate.birthYears: List<Int>
        get() {
            val currentDate = clock.get().toLocalDate()
            val startDate = plusYears(MinimumDrivingAge)

            // An owner younger than MinimumDrivingAge gets no selectable years.
            if (currentDate < startDate) return emptyList()
            return (startDate.year..currentDate.year).toList()
        }

    /**
     * Throws if called before the first state has been emitted.
     */
    private val currentState: ViewState
        get() = checkNotNull(exposeState().value)

    final override suspend fun prepareData(state: ViewState): WelraLinStepOutputData.Owner? {
        tracker.track("tap_button_forward_data_fq", trackingLabel)

        // The phone check runs before the license check, so an invalid number is flagged even for
        // an owner without a license.
        if (!checkNotNull(state.phoneNumber).isValidForSubmit()) {
            tracker.track("view_error_telephone_data_fq")

            emit(
                state.copy(
                    showPhoneNumberError = true,
                )
            )

            // Returning null yields no output; the emitted error flag stays until the next
            // PhoneNumberChanged clears it.
            return null
        }

        // Without a license the flow is diverted using plateNumber rather than the entered
        // number, and no output is produced.
        if (state.selectedLicense == SelectedLicenseViewState.NoLicense) {
            navigator.navigate(
                RequestFullQuoteData(
                    token = plateNumber,
                    kind = RequestFullQuoteData.Kind.OWNER,
                    status = RequestFullQuoteData.Status.NO_LICENSE,
                )
            )

            return null
        }

        val activityOccupation = if (state.activity.isVisible) {
            // Right carries the van activity and Left carries the occupation, matching whichever
            // dropdown was visible.
            Either.Right(checkNotNull(state.activity.selected))
        } else {
            Either.Left(checkNotNull(state.occupation.selected))
        }

        // The license cast cannot meet NoLicense here, which returned earlier; a null license
        // would fail checkNotNull.
        return WelraLinStepOutputData.Owner(
            occupationOrActivity = activityOccupation,
            licenseYear = checkNotNull(state.selectedLicense as? SelectedLicenseViewState.Year).year,
            civilStatus = checkNotNull(state.civilStatus.selected),
            phoneNumber = checkNotNull(state.phoneNumber),
            userPrivacyCommercial = state.isCommercialCheckboxChecked,
        )
    }

    /**
     * A hidden dropdown needs no selection. The license can be a year or NoLicense, and the
     * privacy checkbox must be ticked; the commercial one is optional.
     */
    final override fun accept(state: ViewState): Boolean {
        return with(state) {
            phoneNumber.isValidForCompletion() &&
                    (!occupation.isVisible || occupation.selected != null) &&
                    (!activity.isVisible || activity.selected != null) &&
                    (!civilStatus.isVisible || civilStatus.selected != null) &&
                    selectedLicense != null &&
                    isPrivacyCheckboxChecked
        }
    }

    @Suppress("CyclomaticComplexMethod")
    open fun onEvent(event: OwnerAction) {
        // Each branch copies currentState, changing only its own fields, and emits the result;
        // that emit then triggers persistence.
        when (event) {
            is OwnerAction.PhoneNumberChanged -> {
                // Typing clears any phone error shown by a failed submit.
                emit(currentState.copy(phoneNumber = event.phone, showPhoneNumberError = false))
            }

            is OwnerAction.OccupationSelected -> {
                emit(
                    currentState.copy(
                        occupation = currentState.occupation.select(event.value)
                    )
                )
            }

            is OwnerAction.ActivitySelected -> {
                emit(
                    currentState.copy(
                        activity = currentState.activity.select(event.value)
                    )
                )
            }

            is OwnerAction.CivilStatusSelected -> {
                emit(
                    currentState.copy(
                        civilStatus = currentState.civilStatus.select(event.value)
                    )
                )
            }

            is OwnerAction.LicenseYearSelected -> {
                // Picking a year hides the warning that NoLicenseSelected showed.
                emit(
                    currentState.copy(
                        selectedLicense = SelectedLicenseViewState.Year(event.value),
                        isNoLicenseWarningShown = false,
                    )
                )
            }

            is OwnerAction.NoLicenseSelected -> {
                tracker.track("view_warning_license_data_fq")

                emit(
                    currentState.copy(
                        selectedLicense = SelectedLicenseViewState.NoLicense,
                        isNoLicenseWarningShown = true,
                    )
                )
            }

            OwnerAction.PrivacyLinkClicked -> {
                // Sends an effect and leaves the state unchanged.
                events.tryEmit(OwnerEffect.OpenLink(linkProvider.getLink(ExternalLinkDefaults.ExternalLinkType.PRIVACY)))
            }

            is OwnerAction.CommercialCheckboxChanged -> {
                emit(currentState.copy(isCommercialCheckboxChecked = event.value))
            }

            is OwnerAction.PrivacyCheckboxChanged -> {
                emit(currentState.copy(isPrivacyCheckboxChecked = event.value))
            }
        }
    }

    private suspend fun vehicleActivityState(): DropdownViewState<WelraLinVehicleActivity> {
        return DropdownViewState(
            isVisible = vehicleType == Vehicle.Type.Van,
            values = configuration.vehicleActivityValues,
            selected = if (vehicleType == Vehicle.Type.Van) resolveVehicleActivity() else null,
        )
    }

    private suspend fun resolveVehicleActivity(): WelraLinVehicleActivity? {
        // Cancellation is rethrown so the coroutine still stops. Any other failure becomes null,
        // leaving the activity unselected.
        val activity = runCatching { phoneValidator.validate(plateNumber) }
            .onFailure { if (it is CancellationException) throw it }.getOrNull()

        return configuration.vehicleActivityValues
            .findConfigurationValue(activity?.rawValue)
    }

    /**
     * A null id returns null without searching. Otherwise the first value with an equal id is
     * returned, or null if none matches.
     */
    private fun <T : WelraLinConfigurationValue> List<T>.findConfigurationValue(id: String?): T? {
        if (id == null) return null

        return find { it.id == id }
    }

    companion object {
        @JvmField
        var trackingLabel = "companies" to "all"
        /**
         * Used by birthYears as the number of years added to the birth date.
         */
        private const val MinimumDrivingAge = 18L
    }
}
