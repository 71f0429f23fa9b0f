package it.prima.feature.welralin.owner

import it.prima.domain.motor.welralin.model.WelraLinConfiguration
import it.prima.domain.motor.welralin.model.WelraLinConfigurationValue
import it.prima.domain.motor.welralin.model.WelraLinVehicleActivity
import it.prima.domain.motor.insurance.model.License
import it.prima.domain.motor.insurance.model.Vehicle
import it.prima.domain.motor.insurance.model.VehicleActivity
import it.prima.feature.welralin.WelraLinStepOutputData
import it.prima.feature.welralin.RequestFullQuoteData
import it.prima.secret.SecretString
import `j$`.time.LocalDate
import `j$`.time.ZonedDateTime
import o.BaseProgressIndicator
import o.`BodyShopsViewModel_HiltModules$KeyModule`
import o.Constraints
import o.`Solraren$$ExternalSyntheticLambda8`
import o.ExternalBridgeInterface
import o.`FindOps$FindSink$OfRef$$ExternalSyntheticLambda0`
import o.`InsuranceStatus$Active`
import o.`LegalNote$Creator`
import o.`MediaSessionManager$OnMediaKeyEventSessionChangedListener`
import o.`OverlayViewModel$currentSnapshotActivityLifecycleObserver$1`
import o.RippleContainer
import o.TransitionManager
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$getDrawableState`
import o.dispatchApplyWindowInsets
import o.getAdSelectionId
import o.hideChild
import o.isBroadcast
import o.moveToNext
import o.`parseObject$getDrawableState`
import o.performOptionsMenuClosed
import o.readColor
import o.sendToBackend
import o.setCardElevation
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.yield_
import kotlin.coroutines.cancellation.CancellationException

open class WelraLinOwnerViewModel @setCardElevation constructor(
    private val savedStateHandle: `LegalNote$Creator`,
    private val navigator: BaseProgressIndicator,
    private val websiteLinks: `BodyShopsViewModel_HiltModules$KeyModule`,
    private val configuration: WelraLinConfiguration,
    private val vehicleType: Vehicle.Type,
    private val vehicleReference: SecretString,
    private val now: isBroadcast<ZonedDateTime>,
    private val tracker: Constraints,
    private val getVehicleActivity: getAdSelectionId,
    private val ownerData: OwnerData,
    dispatchers: dispatchApplyWindowInsets,
    logger: moveToNext
) : `Solraren$$ExternalSyntheticLambda8`(dispatchers, logger) {

    val events: setScrollX<TransitionManager> =
        setScrollY.getDrawableState(0, 100, setLockTaskFeatures.DROP_OLDEST)

    init {
        val savedViewState = savedStateHandle.cancel("viewState") as ByteArray?
        if (savedViewState == null) {
            tracker.startPreview("view_page_data_fq")
        }

        // Stores every emitted view state in the saved state handle
        val persistedViewStates =
            `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(
                `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$getDrawableState`(getDrawableState_3)
            ) { viewState: ViewState ->
                savedStateHandle.getDrawableState(
                    "viewState",
                    yield_.GooglePayLifecycleObserver.startPreview(ViewState.serializer(), viewState)
                )
            }
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
            `parseObject$getDrawableState`(persistedViewStates, null)
        )

        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT
        ) {
            currentState = initialViewState(savedViewState)
        }
    }

    private suspend fun initialViewState(savedViewState: ByteArray?): ViewState {
        if (savedViewState != null) {
            val restored = yield_.GooglePayLifecycleObserver.GooglePayLifecycleObserver(
                ViewState.serializer(), savedViewState
            )
            if (restored != null) {
                return restored
            }
        }

        val occupations = configuration.cancel()
        val isOccupationVisible = vehicleType != Vehicle.Type.Van
        val occupation = DropdownViewState(
            isOccupationVisible,
            occupations,
            if (isOccupationVisible) {
                configuration.cancel().findByCode(ownerData.occupation?.GooglePayLifecycleObserver())
            } else {
                null
            }
        )

        val activity = activityDropdown()

        val civilStatuses = configuration.GooglePayLifecycleObserver()
        val civilStatus = DropdownViewState(
            true,
            civilStatuses,
            configuration.GooglePayLifecycleObserver().findByCode(ownerData.civilStatus?.startPreview())
        )

        val selectedLicense: SelectedLicenseViewState? = when (val license = ownerData.license) {
            is License.Year -> SelectedLicenseViewState.Year(license.startPreview())
                .takeIf { licenseYears(ownerData.birthDate).contains(license.startPreview()) }

            License.No -> SelectedLicenseViewState.NoLicense
            License.Unknown -> null
        }

        // Only a number of at most 10 digits is taken over
        val phoneNumber = ownerData.mobilePhone?.value
            ?.takeIf { value -> value.length <= 10 && value.all { Character.isDigit(it) } }
            ?.let { SecretString(it) }

        return ViewState(
            occupation,
            activity,
            civilStatus,
            selectedLicense,
            licenseYears(ownerData.birthDate),
            ownerData.license == License.No,
            phoneNumber,
            false,
            false,
            false
        )
    }

    final override fun cancel(currentState: Any): Boolean {
        currentState as ViewState

        return with(currentState) {
            performOptionsMenuClosed.dispatchDisplayHint(phoneNumber).not()
                    && (occupation.isVisible.not() || occupation.selected != null)
                    && (activity.isVisible.not() || activity.selected != null)
                    && (civilStatus.isVisible.not() || civilStatus.selected != null)
                    && selectedLicense != null
                    && isPrivacyCheckboxChecked
        }
    }

    final override suspend fun getDrawableState(currentState: Any): Any? {
        currentState as ViewState

        tracker.startPreview(
            "tap_button_forward_data_fq", analyticsProperties
        )

        val phoneNumberValid = `FindOps$FindSink$OfRef$$ExternalSyntheticLambda0`
            .dispatchDisplayHint(checkNotNull(currentState.phoneNumber))

        if (phoneNumberValid.not()) {
            tracker.startPreview("view_error_telephone_data_fq")

            getDrawableState_3.cancel(
                currentState.startPreview(isPhoneNumberInvalid = true)
            )

            return null
        }

        if (currentState.selectedLicense == SelectedLicenseViewState.NoLicense) {

            navigator
                .cancel(
                    RequestFullQuoteData(
                        vehicleReference,
                        RequestFullQuoteData.dispatchDisplayHint.OWNER,
                        RequestFullQuoteData.startPreview.NO_LICENSE
                    )
                )

            return null
        }

        val vehicleActivity: hideChild = with(currentState) {
            if (this.activity.isVisible) {
                checkNotNull(this.activity.selected).let {
                    hideChild.cancel(
                        it
                    )
                }
            } else {
                checkNotNull(this.occupation.selected).let {
                    hideChild.GooglePayLifecycleObserver(
                        it
                    )
                }
            }
        }

        return WelraLinStepOutputData.Owner(
            civilStatus = checkNotNull(currentState.civilStatus.selected),
            activity = vehicleActivity,
            phoneNumber = checkNotNull(currentState.phoneNumber),
            licenseYear = checkNotNull(currentState.selectedLicense as? SelectedLicenseViewState.Year).year,
            isBusinessVehicle = currentState.isCommercialCheckboxChecked
        )
    }

    private var currentState: ViewState
        get() = checkNotNull(getDrawableState_3.dispatchDisplayHint())
        set(value) {
            getDrawableState_3.cancel(value)
        }

    fun onEvent(event: sendToBackend) {
        currentState = when (event) {
            is sendToBackend.getObbDir -> currentState.startPreview(
                occupation = DropdownViewState.cancel(currentState.occupation, event.dispatchDisplayHint)
            )

            is sendToBackend.cancel -> currentState.startPreview(
                activity = DropdownViewState.cancel(currentState.activity, event.cancel)
            )

            is sendToBackend.getDrawableState -> currentState.startPreview(
                civilStatus = DropdownViewState.cancel(currentState.civilStatus, event.GooglePayLifecycleObserver)
            )

            is sendToBackend.getSavePassword -> currentState.startPreview(
                phoneNumber = event.getDrawableState,
                isPhoneNumberInvalid = false
            )

            is sendToBackend.startPreview -> currentState.startPreview(
                selectedLicense = SelectedLicenseViewState.Year(event.startPreview),
                warningSnackbarShown = false
            )

            is sendToBackend.getCertificateNotAfter -> currentState.startPreview(isPrivacyCheckboxChecked = event.dispatchDisplayHint)

            is sendToBackend.GooglePayLifecycleObserver -> currentState.startPreview(isCommercialCheckboxChecked = event.getDrawableState)

            is sendToBackend.dispatchDisplayHint -> {
                tracker.startPreview("view_warning_license_data_fq")

                currentState.startPreview(
                    selectedLicense = SelectedLicenseViewState.NoLicense,
                    warningSnackbarShown = true
                )
            }

            sendToBackend.setIconSize -> {
                events.dispatchDisplayHint(
                    TransitionManager.getDrawableState(
                        websiteLinks.getDrawableState(
                            `OverlayViewModel$currentSnapshotActivityLifecycleObserver$1`.cancel.setMaxEms
                        )
                    )
                )
                return
            }
        }
    }

    // Preselects the vehicle activity known for the vehicle; any failure leaves it unselected
    private suspend fun selectedVehicleActivity(): WelraLinVehicleActivity? {
        val vehicleActivity: VehicleActivity? = try {
            getVehicleActivity.getDrawableState(vehicleReference)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (vehicleActivity == null) {
            return null
        }
        return configuration.getDrawableState().findByCode(vehicleActivity.GooglePayLifecycleObserver())
    }

    private suspend fun activityDropdown(): DropdownViewState<WelraLinVehicleActivity> {
        val activities = configuration.getDrawableState()
        val isActivityVisible = vehicleType == Vehicle.Type.Van
        val selectedActivity = if (isActivityVisible) selectedVehicleActivity() else null
        return DropdownViewState(isActivityVisible, activities, selectedActivity)
    }

    // Years from the 18th birthday up to the current year
    private fun licenseYears(birthDate: LocalDate): List<Int> {
        val minRequiredYear = birthDate.plusYears(18)
        val currentDate = now.getDrawableState().toLocalDate()

        if (currentDate < minRequiredYear) {
            return readColor.startPreview
        }

        return (minRequiredYear.year..currentDate.year).map { it }
    }

    companion object {
        @JvmField
        var analyticsProperties = `MediaSessionManager$OnMediaKeyEventSessionChangedListener`<String, String>(
            "companies", "all"
        )

        private fun <T : WelraLinConfigurationValue> List<T>.findByCode(code: String?): T? {
            if (code == null) {
                return null
            }
            return firstOrNull { it.dispatchDisplayHint() == code }
        }
    }
}
