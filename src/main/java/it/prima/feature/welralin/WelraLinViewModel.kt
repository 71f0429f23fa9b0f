/*
 * Drives a multi-step quote flow: plate number, then the owner step or the birth-date step
 * depending on whether any owners are stored, then the data step, whose Owner output ends the flow
 * with a side effect. Three notifier flows feed proceed-enabled changes, step outputs and
 * full-quote requests into handlers. Each handler updates a step stack, a cache of step outputs
 * and a view-state flow. Those three pieces of state are written to the SavedStateHandle under
 * "steps_stack", "output_data_cache" and "view_state", and are read back on construction so that
 * the flow can resume. Results reach the screen only through sideEffectFlow.
 */
package it.prima.feature.welralin

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.welralin.domain.WelraLinConfiguration
import it.prima.feature.welralin.domain.Owner
import it.prima.feature.welralin.owner.OwnerData
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.quotation.motor.person.License
import it.prima.feature.quotation.motor.vehicle.Vehicle
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import o.AlertController
import o.BirthDateStepOrigin
import o.WelraLinEvent
import o.WelraLinSideEffect
import o.WelraLinViewState
import o.FullQuoteRequestNotifier
import o.InsuranceStore
import o.OwnerRepository
import o.ProceedEnabledNotifier
import o.StepCompletionNotifier
import shared.AnalyticsTracker
import kotlinx.serialization.protobuf.ProtoBuf
import timber.log.Timber
import java.util.LinkedList

@HiltViewModel
internal class WelraLinViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    proceedEnabledNotifier: ProceedEnabledNotifier,
    stepCompletionNotifier: StepCompletionNotifier,
    fullQuoteRequestNotifier: FullQuoteRequestNotifier,
    private val alertFlow: AlertController,
    private val analyticEvents: AnalyticsTracker,
    private val ownerRepository: OwnerRepository,
    private val insuranceRepository: InsuranceStore,
    mgmDiscountCode: String?,
    welraLinConfiguration: WelraLinConfiguration
) : ViewModel() {

    private val mgmDiscountCode = mgmDiscountCode
    private val configuration = welraLinConfiguration

    /**
     * Starts from the saved "view_state" or, if none is saved, from a plate number step that is
     * not loading and has proceed disabled. Being a StateFlow, it drops a new value that equals
     * the current one.
     */
    val viewStateFlow: MutableStateFlow<WelraLinViewState>
    /**
     * With 100 extra slots and DROP_OLDEST, tryEmit never fails, so handlers can emit without
     * suspending. With no replay, an effect emitted while nothing collects is lost.
     */
    val sideEffectFlow = MutableSharedFlow<WelraLinSideEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The head of the LinkedList is the current step. The list is restored in its saved order, so
     * the top stays first. Elements that are not steps are filtered out, and a missing or empty
     * saved list falls back to a single plate number step.
     */
    private val stepStack: StepStack<WelraLinViewState.Step> = savedStateHandle.get<List<*>>("steps_stack")?.let {
        if (it.isNotEmpty()) StepStack(it.filterIsInstance<WelraLinViewState.Step>())
        else StepStack(listOf(WelraLinViewState.Step.PlateNumberStep(mgmDiscountCode)))
    } ?: StepStack(listOf(WelraLinViewState.Step.PlateNumberStep(mgmDiscountCode)))

    init {
        viewStateFlow  = MutableStateFlow<WelraLinViewState>(
            savedStateHandle["view_state"] ?: WelraLinViewState(isLoading = false, isProceedEnabled = false, WelraLinViewState.Step.PlateNumberStep(mgmDiscountCode))
        )
    }

    private var ownerList: List<Owner>? = null
    /**
     * Restores the protobuf bytes written by persistCache, or starts with every output null. It is
     * declared before the init block below, so it is set before any collector can run a handler.
     */
    private var stepOutputCache = savedStateHandle.get<ByteArray>("output_data_cache")?.let {
        ProtoBuf.decodeFromByteArray(StepOutputDataCache.serializer(), it)
    } ?: StepOutputDataCache()

    init {
        // Each collector runs in viewModelScope and stops when the view model is cleared.
        proceedEnabledNotifier.proceedEnabledChanges()
            .onEach(::onWelraLinProceedEnabledChanges)
            .launchIn(viewModelScope)
        stepCompletionNotifier.stepCompletions()
            .onEach(::onWelraLinStepCompleted)
            .launchIn(viewModelScope)
        fullQuoteRequestNotifier.fullQuoteRequests()
            .onEach(::onFullQuoteRequest)
            .launchIn(viewModelScope)
        // Mirrors every view-state change into the saved state, so goToStep and the proceed
        // handler never have to persist it themselves.
        viewStateFlow
            .onEach { viewState ->
                savedStateHandle["view_state"] = viewState
            }
            .launchIn(viewModelScope)
    }

    /**
     * Back moves one step down the stack, Close and Quit only emit effects, and any other event is
     * ignored here.
     */
    fun onEvent(event: WelraLinEvent) {
        when (event) {
            WelraLinEvent.BackPressed -> {
                if (stepStack.steps.isEmpty()) {
                    Timber.e(IllegalStateException("User is clicking on back button like a fool."))
                    return
                }

                // Example: with a stack of [OwnerStep, PlateNumberStep], OwnerStep is popped and
                // "tap_button_back_owner_fq" is tracked. PlateNumberStep is then shown. If the
                // popped step was the last one, peek returns null and Empty is emitted instead.
                val previousStep = stepStack.steps.pop()
                // The stack is saved after every push or pop, so a restored flow reopens on the
                // same step.
                savedStateHandle["steps_stack"] = stepStack.steps
                val analyticsEvent: String = when (previousStep) {
                    is WelraLinViewState.Step.PlateNumberStep -> "quit_platenum_fq"
                    is WelraLinViewState.Step.OwnerStep -> "tap_button_back_owner_fq"
                    is WelraLinViewState.Step.BirthDateStep -> "tap_button_back_birthdate_fq"
                    is WelraLinViewState.Step.DataStep -> "tap_button_back_data_fq"
                }
                analyticEvents.track(analyticsEvent)

                val nextStep = stepStack.steps.peek()
                if (nextStep == null) {
                    sideEffectFlow.tryEmit(WelraLinSideEffect.Empty)
                } else {
                    goToStep(nextStep)
                }
            }

            WelraLinEvent.QuitRequested -> sideEffectFlow.tryEmit(WelraLinSideEffect.Quit)
            WelraLinEvent.ClosePressed -> {
                // The analytics name comes from the step currently shown, not from the stack.
                val analyticsEvent: String = when (viewStateFlow.value.currentStep) {
                    is WelraLinViewState.Step.OwnerStep -> "quit_owner_fq"
                    is WelraLinViewState.Step.BirthDateStep -> "quit_birthdate_fq"
                    is WelraLinViewState.Step.DataStep -> "quit_data_fq"
                    is WelraLinViewState.Step.PlateNumberStep -> "quit_platenum_fq"
                }
                analyticEvents.track(analyticsEvent)
                sideEffectFlow.tryEmit(WelraLinSideEffect.Empty)
            }
            // The owner step's events are its own view model's.
            else -> Unit
        }
    }

    @Serializable
    data class StepOutputDataCache(
        val plateNumberStepOutputData: WelraLinStepOutputData.PlateNumber? = null,
        val selectOwnerStepOutputData: WelraLinStepOutputData.SelectOwner? = null,
        val birthDateStepOutputData: WelraLinStepOutputData.BirthDate? = null,
        val ownerStepOutputData: WelraLinStepOutputData.Owner? = null,
    )

    // Owners are fetched once; a failure is reported and treated as no owners.
    private suspend fun getOwners(): List<Owner> {
        /**
         * The .also binds only to the try expression, so a cached list is returned without being
         * reassigned. A failed fetch stores the empty list, and later calls then skip the
         * repository.
         */
        return ownerList ?: try {
            ownerRepository.fetch()
        } catch (e: Throwable) {
            Timber.e(RuntimeException(e))
            emptyList()
        }.also { ownerList = it }
    }

    private fun goToBirthDateStep(plateNumberStepOutputData: WelraLinStepOutputData.PlateNumber, owner: BirthDateStepOrigin) {
        val nextStep = WelraLinViewState.Step.BirthDateStep(
            plateNumberStepOutputData.plateNumber,
            owner
        )
        stepStack.steps.push(nextStep)
        savedStateHandle["steps_stack"] = stepStack.steps
        goToStep(nextStep)
    }

    private fun goToOwnerStep(plateNumberStepOutputData: WelraLinStepOutputData.PlateNumber, owners: List<Owner>) {
        val nextStep = WelraLinViewState.Step.OwnerStep(
            plateNumberStepOutputData.plateNumber,
            owners
        )
        stepStack.steps.push(nextStep)
        savedStateHandle["steps_stack"] = stepStack.steps
        goToStep(nextStep)
    }

    private fun goToDataStep(vehicleType: Vehicle.Type, ownerData: OwnerData) {
        // The plate number is read from the cache rather than from a parameter. This works because
        // the PlateNumber output is cached before any later step can complete.
        val plateNumber = stepOutputCache.plateNumberStepOutputData?.plateNumber
            ?: error("If we are at the owner step, we need to have the plate number.")

        val nextStep = WelraLinViewState.Step.DataStep(
            plateNumber, vehicleType, ownerData, configuration
        )
        stepStack.steps.push(nextStep)
        savedStateHandle["steps_stack"] = stepStack.steps
        goToStep(nextStep)
    }

    /**
     * The proceed flag is always reset to false on a step change, until the notifier reports it
     * again. isLoading is true when the step's stepCount() is above zero.
     */
    private fun goToStep(step: WelraLinViewState.Step) {
        alertFlow.collapse(false)
        val newViewState = viewStateFlow.value.copy(
            isLoading = step.stepCount() > 0,
            isProceedEnabled = false,
            currentStep = step
        )

        viewStateFlow.value = newViewState
    }

    /**
     * Must follow every reassignment of stepOutputCache. Otherwise a restored cache would lack the
     * latest output, and the error calls below could fire after the process is recreated.
     */
    private fun SavedStateHandle.persistCache() {
        this["output_data_cache"] = ProtoBuf.encodeToByteArray(StepOutputDataCache.serializer(), stepOutputCache)
    }

    /**
     * Only the proceed flag changes. The current step and the loading flag are kept.
     */
    private fun onWelraLinProceedEnabledChanges(welraLinProceedEnabled: Boolean) {
        viewStateFlow.value = viewStateFlow.value.copy (
            isProceedEnabled = welraLinProceedEnabled
        )
    }

    private fun onWelraLinStepCompleted(welraLinStepOutputData: WelraLinStepOutputData) {
        when (welraLinStepOutputData) {
            is WelraLinStepOutputData.PlateNumber -> {
                stepOutputCache = stepOutputCache.copy(plateNumberStepOutputData = welraLinStepOutputData)
                savedStateHandle.persistCache()
                // Owners are fetched inside a coroutine because getOwners suspends, so the next
                // step appears only after the fetch returns or fails.
                viewModelScope.launch {
                    val ownerList = getOwners()
                    if (ownerList.isEmpty()) {
                        goToBirthDateStep(welraLinStepOutputData, BirthDateStepOrigin.STEP_PLATE_NUMBER)
                    } else {
                        goToOwnerStep(welraLinStepOutputData, ownerList)
                    }
                }
            }

            is WelraLinStepOutputData.SelectOwner -> {
                // The birth date is cleared because the Owner branch gives a cached birth date
                // priority over the selected owner. Without this, a birth date left from an
                // earlier AddOwner path would win after going back and picking an owner.
                stepOutputCache = stepOutputCache.copy(selectOwnerStepOutputData = welraLinStepOutputData, birthDateStepOutputData = null)
                savedStateHandle.persistCache()

                when (welraLinStepOutputData) {
                    WelraLinStepOutputData.SelectOwner.AddOwner -> {
                        val plateNumberStepOutputData = stepOutputCache.plateNumberStepOutputData
                            ?: error("If we are at the owner step, we need to have the plate number")

                        // AddOwner leads to the same birth-date step as the no-owners path, but
                        // with STEP_SELECT_OWNER as its origin.
                        goToBirthDateStep(plateNumberStepOutputData, owner = BirthDateStepOrigin.STEP_SELECT_OWNER)
                    }

                    is WelraLinStepOutputData.SelectOwner.SelectedOwner -> {
                        val birthDate = welraLinStepOutputData.owner.person.birthDate
                        val license = welraLinStepOutputData.owner.person.license
                        val civilStatus = welraLinStepOutputData.owner.person.civilStatus
                        val occupation = welraLinStepOutputData.owner.person.occupation
                        val mobilePhone = welraLinStepOutputData.owner.mobilePhone

                        // Birth date, license, civil status, occupation and mobile phone are
                        // copied from the stored owner to prefill the data step.
                        val ownerData = OwnerData(
                            birthDate, license, civilStatus, occupation, mobilePhone
                        )
                        goToDataStep(welraLinStepOutputData.vehicleType, ownerData)
                    }
                }
            }

            is WelraLinStepOutputData.BirthDate -> {
                stepOutputCache = stepOutputCache.copy(birthDateStepOutputData = welraLinStepOutputData)
                savedStateHandle.persistCache()

                // No stored owner exists on this path, so only the birth date is known. The
                // license is Unknown and the other three fields are null.
                val ownerData = OwnerData(
                    welraLinStepOutputData.birthDate, License.Unknown, null, null, null
                )
                goToDataStep(welraLinStepOutputData.vehicleType, ownerData)
            }

            is WelraLinStepOutputData.Owner -> {
                stepOutputCache = stepOutputCache.copy(ownerStepOutputData = welraLinStepOutputData)
                savedStateHandle.persistCache()

                val plateNumber = stepOutputCache.plateNumberStepOutputData ?: error("Required value was null.")

                // Left holds the selected owner and Right holds the birth-date output.
                // buildWelraLinData reads the vehicle type and birth date from whichever side is
                // set.
                val ownerType: Either<WelraLinStepOutputData.SelectOwner.SelectedOwner, WelraLinStepOutputData.BirthDate> =
                    if (stepOutputCache.birthDateStepOutputData != null) {
                        Either.Right(
                            stepOutputCache.birthDateStepOutputData ?: error("Required value was null.")
                        )
                    } else {
                        // If the birth date step is null it means that we have gone through the flow up to the owner step and,
                        // thus, we have an owner to use.
                        val owner = stepOutputCache.selectOwnerStepOutputData as? WelraLinStepOutputData.SelectOwner.SelectedOwner
                            ?: error("If the birth date step is null and we have completed the fast quote flow, " +
                                "we need the selected owner output data.")
                        Either.Left(owner)
                    }

                // Without MGM eligibility, the data is built and emitted at once with null as the
                // last argument, and no insurance lookup takes place.
                if (!plateNumber.isMgmEligible) {
                    sideEffectFlow.tryEmit(WelraLinSideEffect.Data(buildWelraLinData(plateNumber, ownerType, welraLinStepOutputData, null)))
                } else {
                    viewModelScope.launch {
                        // The code comes from the relationship validation or, with a single insurance, from its MGM action.
                        val insurances = insuranceRepository.getAll()
                        // A code is read from an insurance only when exactly one insurance exists,
                        // and an injected mgmDiscountCode takes precedence over it.
                        val insuranceMgmCode = if (insurances.size == 1) getMgmCode(insurances.first()) else null
                        val welraLinData = buildWelraLinData(
                            plateNumber, ownerType, welraLinStepOutputData,
                            mgmDiscountCode ?: insuranceMgmCode
                        )
                        sideEffectFlow.tryEmit(
                            if (mgmDiscountCode == null && insurances.size > 1) {
                                WelraLinSideEffect.ChooseInsurance(welraLinData)
                            } else {
                                WelraLinSideEffect.Data(welraLinData)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun onFullQuoteRequest(requestFullQuoteData: RequestFullQuoteData) {
        // Legal persons get their own side effect; both variants carry
        // mgmDiscountCode unchanged.
        if (requestFullQuoteData.status == RequestFullQuoteData.Status.LEGAL_PERSON) {
            sideEffectFlow.tryEmit(WelraLinSideEffect.LegalPersonFullQuote(requestFullQuoteData, mgmDiscountCode))
        } else {
            sideEffectFlow.tryEmit(WelraLinSideEffect.FullQuote(requestFullQuoteData, mgmDiscountCode))
        }
    }

    /**
     * Only a holder for the LinkedList; push, pop and peek all work at its head.
     */
    private inner class StepStack<T : Parcelable>(steps: List<T>) {
        val steps = LinkedList<T>(steps)
    }

    companion object {
        /**
         * Plate number, vehicle type and birth date come from the earlier steps, and every other
         * field comes from the final Owner output.
         */
        private fun buildWelraLinData(plateNumber: WelraLinStepOutputData.PlateNumber, ownerType: Either<WelraLinStepOutputData.SelectOwner.SelectedOwner, WelraLinStepOutputData.BirthDate>, owner: WelraLinStepOutputData.Owner, firstRegistrationDate: String?) =
            WelraLinData(
                plateNumber.plateNumber,
                when (ownerType) {
                    is Either.Right -> ownerType.value.vehicleType
                    is Either.Left -> ownerType.value.vehicleType
                },
                when (ownerType) {
                    is Either.Right -> ownerType.value.birthDate
                    is Either.Left -> ownerType.value.owner.person.birthDate
                },
                owner.civilStatus,
                owner.occupationOrActivity,
                owner.phoneNumber,
                owner.licenseYear,
                owner.userPrivacyCommercial,
                firstRegistrationDate
            )

        /**
         * Returns the code of the first Mgm action, or null when the insurance has none.
         */
        private fun getMgmCode(insurance: Insurance): String? =
            insurance.actions.filterIsInstance<InsuranceAction.Mgm>().firstOrNull()?.code
    }
}
