/*
 * Drives a multi-step substitution form. The UI state lives in a MutableStateFlow that is mirrored
 * into SavedStateHandle. One-off effects, such as opening a search or a quote, go out through a
 * MutableSharedFlow. onEvent routes each event to a handler: form changes replace the selection
 * and errors, search clicks load options for the tapped node and remember that node until the
 * result arrives, and proceed clicks validate the values and create a quote whose failures become
 * per-field FormErrors or a screen effect. The initial state carries a lambda that turns any
 * selection into the tree of steps and fields to show. The companion holds string decoders that
 * resolve their helpers by reflection and keep them in a shared method cache.
 */
package it.prima.feature.substitution.form.ui

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.flatMap
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.R
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.model.PowerSource
import it.prima.feature.substitution.model.SubstitutionFormConfiguration
import it.prima.form.FormError
import it.prima.form.FormErrors
import it.prima.form.FormNodeId
import it.prima.form.FormSelection
import it.prima.ui.search.SearchableItem
import java.lang.reflect.Method
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.BlockDecodeState
import androidx.core.os.bundleOf
import o.ChoiceOption
import o.DateField
import o.DoubleChoiceField
import o.DropdownField
import o.FieldsStep
import o.InfoField
import o.KoIcon
import o.KoStep
import o.ContactCounterpartThankYouActivity as ObfuscationRuntime
import common.CipherState
import o.QuestionStep
import o.SearchField
import o.SubstitutionErrorMapper
import o.SubstitutionFormData
import o.SubstitutionFormEffect
import o.SubstitutionFormEvent
import o.SubstitutionFormFactory
import o.SubstitutionFormIds.DateId
import o.SubstitutionFormIds.DoubleChoiceId
import o.SubstitutionFormIds.DropdownId
import o.SubstitutionFormIds.ProceedId
import o.SubstitutionFormIds.QuestionId
import o.SubstitutionFormIds.SearchId
import o.SubstitutionFormIds.TextId
import o.SubstitutionFormIds.TimeId
import o.SubstitutionFormIds.YearMonthId
import o.SubstitutionFormNodesBuilder
import o.SubstitutionFormUiState
import o.SubstitutionFormValidator
import o.SubstitutionFormValues
import o.SubstitutionFormValuesMapper
import o.SubstitutionQuoteRepository
import o.SubstitutionQuoteRepository.CreationError
import o.SubstitutionSearchProvider
import o.TextField
import o.YearMonthField
import timber.log.Timber
import kotlinx.serialization.protobuf.ProtoBuf

@HiltViewModel
class SubstitutionFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val initialData: SubstitutionInsurance,
    private val configuration: SubstitutionFormConfiguration,
    private val formFactory: SubstitutionFormFactory,
    private val formValidator: SubstitutionFormValidator,
    private val quoteRepository: SubstitutionQuoteRepository,
    private val errorMapper: SubstitutionErrorMapper,
    private val searchProvider: SubstitutionSearchProvider,
    private val formValuesMapper: SubstitutionFormValuesMapper,
    private val currentTime: Provider<ZonedDateTime>
) : ViewModel() {

    /**
     * Carries one-off effects for the screen. With replay 0, an effect emitted while nothing
     * collects is lost rather than queued. DROP_OLDEST means tryEmit never has to suspend or fail.
     * Once 100 effects are waiting on a slow collector, the oldest is discarded first.
     */
    private val _viewState = MutableSharedFlow<SubstitutionFormEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Starts from whatever createInitialState restores from SavedStateHandle. It must stay
     * declared above the init block that collects it, because property initializers and init
     * blocks run in declaration order.
     */
    private val _form = MutableStateFlow(createInitialState())

    /**
     * These are read-only views, so only this class can change the state or emit effects.
     */
    val form: Flow<SubstitutionFormUiState>
        get() = _form
    val viewState: Flow<SubstitutionFormEffect>
        get() = _viewState

    // Search node waiting for a result, kept across process death.
    private var capturedSearchInputNodeId: FormNodeId.Search? =
        savedStateHandle["pending_search_input_node_id"]
        set(value) {
            // The handle is written before the backing field, so a pending search node outlives
            // process death and is read back by the initializer above.
            savedStateHandle["pending_search_input_node_id"] = value
            field = value
        }

    /**
     * Mapped afresh from the current selection on every read. A search or submit therefore always
     * works on the latest values, at the cost of one formValuesMapper.map call per access.
     */
    private val formValues: SubstitutionFormValues
        get() = currentState.selection.toValues()

    private val currentState: SubstitutionFormUiState
        get() = _form.value

    /**
     * Asked from the injected Provider on each read, so each city search uses the time at the
     * moment of the click rather than at construction.
     */
    private val now: ZonedDateTime
        get() = currentTime.get()

    init {
        // Each state emission copies selection and errors into SavedStateHandle. A StateFlow
        // delivers its current value first, so the restored state is written back at once. Rapid
        // changes are conflated, so only the latest one is stored.
        _form.onEach { state ->
            savedStateHandle["selection"] = state.selection
            // The errors key comes from decodeBlockString, but createInitialState reads errors
            // back with a key from decodePairString. Both must yield the same string, or restored
            // errors are never found.
            savedStateHandle[decodeBlockString(6 - TextUtils.getCapsMode("", 0, 0), intArrayOf()).intern()] =
                state.errors
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: SubstitutionFormEvent) {
        // SearchClicked is served by handleProceedButtonEvent and ProceedClicked by
        // onProceedButtonClicked, despite the similar names. SearchCompleted carries the item
        // picked in the search screen.
        when (event) {
            is SubstitutionFormEvent.FormChanged -> onFormNodeEvent(event)
            is SubstitutionFormEvent.SearchClicked -> handleProceedButtonEvent(event.nodeId)
            is SubstitutionFormEvent.SearchCompleted -> onSearchSaved(event.item)
            is SubstitutionFormEvent.ProceedClicked -> onProceedButtonClicked(event.nodeId)
        }
    }

    private fun onFormNodeEvent(event: SubstitutionFormEvent.FormChanged) {
        // Selection and errors are both replaced by the event's values. Every other field of the
        // state, such as the loading flag and the step builder, is kept as it was.
        currentState.copy(selection = event.selection, errors = event.errors).render()
    }

    private fun handleProceedButtonEvent(nodeId: FormNodeId.Search) {
        // Runs on viewModelScope, so a search still loading is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // Saved before any suspending call, so onSearchSaved can tie the later SearchCompleted
            // event to this node, even across process death.
            capturedSearchInputNodeId = nodeId
            try {
                // Loading is switched on here and off in the finally block, so it is cleared after
                // success, a Left, a thrown exception or cancellation. Both copies start from
                // currentState, so form changes made while waiting are not undone.
                currentState.copy(isLoading = true).render()
                // Turns the node id into the SearchId enum that picks the data source below.
                val field = SearchId.from(nodeId)
                val effect = when (field) {
                    // Vehicle brand, model and finiture, like birth country, open a search with
                    // the loaded items on Right and emit ShowError on Left; no search opens on
                    // failure.
                    SearchId.VEHICLE_BRAND -> when (val result = searchProvider.vehicleBrands(formValues)) {
                        is Either.Right -> SubstitutionFormEffect.OpenSearch(field, result.value)
                        is Either.Left -> SubstitutionFormEffect.ShowError
                    }

                    SearchId.VEHICLE_MODEL -> when (val result = searchProvider.vehicleModels(formValues)) {
                        is Either.Right -> SubstitutionFormEffect.OpenSearch(field, result.value)
                        is Either.Left -> SubstitutionFormEffect.ShowError
                    }

                    SearchId.VEHICLE_FINITURE -> when (val result = searchProvider.vehicleFinitures(formValues)) {
                        is Either.Right -> SubstitutionFormEffect.OpenSearch(field, result.value)
                        is Either.Left -> SubstitutionFormEffect.ShowError
                    }

                    // City searches open a separate city picker. The residential city passes
                    // today's date taken from now, the owner birth city passes the birth date, and
                    // both office cities pass null.
                    SearchId.RESIDENTIAL_ADDRESS_CITY -> SubstitutionFormEffect.OpenCitySearch(now.toLocalDate())

                    // Residential postal codes are handled leniently. A Left is logged with
                    // Timber, and the search still opens with an empty list obtained through
                    // getOrNull().orEmpty().
                    SearchId.RESIDENTIAL_ADDRESS_POSTAL_CODE -> {
                        val result = searchProvider.residentialPostalCodes(formValues)
                        if (result is Either.Left) {
                            Timber.e(result.value)
                        }
                        SubstitutionFormEffect.OpenSearch(field, result.getOrNull().orEmpty())
                    }

                    SearchId.OWNER_BIRTH_COUNTRY -> when (val result = searchProvider.birthCountries(formValues)) {
                        is Either.Right -> SubstitutionFormEffect.OpenSearch(field, result.value)
                        is Either.Left -> SubstitutionFormEffect.ShowError
                    }

                    // ownerBirthDate throws IllegalStateException when no birth date is set. The
                    // finally block still resets loading, but no effect is sent and the exception
                    // leaves the coroutine.
                    SearchId.OWNER_BIRTH_CITY -> SubstitutionFormEffect.OpenCitySearch(ownerBirthDate())

                    SearchId.REGISTERED_OFFICE_CITY -> SubstitutionFormEffect.OpenCitySearch(null)

                    // Office postal code failures are not logged; a Left simply opens the search
                    // with an empty list, here and for the field office below.
                    SearchId.REGISTERED_OFFICE_POSTAL_CODE -> SubstitutionFormEffect.OpenSearch(
                        field,
                        searchProvider.registeredOfficePostalCodes(formValues).getOrNull().orEmpty(),
                    )

                    SearchId.FIELD_OFFICE_CITY -> SubstitutionFormEffect.OpenCitySearch(null)

                    SearchId.FIELD_OFFICE_POSTAL_CODE -> SubstitutionFormEffect.OpenSearch(
                        field,
                        searchProvider.fieldOfficePostalCodes(formValues).getOrNull().orEmpty(),
                    )
                }
                // Emitted only after the when has produced an effect, so a thrown exception sends
                // nothing.
                effect.send()
            } finally {
                currentState.copy(isLoading = false).render()
            }
        }
    }

    /**
     * Precondition for OWNER_BIRTH_CITY: the owner's birth date must already be present in the
     * mapped form values.
     */
    private fun ownerBirthDate(): LocalDate =
        formValues.owner.birthDate ?: throw IllegalStateException("This field shouldn't be enabled")

    private fun onSearchSaved(searchableItem: SearchableItem?) {
        // A result that arrives with no pending node, such as a second delivery of the same
        // completion, is ignored.
        val searchNodeId: FormNodeId.Search = capturedSearchInputNodeId
            ?: return
        // Cleared before the null check, so a search that ends with a null item also ends the
        // pending state, without emitting anything.
        capturedSearchInputNodeId = null
        if (searchableItem == null) {
            return
        }
        // The chosen item goes back to the UI as an effect tied to the stored node, rather than
        // being written into the selection here.
        SubstitutionFormEffect.SearchItemSelected(searchNodeId, searchableItem).send()
    }

    private fun onProceedButtonClicked(nodeId: FormNodeId.ProceedButton) {
        // first throws NoSuchElementException when no ProceedId has this node id. Both known ids
        // lead to the same submit.
        when (ProceedId.values().first { it.nodeId == nodeId }) {
            ProceedId.ADD_GUARANTEES -> submit()
            ProceedId.SUBSTITUTE_INSURANCE -> submit()
        }
    }

    private fun submit() {
        // Uses the same loading pattern as searches: loading is on while the quote is created and
        // reset in finally, whatever the outcome.
        viewModelScope.launch {
            try {
                currentState.copy(isLoading = true).render()
                // createQuote returns a nested Either. The outer Right is the new quote id, and
                // the outer Left is a failure handed to onQuoteFailed.
                when (val result = createQuote()) {
                    is Either.Right -> onQuoteCreated(result.value)
                    is Either.Left -> onQuoteFailed(result.value)
                }
            } finally {
                currentState.copy(isLoading = false).render()
            }
        }
    }

    private fun onQuoteCreated(quoteId: String) {
        // Errors are cleared before the quote opens, so field errors left over from an earlier
        // failed attempt do not remain in the state.
        currentState.copy(errors = FormErrors()).render()
        println("Substitution quote created. Quote id: $quoteId")
        // The vehicle type comes from the initial insurance, not from the new vehicle entered in
        // the form.
        SubstitutionFormEffect.OpenQuote(quoteId, initialData.vehicleType).send()
    }

    private fun onQuoteFailed(failure: Either<FormErrors, SubstitutionFormEffect>) {
        // Right carries a screen-level effect such as ShowError or ShowRejected, which is emitted.
        // Left carries field errors, which replace the current errors wholesale.
        when (failure) {
            is Either.Right -> failure.value.send()
            is Either.Left -> currentState.copy(errors = failure.value).render()
        }
    }

    /**
     * Validation runs first, and only a valid request reaches the repository, because flatMap
     * skips it on Left. Example: the validator returns Left(e), so the result is Left(Left(e)) and
     * the repository is never called. If the repository returns Right("q1"), the result is
     * Right("q1"). A repository failure is converted by toFormResult.
     */
    private suspend fun createQuote(): Either<Either<FormErrors, SubstitutionFormEffect>, String> =
        formValidator.validate(formValues)
            .mapLeft<Either<FormErrors, SubstitutionFormEffect>> { Either.Left(it) }
            .flatMap { request ->
                quoteRepository.createQuote(initialData.id, request).mapLeft { it.toFormResult() }
            }

    private fun CreationError.toFormResult(): Either<FormErrors, SubstitutionFormEffect> =
        when (this) {
            is CreationError.Invalid -> {
                // Only its resources are used, to load the localized messages for each code.
                val mapper = errorMapper
                var errors = FormErrors()
                // Example: codes [MISSING_FIRST_NAME, MISSING_GENDER] add two entries, one on the
                // owner first-name text node and one on the owner gender choice node, each with
                // its own message.
                for (code in codes) {
                    errors = when (code) {
                        // This code marks two nodes. The date gets a FormError with a null message
                        // and the time carries the text, so both fields are flagged while the
                        // message appears once.
                        CreationError.Code.INVALID_EFFECTIVE_DATE -> errors
                            .put(DateId.EFFECTIVE_DATE.nodeId, FormError(null))
                            .put(
                                TimeId.EFFECTIVE_TIME.nodeId,
                                FormError(mapper.resources.getString(R.string.substitution_form_error_invalid_date)),
                            )

                        // INVALID_LICENCE_YEAR and MISSING_LICENCE_YEAR both target the license
                        // year dropdown, each with a different message.
                        CreationError.Code.INVALID_LICENCE_YEAR -> errors.put(
                            DropdownId.OWNER_LICENSE_YEAR.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_invalid_license_year)),
                        )

                        CreationError.Code.INVALID_PLATE_NUMBER -> errors.put(
                            TextId.VEHICLE_PLATE_NUMBER.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_invalid_plate_number)),
                        )

                        CreationError.Code.INVALID_REGISTRATION_DATE -> errors.put(
                            YearMonthId.VEHICLE_REGISTRATION_DATE.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_invalid_registration_date)),
                        )

                        CreationError.Code.INVALID_RESIDENCE_ADDRESS_CITY -> errors.put(
                            SearchId.RESIDENTIAL_ADDRESS_CITY.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_invalid_residential_city)),
                        )

                        CreationError.Code.MISSING_BIRTH_COUNTRY -> errors.put(
                            SearchId.OWNER_BIRTH_COUNTRY.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_select_value)),
                        )

                        CreationError.Code.MISSING_BIRTH_DATE -> errors.put(
                            DateId.OWNER_BIRTH_DATE.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_select_date)),
                        )

                        CreationError.Code.MISSING_CIVIL_STATUS -> errors.put(
                            DropdownId.OWNER_CIVIL_STATUS.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_select_value)),
                        )

                        CreationError.Code.MISSING_FIRST_NAME -> errors.put(
                            TextId.OWNER_FIRST_NAME.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_insert_value)),
                        )

                        CreationError.Code.MISSING_GENDER -> errors.put(
                            DoubleChoiceId.OWNER_GENDER.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_select_value)),
                        )

                        CreationError.Code.MISSING_LAST_NAME -> errors.put(
                            TextId.OWNER_LAST_NAME.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_insert_value)),
                        )

                        CreationError.Code.MISSING_LICENCE_YEAR -> errors.put(
                            DropdownId.OWNER_LICENSE_YEAR.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_select_value)),
                        )

                        // The loan node ids used here are the ones placed in the yes branch of the
                        // has-loan choice built in createInitialState.
                        CreationError.Code.MISSING_LOAN_COMPANY -> errors.put(
                            TextId.VEHICLE_LOAN_COMPANY_NAME.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_insert_value)),
                        )

                        CreationError.Code.MISSING_LOAN_EXPIRATION_DATE -> errors.put(
                            DateId.VEHICLE_LOAN_EXPIRATION.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_select_date)),
                        )

                        CreationError.Code.MISSING_OCCUPATION -> errors.put(
                            DropdownId.OWNER_OCCUPATION.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_select_value)),
                        )

                        CreationError.Code.MISSING_QUALIFICATION -> errors.put(
                            DropdownId.OWNER_QUALIFICATION.nodeId,
                            FormError(mapper.resources.getString(R.string.substitution_form_error_select_value)),
                        )
                    }
                }
                // Left means field errors to render; for this case the caller renders them and
                // emits no effect.
                Either.Left(errors)
            }

            // A generic failure maps to the screen-level error effect, the same one used for
            // failed vehicle searches.
            CreationError.Generic -> Either.Right(SubstitutionFormEffect.ShowError)

            CreationError.Rejected -> Either.Right(SubstitutionFormEffect.ShowRejected)
        }

    private fun createInitialState(): SubstitutionFormUiState {
        // Restores the selection saved by the init collector, or starts from an empty
        // FormSelection.
        val selection = savedStateHandle.get<FormSelection>("selection") ?: FormSelection()
        // Errors are restored under a key produced by decodePairString. It must match the key the
        // init block writes with, otherwise a new empty FormErrors is used.
        val errors = savedStateHandle.get<FormErrors>(
            decodePairString(
                charArrayOf(),
                5 - TextUtils.indexOf("", '0'),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 28).toByte(),
            ).intern(),
        ) ?: FormErrors()
        // The lambda is stored in the state and called later with a selection to build the step
        // tree. Nothing is built here, and each call reflects the values of the selection it
        // receives.
        return SubstitutionFormUiState(
            selection,
            errors,
            { formSelection ->
                val data = SubstitutionFormData(initialData, configuration, formSelection.toValues())
                val builder = formFactory.nodesBuilder(data)
                val resources = builder.resources
                val summary = builder.summaryBuilder.build(data)
                val vehicleType = data.insurance.vehicleType
                // Car and Van are matched by equality and Motorcycle by type check; the when lists
                // all three to pick the label string.
                val vehicleLabel = when (vehicleType) {
                    Vehicle.Type.Car ->
                        resources.getString(R.string.substitution_form_header_current_vehicle_car)

                    is Vehicle.Type.Motorcycle ->
                        resources.getString(R.string.substitution_form_header_current_vehicle_moto)

                    Vehicle.Type.Van ->
                        resources.getString(R.string.substitution_form_header_current_vehicle_van)
                }
                val vehicleIcon = SubstitutionFormNodesBuilder.vehicleIconRes(data.insurance.vehicleType)
                // Formatted with the insurance code, vehicle label, model name and plate number,
                // in that order. The InfoField below also gets the code, model and plate as a set.
                val headerText = resources.getString(
                    R.string.substitution_form_header_current_vehicle,
                    data.insurance.code.value,
                    vehicleLabel,
                    data.insurance.modelName,
                    data.insurance.plateNumber.value,
                )
                val header = listOf(
                    InfoField(
                        vehicleIcon,
                        headerText,
                        setOf(data.insurance.code.value, data.insurance.modelName, data.insurance.plateNumber.value),
                    ),
                )
                val vehicleSubstitutedId = QuestionId.IS_VEHICLE_SUBSTITUTED.nodeId
                val vehicleSubstitutedQuestion =
                    resources.getString(R.string.substitution_form_question_vehicle_substituted)
                val plateAvailableId = QuestionId.IS_PLATE_NUMBER_AVAILABLE.nodeId
                val plateAvailableQuestion =
                    resources.getString(R.string.substitution_form_question_vehicle_plate_available)
                val oldVehicleSoldId = QuestionId.IS_OLD_VEHICLE_SOLD_IN_SHORT_WHILE.nodeId
                // The question text embeds the current plate number of the insured vehicle.
                val oldVehicleSoldQuestion = resources.getString(
                    R.string.substitution_form_question_old_vehicle_sold,
                    data.insurance.plateNumber.value,
                )
                // The shared fields from the builder come first in the new-vehicle step. A
                // separate call further down builds another list for the plate-substitution
                // branch.
                val commonFields = builder.commonFields()

                val purchaseDateField = YearMonthField(
                    YearMonthId.VEHICLE_PURCHASE_DATE.nodeId,
                    resources.getString(R.string.substitution_form_field_label_vehicle_purchase_date),
                )
                val registrationDate = YearMonthId.VEHICLE_REGISTRATION_DATE
                val registrationDateField = YearMonthField(
                    registrationDate.nodeId,
                    resources.getString(R.string.substitution_form_field_label_vehicle_registration_date),
                )
                val brand = SearchId.VEHICLE_BRAND
                // Search fields form a chain through their last argument. Brand names the
                // registration date node, model names brand, and finiture names model.
                val brandField = SearchField(
                    brand.nodeId,
                    resources.getString(R.string.substitution_form_field_label_vehicle_brand),
                    resources.getString(R.string.substitution_form_search_view_hint),
                    setOf(registrationDate.nodeId),
                )
                val model = SearchId.VEHICLE_MODEL
                val modelField = SearchField(
                    model.nodeId,
                    resources.getString(R.string.substitution_form_field_label_vehicle_model),
                    resources.getString(R.string.substitution_form_search_view_hint),
                    setOf(brand.nodeId),
                )
                val finitureField = SearchField(
                    SearchId.VEHICLE_FINITURE.nodeId,
                    resources.getString(R.string.substitution_form_field_label_vehicle_finiture),
                    resources.getString(R.string.substitution_form_search_view_hint),
                    setOf(model.nodeId),
                )

                val powerSourceId = DropdownId.VEHICLE_POWER_SOURCE.nodeId
                val powerSourceLabel =
                    resources.getString(R.string.substitution_form_field_label_vehicle_power_source)
                val powerSourceHint = resources.getString(R.string.substitution_form_dropdown_hint)
                // Each configured power source is serialized with ProtoBuf and stored as a byte
                // array under "data" in the option's Bundle. Reading it back needs ProtoBuf
                // decoding with PowerSource.serializer().
                val powerSourceOptions = builder.formData.configuration.powerSources.map { source ->
                    val displayValue = source.displayValue
                    val encoded = ProtoBuf.encodeToByteArray(PowerSource.serializer(), source)
                    DropdownField.Option(displayValue, bundleOf("data" to encoded), null)
                }
                val powerSourceField = DropdownField(powerSourceId, powerSourceHint, powerSourceLabel, powerSourceOptions)

                val hasLoanId = DoubleChoiceId.VEHICLE_HAS_LOAN.nodeId
                val hasLoanLabel = resources.getString(R.string.substitution_form_field_label_vehicle_has_loan)
                val yesLabel = resources.getString(R.string.form_view_boolean_question_yes)
                // Choice payloads use the same "data" key: yes carries true and no carries false.
                val yesPayload = bundleOf("data" to true)
                val loanFields = listOf(
                    TextField(
                        TextId.VEHICLE_LOAN_COMPANY_NAME.nodeId,
                        resources.getString(R.string.substitution_form_field_label_loan_company_name),
                        resources.getString(R.string.substitution_form_field_hint_loan_company_name),
                    ),
                    DateField(
                        DateId.VEHICLE_LOAN_EXPIRATION.nodeId,
                        resources.getString(R.string.substitution_form_field_label_loan_expiration_date),
                    ),
                )
                // Choosing yes opens a nested FieldsStep with the loan company name and loan
                // expiration date fields; the no option has no follow-up step.
                val yesOption = ChoiceOption(yesLabel, yesPayload, FieldsStep(loanFields, null))
                val noLabel = resources.getString(R.string.form_view_boolean_question_no)
                val noOption = ChoiceOption(noLabel, bundleOf("data" to false), null)
                val hasLoanField = DoubleChoiceField(hasLoanId, hasLoanLabel, yesOption, noOption)

                val newVehicleFields = listOf(
                    purchaseDateField,
                    registrationDateField,
                    brandField,
                    modelField,
                    finitureField,
                    powerSourceField,
                    hasLoanField,
                )
                // Common fields come first, then the new vehicle fields in the listed order,
                // followed by the summary.
                val newVehicleStep = FieldsStep(commonFields + newVehicleFields, summary)
                // The first branch continues to the new-vehicle fields. The second ends in a KO
                // step built from the not-sold-yet message.
                val oldVehicleSoldStep = QuestionStep(
                    oldVehicleSoldId,
                    oldVehicleSoldQuestion,
                    newVehicleStep,
                    KoStep(
                        resources.getString(R.string.substitution_form_ko_title),
                        resources.getString(R.string.substitution_form_ko_vehicle_not_sold_yet),
                        KoIcon.DEFAULT,
                        null,
                    ),
                )
                // The first branch leads on to the old-vehicle-sold question. The second is a KO
                // step built from the plate-not-available message.
                val plateAvailableStep = QuestionStep(
                    plateAvailableId,
                    plateAvailableQuestion,
                    oldVehicleSoldStep,
                    KoStep(
                        resources.getString(R.string.substitution_form_ko_title),
                        resources.getString(R.string.substitution_form_ko_plate_number_not_available),
                        KoIcon.DEFAULT,
                        null,
                    ),
                )
                val plateSubstitutedId = QuestionId.IS_PLATE_NUMBER_SUBSTITUTED.nodeId
                val plateSubstitutedQuestion =
                    resources.getString(R.string.substitution_form_question_plate_number_substituted)
                // The first branch shows the common fields and then the summary; the second goes
                // straight to the summary.
                val plateSubstitutedStep = QuestionStep(
                    plateSubstitutedId,
                    plateSubstitutedQuestion,
                    FieldsStep(builder.commonFields(), summary),
                    summary,
                )
                // Root of the tree: the header info field, then the vehicle-substituted question.
                // Its first branch starts the new-vehicle path and its second starts the
                // plate-substitution path.
                FieldsStep(
                    header,
                    QuestionStep(vehicleSubstitutedId, vehicleSubstitutedQuestion, plateAvailableStep, plateSubstitutedStep),
                )
            },
            false,
        )
    }

    /**
     * tryEmit on a DROP_OLDEST flow does not fail, so every caller ignores the returned Boolean.
     */
    private fun SubstitutionFormEffect.send(): Boolean = _viewState.tryEmit(this)

    private fun SubstitutionFormUiState.render() {
        // StateFlow drops a value equal to the current one, so rendering an unchanged state emits
        // nothing to collectors.
        _form.value = this
    }

    /**
     * All form values are derived through formValuesMapper from a FormSelection, both for searches
     * and for validation.
     */
    private fun FormSelection.toValues(): SubstitutionFormValues = formValuesMapper.map(this)

    companion object {
        // Grid read by decodePairString. Each char is transformed before use and then indexed as
        // row * width + column.
        private val pairTable: CharArray? = charArrayOf()
        // Its transformed char code becomes the grid width in decodePairString.
        private val pairTableKey = '<'
        // Byte deltas summed by pairMethodName.
        private val pairMethodNameBytes = byteArrayOf()
        // Source of the round keys in decodeBlockString, transformed on every call before use.
        private val blockKeys: IntArray? = intArrayOf()
        // Byte deltas summed by blockMethodName.
        private val blockMethodNameBytes = byteArrayOf()

        // Decodes an obfuscated string constant encoded as character pairs over a runtime table.
        private fun decodePairString(encoded: CharArray, length: Int, shift: Byte): String {
            // Holds the cursor, the current pair of chars and their rows and columns. It is also
            // handed to the reflective helpers below.
            val state = CipherState()
            var table = pairTable
            // When a table exists, each char is passed through a reflectively resolved static
            // Int-to-Char method, and the results form the working table. Without one, table stays
            // null and the table!! reads below would throw.
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                var index = 0
                while (index < tableLength) {
                    val value = table[index]
                    val decodedValue = try {
                        val args = arrayOf<Any?>(value.code)
                        // Methods are cached by numeric id. On a miss, the class is loaded, the
                        // method is looked up by the name pairMethodName builds, and it is stored,
                        // so later calls skip the lookup. The same id serves the width lookup
                        // below.
                        var method = ObfuscationRuntime.methodCache.get(-985785338)
                        if (method == null) {
                            // loadClass receives three arguments computed from framework static
                            // calls, and the returned Class is searched for a public method
                            // invoked with a null receiver.
                            val type = ObfuscationRuntime.loadClass(
                                940 - KeyEvent.getDeadChar(0, 0),
                                TextUtils.indexOf("", "", 0) + 3,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            ) as Class<*>
                            method = type.getMethod(pairMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ObfuscationRuntime.methodCache.put(-985785338, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = decodedValue
                    index++
                }
                table = decodedTable
            }
            val tableKey = pairTableKey
            // The same cached method is applied to pairTableKey, and the resulting char's code is
            // used as the row width of the table.
            val width = try {
                val args = arrayOf<Any?>(tableKey.code)
                var method = ObfuscationRuntime.methodCache.get(-985785338)
                if (method == null) {
                    val type = ObfuscationRuntime.loadClass(
                        940 - Gravity.getAbsoluteGravity(0, 0),
                        Drawable.resolveOpacity(0, 0) + 3,
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    ) as Class<*>
                    method = type.getMethod(pairMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ObfuscationRuntime.methodCache.put(-985785338, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves one char unpaired, which is decoded alone by subtracting shift.
            // Example: length 5 gives pairLength 4 and decoded[4] = encoded[4] - shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // Walks the input two chars at a time, so encoded must hold at least length chars.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // Two identical chars are not looked up in the table; each just has shift
                    // subtracted.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - shift).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // For differing chars, a reflective helper receives the state and the
                        // width several times over. Its Int result is compared with
                        // state.secondColumn to choose one of three cases.
                        val located = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method = ObfuscationRuntime.methodCache.get(1514339146)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ObfuscationRuntime.loadClass(
                                    (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 1175,
                                    36 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ObfuscationRuntime.methodCache.put(1514339146, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // In the matching case, the first index comes from another reflective
                        // helper and the second from secondRow * width + secondColumn.
                        if (located == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method = ObfuscationRuntime.methodCache.get(-2102591347)
                                if (method == null) {
                                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                    method = (ObfuscationRuntime.loadClass(
                                        1898 - TextUtils.indexOf("", ""),
                                        ExpandableListView.getPackedPositionGroup(0L) + 18,
                                        (7152 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ObfuscationRuntime.methodCache.put(-2102591347, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For the same row, both columns step one left, wrapping around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            // For different rows, the chars swap columns: the first keeps its row
                            // and takes the second's column, and vice versa.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                // Every char, including the unpaired last one, is finally XORed with the same
                // fixed constant.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Builds the name of a reflectively resolved method used by decodePairString.
        private fun pairMethodName(count: Short, offset: Byte, seed: Int): String {
            // Builds count * 2 + 1 bytes. The first byte is 113 - seed * 3, and each next byte
            // adds pairMethodNameBytes entries, starting at offset * 4 + 4, to a running Int that
            // is truncated to a byte when stored. With the (0, 0, 0) used above, last is 0, the
            // loop is skipped and the name is one byte.
            var index = offset * 4 + 4
            var value = 113 - seed * 3
            val source = pairMethodNameBytes
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var position = 0
            bytes[position] = value.toByte()
            while (position != last) {
                position++
                value += source[index]
                index++
                bytes[position] = value.toByte()
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has one char per byte.
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated string constant encoded as 32-bit blocks with round keys.
        private fun decodeBlockString(length: Int, encoded: IntArray): String {
            // state carries the block cursor and the two 32-bit halves, and block holds the four
            // 16-bit chars of one block.
            val state = BlockDecodeState()
            val block = CharArray(4)
            // Each Int carries two chars, so the output has room for twice as many chars as there
            // are ints.
            val decoded = CharArray(encoded.size * 2)
            var keys = blockKeys
            // blockKeys is transformed key by key through a reflectively resolved Int-to-Int
            // method. This first result only supplies keyCount.
            if (keys != null) {
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    transformed[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method = ObfuscationRuntime.methodCache.get(-805249891)
                        if (method == null) {
                            val type = ObfuscationRuntime.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 150,
                                23 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            ) as Class<*>
                            method = type.getMethod(blockMethodName(1, -1, 0), Int::class.javaPrimitiveType)
                            ObfuscationRuntime.methodCache.put(-805249891, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                keys = transformed
            }
            // keys is non-null only when blockKeys is, and the !! throws otherwise. keyCount sizes
            // roundKeys.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // blockKeys is transformed again with the same cached method, and this second result
            // is what gets copied into roundKeys.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val transformed = IntArray(sourceCount)
                for (index in 0 until sourceCount) {
                    val key = sourceKeys[index]
                    transformed[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method = ObfuscationRuntime.methodCache.get(-805249891)
                        if (method == null) {
                            val type = ObfuscationRuntime.loadClass(
                                150 - KeyEvent.normalizeMetaState(0),
                                Drawable.resolveOpacity(0, 0) + 23,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            ) as Class<*>
                            method = type.getMethod(blockMethodName(1, -1, 0), Int::class.javaPrimitiveType)
                            ObfuscationRuntime.methodCache.put(-805249891, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // state.index changes only inside the reflective call at the end of each block, so
            // that call must advance it or the loop never ends. encoded needs an even count,
            // because index + 1 is read.
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Splitting into 16-bit chars and shifting them back together rebuilds each Int
                // unchanged. The two Ints become the left and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is passed to BlockDecodeState.rotateKeys before each block and again
                // after it.
                BlockDecodeState.rotateKeys(roundKeys)
                // Sixteen rounds run. In each, left is XORed with that round's key and passed
                // through BlockDecodeState.mix, and a reflective helper turns the mixed value into
                // the new right half while the old right becomes left. Indices 0 to 17 are read,
                // so roundKeys needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ObfuscationRuntime.methodCache.get(-1517138169)
                        if (method == null) {
                            method = (ObfuscationRuntime.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2813,
                                KeyEvent.getModifierMetaStateMask().toByte() + 12,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            )
                            ObfuscationRuntime.methodCache.put(-1517138169, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs right with key 16 and left with key 17.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The halves go back into four chars, stored at index * 2 through index * 2 + 3.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.rotateKeys(roundKeys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // This helper receives only the state and ends the block; it is where the cursor
                // must move on.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ObfuscationRuntime.methodCache.get(643597360)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val classOffset =
                            (if (complexValue > 0.0F) 1 else if (complexValue == 0.0F) 0 else -1) + 458
                        val classLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ObfuscationRuntime.loadClass(
                            classOffset,
                            classLength,
                            ((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) - 1).toChar(),
                        ) as Class<*>
                        method = type.getMethod(blockMethodName(0, -1, 0), Any::class.java, Any::class.java)
                        ObfuscationRuntime.methodCache.put(643597360, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are returned, so length must not exceed twice the number
            // of ints.
            return String(decoded, 0, length)
        }

        // Builds the name of a reflectively resolved method used by decodeBlockString.
        private fun blockMethodName(seed: Byte, offset: Byte, count: Short): String {
            // index starts at offset + 4 and is bumped once before the loop. The array has 1 -
            // count * 2 bytes, so count must be zero or negative. With count 0, as at both call
            // sites, the loop is skipped and the name is the single byte 107 - seed * 4.
            var index = offset + 4
            val doubled = count * 2
            var value = 107 - seed * 4
            val source = blockMethodNameBytes
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            bytes[position] = value.toByte()
            index++
            while (position != last) {
                value += source[index]
                position++
                bytes[position] = value.toByte()
                index++
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
