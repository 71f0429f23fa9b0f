/*
 * Runs an insurance substitution form: the selection and the field errors live in one StateFlow,
 * and each change is copied into the SavedStateHandle so both survive process death. UI actions
 * arrive through onEvent. Search-field clicks launch coroutines that fetch options and emit
 * one-shot events through a buffered SharedFlow. The clicked search field is remembered as
 * pending, so the picker's later result can be routed back to that field. Submitting validates the
 * form, creates a quote, and turns failures into field errors or error events. Every coroutine
 * path raises isLoading first and clears it in a finally block.
 */
package o

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import it.prima.R
import it.prima.feature.places.City
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.model.SubstitutionFormConfiguration

import java.lang.reflect.Method
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import o.SubstitutionFormFields.ActionField
import o.SubstitutionFormFields.DateField
import o.SubstitutionFormFields.DropdownField
import o.SubstitutionFormFields.MonthField
import o.SubstitutionFormFields.RadioField
import o.SubstitutionFormFields.SearchField
import o.SubstitutionFormFields.TextField
import o.SubstitutionFormFields.TimeField
import o.SubstitutionFormFields.YesNoField
import o.SubstitutionQuoteRepository.QuoteError

/**
 * Every dependency comes from the constructor; nowProvider is only read through now(), which
 * supplies the date handed to the residential city search.
 */
open class SubstitutionFormHolder @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val insurance: SubstitutionInsurance,
    private val configuration: SubstitutionFormConfiguration,
    private val contentMapper: FormContentMapper,
    private val validator: SubstitutionFormValidator,
    private val quoteRepository: SubstitutionQuoteRepository,
    private val resourceProvider: ResourceProvider,
    private val optionsProvider: SubstitutionOptionsProvider,
    private val formDataFactory: FormDataFactory,
    private val nowProvider: notifyPermissionResponse<ZonedDateTime>,
) : ViewModel() {
    /**
     * Has no replay, so an event emitted while nothing is collecting is lost; once 100 events are
     * waiting for a slow collector, the oldest are dropped instead of the emitter suspending.
     */
    private val eventFlow = MutableSharedFlow<SubstitutionFormEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Built from initialState(), which reads the SavedStateHandle, so after recreation the first
     * value already holds the restored selection and errors.
     */
    private val stateFlow = MutableStateFlow(initialState())
    /**
     * Read from the same key that setPendingSearchField writes, so a picker result that arrives
     * after the process was recreated still finds its target field.
     */
    private var pendingSearchField: FieldId.Search? =
        savedStateHandle.get<FieldId.Search>("pending_search_input_node_id")

    /**
     * Exposed only as a read-only Flow, so callers can change state only through onEvent.
     */
    val state: Flow<SubstitutionFormState>
        get() = stateFlow

    /**
     * Read-only view of eventFlow; each event reaches only the collectors active when it is
     * emitted.
     */
    val events: Flow<SubstitutionFormEvent>
        get() = eventFlow

    /**
     * The collector also gets the current value as soon as it starts, and it stops when
     * viewModelScope is cancelled on clear.
     */
    init {
        // Keeps the selection and the field errors in the saved state
        stateFlow.onEach { current ->
            savedStateHandle["selection"] = current.selection
            // The key for the errors is built at run time by decodeStateKey, and intern() returns
            // the canonical String instance for that key.
            savedStateHandle[decodeStateKey((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf()).intern()] =
                current.errors
        }.launchIn(viewModelScope)
    }

    /**
     * Holds the key constants and helpers that build strings at run time from character data and
     * reflection-resolved routines.
     */
    companion object {
        /**
         * Read only in decodeKey, where it is combined by xor with a second literal before being
         * applied to each helper result.
         */
        private const val CIPHER_KEY = -1140003366579803559L
        /**
         * Read only in decodeStateKey, both xored into the seed handed to CharCipherState.prepare
         * and passed unchanged to the per-character helper.
         */
        private const val STATE_CIPHER_KEY = 7039164741866753456L
        /**
         * Byte table read by decodeMethodName at increasing indexes.
         */
        private val METHOD_NAME_DATA = byteArrayOf()

        // Decodes an obfuscated string through helpers resolved by reflection
        private fun decodeKey(seed: Int, chars: CharArray): String {
            // One state object carries seed and index for the whole run and is handed twice to
            // each reflected helper; the loops below never change state.index themselves, so they
            // advance only through those helper calls.
            val state = CymeLioVehicleSelectionViewModelModule()
            state.seed = seed
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            // The first pass turns each input character, together with the shared state, into a
            // Long and masks it.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // Each helper Method is resolved once and cached under a fixed integer id, so
                    // the loadClass arguments are evaluated only on a cache miss.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-159215931)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            2893 - ((Process.getThreadPriority(0) + 20) shr 6),
                            19 - (KeyEvent.getMaxKeyCode() shr 16),
                            (TextUtils.indexOf("", '0', 0) + 53549).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-159215931, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored at the position captured before the call, because the
                // helper may already have moved state.index.
                mixed[position] = value xor (CIPHER_KEY xor 0xf3b0d145a82bbeb8UL.toLong())
                // This helper is the step that moves the shared state forward for the next
                // character.
                try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                    if (method == null) {
                        val classId = 46 - ExpandableListView.getPackedPositionType(0L)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            classId,
                            packedPositionForGroup.compareTo(0L) + 35,
                            (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // Shares cache id 822150362 with the second loop, so whichever loop
                        // resolves the method first supplies it to the other.
                        ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to Int and then to Char, keeping the low 16 bits:
            // 0x10041L becomes 0x10041 and then the char 0x0041.
            val decoded = CharArray(length)
            // index is reset so the second loop walks the same positions again, again advanced
            // only by the cached helper.
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(822150362)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            47 - elapsedCpuTime.compareTo(0L),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 35,
                            View.combineMeasuredStates(0, 0).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(822150362, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds the result from exactly as many characters as the input had.
            return String(decoded)
        }

        // Decodes the obfuscated key under which the field errors are saved
        private fun decodeStateKey(seed: Int, chars: CharArray): String {
            // Holds position and offset, which the reflected helpers read and advance while the
            // loop runs.
            val state = CharCipherState()
            // The prepared array starts with a 4-character header; later characters are xored with
            // header[position % 4] and written back in place, so the header itself is never
            // overwritten.
            val decoded = CharCipherState.prepare(STATE_CIPHER_KEY xor 0x3c9826d0cda61da1L, chars, seed)
            // Decoding starts after the header; for example, position 6 is xored with header index
            // 2 and gets offset 2.
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val position = state.position
                // The mixed value combines the current character with its header character before
                // the helper turns it into a Char using offset and key.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STATE_CIPHER_KEY
                val decodedChar = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-671386084)
                    if (method == null) {
                        val owner = ContactCounterpartThankYouActivity.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1037,
                            TextUtils.getOffsetBefore("", 0) + 47,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        ) as Class<*>
                        // The method name is built at run time by decodeMethodName with all-zero
                        // arguments, and the parameter list is three primitive longs, matching the
                        // invoke call below.
                        method = owner.getMethod(
                            decodeMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ContactCounterpartThankYouActivity.methodCache.put(-671386084, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the caller sees the helper's own
                    // exception.
                    throw e.cause ?: e
                }
                // Written back at the position saved before the calls, since the following helper
                // moves state.position.
                decoded[position] = decodedChar
                // The loop itself never increments state.position; this helper call is what moves
                // it toward decoded.size.
                try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-2093695551)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2665,
                            29 - TextUtils.indexOf("", '0'),
                            KeyEvent.normalizeMetaState(0).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-2093695551, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the 4 header characters, so the result length is the prepared size minus 4.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a string of size * 2 + 1 characters, each from one byte mapped through 0xff into
         * the range 0 to 255.
         */
        private fun decodeMethodName(size: Short, start: Int, offset: Int): String {
            // The starting byte depends on start; later bytes are each reduced by the next table
            // entry.
            var value = 104 - start * 3
            var position = 3 - offset * 2
            val data = METHOD_NAME_DATA
            // last is the final index; with size 0 the loop writes a single byte and returns
            // before it ever reads the table.
            val last = size * 2
            val bytes = ByteArray(last + 1)
            var index = -1
            while (true) {
                // index and position both move one step per round, so the table is read one entry
                // ahead of the byte just written.
                index++
                position++
                bytes[index] = value.toByte()
                // The byte is stored before this check, so the byte at index last is included in
                // the result.
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -data[position]
            }
        }
    }

    /**
     * The single entry point for UI actions; the exhaustive when sends each action type to exactly
     * one handler.
     */
    open fun onEvent(evt: SubstitutionFormAction) {
        when (evt) {
            is SubstitutionFormAction.SelectionChanged -> onSelectionChanged(evt)
            is SubstitutionFormAction.SearchFieldClicked -> onSearchFieldClicked(evt.fieldId)
            is SubstitutionFormAction.OptionSelected -> onOptionSelected(evt.option)
            is SubstitutionFormAction.CitySelected -> onCitySelected(evt.city)
            is SubstitutionFormAction.ButtonClicked -> onButtonClicked(evt.fieldId)
        }
    }

    private fun initialState(): SubstitutionFormState {
        // Falls back to an empty FormSelection on first launch, when nothing has been saved yet.
        val selection = savedStateHandle.get<FormSelection>("selection") ?: FormSelection()
        // Reads the saved errors under a key built by decodeKey; if the key is missing or holds
        // nothing, the form starts with no errors.
        val errors = savedStateHandle.get<FieldErrors>(
            decodeKey((ViewConfiguration.getWindowTouchSlop() shr 8) + 27551, charArrayOf()).intern(),
        ) ?: FieldErrors()
        // The content is passed as a function of the selection rather than computed here, and
        // isLoading always restarts as false, even if a request was running when the state was
        // saved.
        return SubstitutionFormState(selection, errors, { selected -> formContent(selected) }, false)
    }

    /**
     * Builds a fresh SubstitutionFormData from the given selection on every call, so the mapped
     * content always reflects that exact selection.
     */
    private fun formContent(selection: FormSelection): FormContent =
        contentMapper.map(FormContentInput(insurance, configuration, formData(selection)))

    /**
     * Replaces selection and errors together with what the UI reports; copy keeps the current
     * isLoading flag.
     */
    private fun onSelectionChanged(action: SubstitutionFormAction.SelectionChanged) {
        updateState(currentState().copy(selection = action.selection, errors = action.errors))
    }

    private fun onSearchFieldClicked(fieldId: FieldId.Search) {
        viewModelScope.launch {
            // The pending field is recorded before any suspension, so a picker result can be
            // routed back even if this coroutine is cancelled.
            setPendingSearchField(fieldId)
            try {
                // The finally block clears this flag whether the branch below returns, throws or
                // is cancelled.
                updateState(currentState().copy(isLoading = true))
                val field = SearchField.fromId(fieldId)
                // The when covers every SearchField and yields exactly one event to emit.
                val event: SubstitutionFormEvent = when (field) {
                    SearchField.VEHICLE_BRAND ->
                        optionsEvent(field, optionsProvider.vehicleBrandOptions(formData()))
                    SearchField.VEHICLE_MODEL ->
                        optionsEvent(field, optionsProvider.vehicleModelOptions(formData()))
                    SearchField.VEHICLE_FINITURE ->
                        optionsEvent(field, optionsProvider.vehicleFinitureOptions(formData()))
                    SearchField.RESIDENTIAL_ADDRESS_CITY ->
                        SubstitutionFormEvent.OpenCitySearch(now().toLocalDate())
                    SearchField.RESIDENTIAL_ADDRESS_POSTAL_CODE -> {
                        val options = optionsProvider.residentialPostalCodeOptions(formData())
                        // A failure is passed to autoUrlDetect.onActivityLayout, but the picker
                        // still opens, with an empty list.
                        if (options is Outcome.Failure) {
                            autoUrlDetect.onActivityLayout(options.error)
                        }
                        SubstitutionFormEvent.OpenOptionSearch(field, options.getOrNull() ?: emptyList())
                    }
                    SearchField.OWNER_BIRTH_COUNTRY ->
                        optionsEvent(field, optionsProvider.birthCountryOptions(formData()))
                    SearchField.OWNER_BIRTH_CITY ->
                        SubstitutionFormEvent.OpenCitySearch(ownerBirthDate())
                    // Registered office and field office city searches pass no date.
                    SearchField.REGISTERED_OFFICE_CITY -> SubstitutionFormEvent.OpenCitySearch(null)
                    SearchField.REGISTERED_OFFICE_POSTAL_CODE -> SubstitutionFormEvent.OpenOptionSearch(
                        field,
                        optionsProvider.registeredOfficePostalCodeOptions(formData()).getOrNull() ?: emptyList(),
                    )
                    SearchField.FIELD_OFFICE_CITY -> SubstitutionFormEvent.OpenCitySearch(null)
                    SearchField.FIELD_OFFICE_POSTAL_CODE -> SubstitutionFormEvent.OpenOptionSearch(
                        field,
                        optionsProvider.fieldOfficePostalCodeOptions(formData()).getOrNull() ?: emptyList(),
                    )
                }
                // The result of tryEmit is ignored; with the DROP_OLDEST buffer it does not fail.
                sendEvent(event)
            } finally {
                updateState(currentState().copy(isLoading = false))
            }
        }
    }

    /**
     * Turns an options result into an event: success opens the picker with the options, and any
     * failure becomes a generic error.
     */
    private fun optionsEvent(
        field: SearchField,
        options: Outcome<Throwable, List<SearchOption>>,
    ): SubstitutionFormEvent = when (options) {
        is Outcome.Success -> SubstitutionFormEvent.OpenOptionSearch(field, options.value)
        is Outcome.Failure -> SubstitutionFormEvent.ShowGenericError
    }

    /**
     * Requires the owner birth date to be set; callers must reach this only when the birth-city
     * field is usable, otherwise it throws IllegalStateException.
     */
    private fun ownerBirthDate(): LocalDate = formData().ownerBirthDate.value()
        ?: throw IllegalStateException("This field shouldn't be enabled")

    private fun onOptionSelected(option: SearchOption?) {
        // A null option, meaning the picker closed without a choice, goes through as a null
        // result, which still clears the pending field.
        onSearchResult(option?.let { SearchResult(it.label, it.data) })
    }

    private fun onCitySelected(city: City?) {
        val result = if (city != null) {
            // The label joins the display name and the province code; a display value of Milano
            // with province MI gives "Milano (MI)".
            val label = "${city.displayValue.value} (${city.provinceShort.value})"
            // The bytes returned by extraCallback for City.serializer() and the city are stored in
            // the bundle under the key data.
            val bytes = hasEphemeris.onActivityResized.extraCallback(City.serializer(), city)
            SearchResult(label, bundleOf("data" to bytes))
        } else {
            null
        }
        onSearchResult(result)
    }

    private fun onSearchResult(result: SearchResult?) {
        // If no search is pending, for example when a second result arrives, the result is
        // ignored.
        val field = pendingSearchField ?: return
        // The pending field is cleared before the null check, so a cancelled search leaves no
        // stale target behind.
        setPendingSearchField(null)
        if (result == null) return
        sendEvent(SubstitutionFormEvent.FillSearchField(field, result))
    }

    private fun onButtonClicked(fieldId: FieldId.Button) {
        // first throws NoSuchElementException if no ActionField has this id; both known actions
        // submit the same quote.
        when (ActionField.values().first { it.id == fieldId }) {
            ActionField.ADD_GUARANTEES -> submitQuote()
            ActionField.SUBSTITUTE_INSURANCE -> submitQuote()
        }
    }

    private fun submitQuote() {
        viewModelScope.launch {
            try {
                // isLoading stays true for both validation and the network call, and the finally
                // clears it on any exit.
                updateState(currentState().copy(isLoading = true))
                when (val result = requestQuote()) {
                    is Outcome.Success -> onQuoteCreated(result.value)
                    is Outcome.Failure -> showFormResult(result.error)
                }
            } finally {
                updateState(currentState().copy(isLoading = false))
            }
        }
    }

    private fun onQuoteCreated(quoteId: String) {
        // Clears any earlier field errors once the quote exists, so a later return to the form
        // shows none.
        updateState(currentState().copy(errors = FieldErrors()))
        println("Substitution quote created. Quote id: $quoteId")
        // The event carries the quote id and the insured vehicle type.
        sendEvent(SubstitutionFormEvent.QuoteCreated(quoteId, insurance.vehicleType))
    }

    /**
     * Success carries an event to show, such as a generic error or a rejection; Failure carries
     * field errors, which replace those in state.
     */
    private fun showFormResult(result: Outcome<FieldErrors, SubstitutionFormEvent>) {
        when (result) {
            is Outcome.Success -> sendEvent(result.value)
            is Outcome.Failure -> updateState(currentState().copy(errors = result.error))
        }
    }

    /**
     * The outer Success is the new quote id; the outer Failure wraps an inner Outcome whose
     * Failure is field errors and whose Success is an event.
     */
    private suspend fun requestQuote(): Outcome<Outcome<FieldErrors, SubstitutionFormEvent>, String> {
        // Validation runs on the current selection and, on failure, returns before any network
        // call, wrapping the errors twice to fit the return type.
        val form = when (val validated = validator.validate(formData())) {
            is Outcome.Success -> validated.value
            is Outcome.Failure -> return Outcome.Failure(Outcome.Failure(validated.error))
        }
        // The quote is created against this insurance's id with the validated form.
        return when (val created = quoteRepository.createQuote(insurance.id, form)) {
            is Outcome.Success -> Outcome.Success(created.value)
            is Outcome.Failure -> Outcome.Failure(toFormResult(created.error))
        }
    }

    private fun toFormResult(error: QuoteError): Outcome<FieldErrors, SubstitutionFormEvent> = when (error) {
        is QuoteError.InvalidFields -> {
            // withError's result is assigned back each round, so each reason adds onto the errors
            // collected from earlier reasons.
            var errors = FieldErrors()
            for (reason in error.reasons) {
                errors = when (reason) {
                    // The date field is flagged with a null message while the time field carries
                    // the text, so the invalid date-time is shown with a single message.
                    QuoteError.Reason.INVALID_EFFECTIVE_DATE -> errors
                        .withError(DateField.EFFECTIVE_DATE.id, FieldErrorMessage(null))
                        .withError(
                            TimeField.EFFECTIVE_TIME.id,
                            FieldErrorMessage(
                                resourceProvider.context.getString(R.string.substitution_form_error_invalid_date),
                            ),
                        )
                    // This and MISSING_LICENCE_YEAR both target OWNER_LICENSE_YEAR; if both
                    // appear, the reason order and withError decide which message remains.
                    QuoteError.Reason.INVALID_LICENCE_YEAR -> errors.withError(
                        DropdownField.OWNER_LICENSE_YEAR.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_invalid_license_year),
                        ),
                    )
                    QuoteError.Reason.INVALID_PLATE_NUMBER -> errors.withError(
                        TextField.VEHICLE_PLATE_NUMBER.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_invalid_plate_number),
                        ),
                    )
                    QuoteError.Reason.INVALID_REGISTRATION_DATE -> errors.withError(
                        MonthField.VEHICLE_REGISTRATION_DATE.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(
                                R.string.substitution_form_error_invalid_registration_date,
                            ),
                        ),
                    )
                    // Only the residential city gets an error here; other address parts have no
                    // matching reason.
                    QuoteError.Reason.INVALID_RESIDENCE_ADDRESS_CITY -> errors.withError(
                        SearchField.RESIDENTIAL_ADDRESS_CITY.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(
                                R.string.substitution_form_error_invalid_residential_city,
                            ),
                        ),
                    )
                    // Missing selections use the select-value text, missing text inputs use
                    // insert-value, and missing dates use select-date.
                    QuoteError.Reason.MISSING_BIRTH_COUNTRY -> errors.withError(
                        SearchField.OWNER_BIRTH_COUNTRY.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_select_value),
                        ),
                    )
                    QuoteError.Reason.MISSING_BIRTH_DATE -> errors.withError(
                        DateField.OWNER_BIRTH_DATE.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_select_date),
                        ),
                    )
                    QuoteError.Reason.MISSING_CIVIL_STATUS -> errors.withError(
                        DropdownField.OWNER_CIVIL_STATUS.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_select_value),
                        ),
                    )
                    QuoteError.Reason.MISSING_FIRST_NAME -> errors.withError(
                        TextField.OWNER_FIRST_NAME.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_insert_value),
                        ),
                    )
                    QuoteError.Reason.MISSING_GENDER -> errors.withError(
                        RadioField.OWNER_GENDER.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_select_value),
                        ),
                    )
                    QuoteError.Reason.MISSING_LAST_NAME -> errors.withError(
                        TextField.OWNER_LAST_NAME.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_insert_value),
                        ),
                    )
                    QuoteError.Reason.MISSING_LICENCE_YEAR -> errors.withError(
                        DropdownField.OWNER_LICENSE_YEAR.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_select_value),
                        ),
                    )
                    QuoteError.Reason.MISSING_LOAN_COMPANY -> errors.withError(
                        TextField.VEHICLE_LOAN_COMPANY_NAME.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_insert_value),
                        ),
                    )
                    QuoteError.Reason.MISSING_LOAN_EXPIRATION_DATE -> errors.withError(
                        DateField.VEHICLE_LOAN_EXPIRATION.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_select_date),
                        ),
                    )
                    QuoteError.Reason.MISSING_OCCUPATION -> errors.withError(
                        DropdownField.OWNER_OCCUPATION.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_select_value),
                        ),
                    )
                    QuoteError.Reason.MISSING_QUALIFICATION -> errors.withError(
                        DropdownField.OWNER_QUALIFICATION.id,
                        FieldErrorMessage(
                            resourceProvider.context.getString(R.string.substitution_form_error_select_value),
                        ),
                    )
                }
            }
            // Returned as Failure so that showFormResult writes these errors into the state.
            Outcome.Failure(errors)
        }
        // Generic and rejected errors become events through the Success side, so they leave the
        // current field errors untouched.
        QuoteError.Generic -> Outcome.Success(SubstitutionFormEvent.ShowGenericError)
        QuoteError.Rejected -> Outcome.Success(SubstitutionFormEvent.ShowQuoteRejected)
    }

    /**
     * Writes the saved state and the in-memory field together so they cannot disagree after
     * recreation.
     */
    private fun setPendingSearchField(field: FieldId.Search?) {
        savedStateHandle["pending_search_input_node_id"] = field
        pendingSearchField = field
    }

    private fun currentState(): SubstitutionFormState = stateFlow.value

    /**
     * Reads the selection in force right now; calls made after a suspension may see a newer
     * selection.
     */
    private fun formData(): SubstitutionFormData = formData(currentState().selection)

    /**
     * MutableStateFlow skips a value equal to the current one, so setting an identical state
     * notifies no collector and triggers no save.
     */
    private fun updateState(value: SubstitutionFormState) {
        stateFlow.value = value
    }

    /**
     * Returns tryEmit's result; with an extra buffer and DROP_OLDEST it never suspends.
     */
    private fun sendEvent(event: SubstitutionFormEvent): Boolean = eventFlow.tryEmit(event)

    /**
     * Wraps each field reader without calling it here; the three zip-code fields use reader
     * classes instead of lambdas, while the yes/no answers are computed at once from the
     * selection.
     */
    private fun formData(selection: FormSelection): SubstitutionFormData {
        val vehiclePlateNumber = LazyFormValue({ FormDataFactory.vehiclePlateNumber(selection) })
        val vehicleRegistrationDate = LazyFormValue({ FormDataFactory.vehicleRegistrationDate(selection) })
        val vehiclePurchaseDate = LazyFormValue({ FormDataFactory.vehiclePurchaseDate(selection) })
        val vehicleBrand = LazyFormValue({ FormDataFactory.vehicleBrand(selection) })
        val vehicleModel = LazyFormValue({ FormDataFactory.vehicleModel(selection) })
        val vehicleFiniture = LazyFormValue({ FormDataFactory.vehicleFiniture(selection) })
        val powerSource = LazyFormValue({ FormDataFactory.powerSource(selection) })
        val hasVehicleLoan = LazyFormValue({ FormDataFactory.hasVehicleLoan(selection) })
        val loanCompanyName = LazyFormValue({ FormDataFactory.loanCompanyName(selection) })
        val loanExpirationDate = LazyFormValue({ FormDataFactory.loanExpirationDate(selection) })
        val ownerKind = LazyFormValue({ FormDataFactory.ownerKind(selection) })
        val holderKind = LazyFormValue({ FormDataFactory.holderKind(selection) })
        val ownerGender = LazyFormValue({ FormDataFactory.ownerGender(selection) })
        val ownerFirstName = LazyFormValue({ FormDataFactory.ownerFirstName(selection) })
        val ownerLastName = LazyFormValue({ FormDataFactory.ownerLastName(selection) })
        val ownerBirthDate = LazyFormValue({ FormDataFactory.ownerBirthDate(selection) })
        val ownerBirthCountry = LazyFormValue({ FormDataFactory.ownerBirthCountry(selection) })
        val ownerBirthCity = LazyFormValue({ FormDataFactory.ownerBirthCity(selection) })
        val ownerCivilStatus = LazyFormValue({ FormDataFactory.ownerCivilStatus(selection) })
        val ownerLicenseYear = LazyFormValue({ FormDataFactory.ownerLicenseYear(selection) })
        val ownerQualification = LazyFormValue({ FormDataFactory.ownerQualification(selection) })
        val ownerOccupation = LazyFormValue({ FormDataFactory.ownerOccupation(selection) })
        val residentialCity = LazyFormValue({ FormDataFactory.residentialCity(selection) })
        val residentialZipCode = LazyFormValue(FormDataFactory.ResidentialZipCodeReader(selection))
        val residentialStreet = LazyFormValue({ FormDataFactory.residentialStreet(selection) })
        val residentialStreetNumber = LazyFormValue({ FormDataFactory.residentialStreetNumber(selection) })
        val coverageStartKind = LazyFormValue({ FormDataFactory.coverageStartKind(selection) })
        val effectiveDate = LazyFormValue({ FormDataFactory.effectiveDate(selection) })
        val effectiveTime = LazyFormValue({ FormDataFactory.effectiveTime(selection) })
        val companyName = LazyFormValue({ FormDataFactory.companyName(selection) })
        val companyLegalForm = LazyFormValue({ FormDataFactory.companyLegalForm(selection) })
        val companyVatNumber = LazyFormValue({ FormDataFactory.companyVatNumber(selection) })
        val registeredOfficeCity = LazyFormValue({ FormDataFactory.registeredOfficeCity(selection) })
        val registeredOfficeZipCode = LazyFormValue(FormDataFactory.RegisteredOfficeZipCodeReader(selection))
        val registeredOfficeStreet = LazyFormValue({ FormDataFactory.registeredOfficeStreet(selection) })
        val registeredOfficeStreetNumber =
            LazyFormValue({ FormDataFactory.registeredOfficeStreetNumber(selection) })
        val fieldOfficeCity = LazyFormValue({ FormDataFactory.fieldOfficeCity(selection) })
        val fieldOfficeZipCode = LazyFormValue(FormDataFactory.FieldOfficeZipCodeReader(selection))
        val fieldOfficeStreet = LazyFormValue({ FormDataFactory.fieldOfficeStreet(selection) })
        val fieldOfficeStreetNumber = LazyFormValue({ FormDataFactory.fieldOfficeStreetNumber(selection) })
        val isVehicleSubstituted =
            FormDataFactory.yesNoValue(selection, YesNoField.IS_VEHICLE_SUBSTITUTED)
        val isPlateNumberSubstituted =
            FormDataFactory.yesNoValue(selection, YesNoField.IS_PLATE_NUMBER_SUBSTITUTED)
        val isPlateNumberAvailable =
            FormDataFactory.yesNoValue(selection, YesNoField.IS_PLATE_NUMBER_AVAILABLE)
        val isOldVehicleSoldInShortWhile =
            FormDataFactory.yesNoValue(selection, YesNoField.IS_OLD_VEHICLE_SOLD_IN_SHORT_WHILE)
        val isOwnerTheSame =
            FormDataFactory.yesNoValue(selection, YesNoField.IS_OWNER_THE_SAME)
        val isOwnerAddressTheSame =
            FormDataFactory.yesNoValue(selection, YesNoField.IS_OWNER_ADDRESS_THE_SAME)
        val isVehicleRegistrationDocumentUpdated =
            FormDataFactory.yesNoValue(selection, YesNoField.IS_VEHICLE_REGISTRATION_DOCUMENT_UPDATED)
        val isRegisteredOfficeSameAsFieldOffice =
            FormDataFactory.yesNoValue(selection, YesNoField.IS_REGISTERED_OFFICE_SAME_AS_FIELD_OFFICE)
        // The arguments are positional, so their order must match the SubstitutionFormData
        // constructor, which differs from the order in which the values were built above.
        return SubstitutionFormData(
            isVehicleSubstituted,
            isPlateNumberSubstituted,
            isPlateNumberAvailable,
            isOldVehicleSoldInShortWhile,
            isOwnerTheSame,
            ownerKind,
            holderKind,
            isOwnerAddressTheSame,
            isVehicleRegistrationDocumentUpdated,
            vehiclePlateNumber,
            vehicleRegistrationDate,
            vehiclePurchaseDate,
            vehicleBrand,
            vehicleModel,
            vehicleFiniture,
            powerSource,
            hasVehicleLoan,
            loanCompanyName,
            loanExpirationDate,
            ownerGender,
            ownerFirstName,
            ownerLastName,
            ownerBirthDate,
            ownerBirthCountry,
            ownerBirthCity,
            ownerCivilStatus,
            ownerLicenseYear,
            ownerQualification,
            ownerOccupation,
            residentialCity,
            residentialZipCode,
            residentialStreet,
            residentialStreetNumber,
            companyName,
            companyLegalForm,
            companyVatNumber,
            registeredOfficeCity,
            registeredOfficeZipCode,
            registeredOfficeStreet,
            registeredOfficeStreetNumber,
            isRegisteredOfficeSameAsFieldOffice,
            fieldOfficeCity,
            fieldOfficeZipCode,
            fieldOfficeStreet,
            fieldOfficeStreetNumber,
            coverageStartKind,
            effectiveDate,
            effectiveTime,
        )
    }

    /**
     * Reads the current time from the injected provider, so the date given to the city search can
     * be controlled from outside.
     */
    private fun now(): ZonedDateTime = nowProvider.extraCallbackWithResult()
}
