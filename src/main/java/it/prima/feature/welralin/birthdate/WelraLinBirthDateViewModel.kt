/*
 * Drives the birth-date step. It restores `ViewState` from `SavedStateHandle`, or starts empty and
 * tracks a page view, and then writes every state change back. `onEvent` updates the date and the
 * age check, or sends the user to the full quote as a legal person. On proceed, `prepareData`
 * checks the owner remotely: a fastquotable owner yields the step output, and other outcomes
 * navigate away, emit an error effect or suggest a birth month. Repeated mismatches are counted in
 * saved state so the limit of three holds across process death.
 */
package it.prima.feature.welralin.birthdate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.welralin.WelraLinStepOutputData
import it.prima.feature.welralin.RequestFullQuoteData
import it.prima.secret.SecretString
import java.time.Period
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BirthDateStepOrigin
import o.DayOfWeek
import o.FullQuoteRequestNotifier
import o.OwnerRepository
import o.ProceedEnabledNotifier
import shared.AnalyticsTracker
import timber.log.Timber
import welralin.WelraLinStepViewModel

@HiltViewModel
internal class WelraLinBirthDateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val fullQuoteRequestNotifier: FullQuoteRequestNotifier,
    private val ownerApi: OwnerRepository.OwnerApi,
    private val secret: SecretString,
    private val tracker: AnalyticsTracker,
    private val sourceStep: BirthDateStepOrigin,
    private val today: Provider<ZonedDateTime>,
    coroutineScope: ProceedEnabledNotifier,
    coroutineContext: DayOfWeek
) : WelraLinStepViewModel<ViewState>(coroutineScope, coroutineContext) {

    /**
     * One-shot UI effects. With a buffer of 100 and `DROP_OLDEST`, `tryEmit` never suspends or
     * fails; the oldest effect is dropped when the buffer is full.
     */
    val effects: MutableSharedFlow<Effect>
    /**
     * Counts owner mismatches since the last successful check. It is reset on success and mirrored
     * into `savedStateHandle`.
     */
    private var birthDateMismatchCount: Int

    /**
     * Ensures the mismatch warning event is tracked at most once, even across process death.
     */
    private var birthDateMismatchTrackedOnce: Boolean

    /**
     * `checkNotNull` holds because `init` assigns the state before any event or proceed can run.
     */
    private val currentState: ViewState
        get() = checkNotNull(exposeState().value)

    init {
        // Only a fresh start, with nothing saved, tracks the page view; a restored instance reuses
        // its saved state silently.
        val state: ViewState = savedStateHandle[KEY_VIEW_STATE] ?: ViewState().also {
            val screenData = when (sourceStep) {
                BirthDateStepOrigin.STEP_SELECT_OWNER -> "owner_page"
                BirthDateStepOrigin.STEP_PLATE_NUMBER -> "platenum"
            }
            tracker.track("view_page_birthdate_fq", "source" to screenData)
        }
        exposeState().value = state
        effects = MutableSharedFlow(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        birthDateMismatchCount = savedStateHandle[KEY_BIRTH_DATE_MISMATCH_COUNT] ?: 0
        birthDateMismatchTrackedOnce = savedStateHandle[KEY_BIRTH_DATE_MISMATCH_TRACKED_ONCE] ?: false
        // Persist every state change so it survives process death
        exposeState()
            .filterNotNull()
            .onEach(::saveViewState)
            .launchIn(viewModelScope)
    }

    /**
     * Proceed is allowed only with a date chosen and no minimum-age error.
     */
    override fun accept(state: ViewState): Boolean =
        state.selectedDate != null && !state.showMinimumAgeError

    fun onEvent(event: Event) {
        when (event) {
            is Event.BirthDateChanged -> {
                // Whole years between the birth date and today. A birth date one day short of 18
                // years ago gives 17, so the error is shown.
                val showMinimumAgeError = Period.between(event.date, today.get().toLocalDate()).years < 18
                // The suggested month referred to the previously submitted date, so it is cleared.
                exposeState().value = currentState.copy(selectedDate = event.date, suggestedBirthMonth = null, showMinimumAgeError = showMinimumAgeError)
            }
            Event.LegalPersonClicked -> {
                tracker.track("tap_legal_person_birthdate_fq")
                fullQuoteRequestNotifier.navigate(
                    RequestFullQuoteData(
                        token = secret,
                        kind = RequestFullQuoteData.Kind.BIRTH_DATE,
                        status = RequestFullQuoteData.Status.LEGAL_PERSON
                    )
                )
            }
        }
    }

    /**
     * Returns null whenever the step must not advance: no date, a non-fastquotable owner, or any
     * failure.
     */
    override suspend fun prepareData(state: ViewState): WelraLinStepOutputData? {
        tracker.track("tap_button_forward_birthdate_fq")
        val date = state.selectedDate
        return if (date == null) {
            Timber.e(IllegalStateException("Proceed button should be disabled!"))
            null
        } else when (val response = ownerApi.checkOwner(secret, date)) {
            is Result.Success -> {
                // A successful check restarts the mismatch count, in memory and in saved state.
                birthDateMismatchCount = 0
                savedStateHandle[KEY_BIRTH_DATE_MISMATCH_COUNT] = 0
                when (val value = response.value) {
                    // Navigates to the full quote and returns null, so this step produces no
                    // output.
                    OwnerRepository.Outcome.NotFastquotable -> fullQuoteRequestNotifier.navigate(
                        RequestFullQuoteData(
                            token = secret,
                            kind = RequestFullQuoteData.Kind.BIRTH_DATE,
                            status = RequestFullQuoteData.Status.NOT_FASTQUOTABLE
                        )
                    ).let { null }
                    is OwnerRepository.Outcome.Fastquotable -> WelraLinStepOutputData.BirthDate(date, value.vehicleType)
                }
            }
            is Result.Failure -> {
                when (val error = response.error) {
                    // Network and generic errors only show an error effect and leave the mismatch
                    // count untouched.
                    OwnerRepository.Error.Network,
                    OwnerRepository.Error.Generic -> effects.tryEmit(Effect.ShowError)
                    is OwnerRepository.Error.OwnerMismatch -> {
                        if (!birthDateMismatchTrackedOnce) {
                            birthDateMismatchTrackedOnce = true
                            savedStateHandle[KEY_BIRTH_DATE_MISMATCH_TRACKED_ONCE] = true
                            tracker.track("view_birth_warning_birthdate_fq")
                        }
                        // The first and second mismatches suggest a month. The third brings the
                        // count to 3 and navigates with `TOO_MANY_ATTEMPTS`.
                        birthDateMismatchCount++
                        savedStateHandle[KEY_BIRTH_DATE_MISMATCH_COUNT] = birthDateMismatchCount
                        // After three mismatches the user is sent to the full quote
                        if (birthDateMismatchCount < 3) {
                            // Shows the month from the error as its full Italian name with the
                            // first letter capitalised.
                            exposeState().value = currentState
                                .copy(suggestedBirthMonth = error.month.getDisplayName(TextStyle.FULL, Locale.ITALY).replaceFirstChar { it.uppercase() })
                        } else {
                            fullQuoteRequestNotifier.navigate(
                                RequestFullQuoteData(
                                    token = secret,
                                    kind = RequestFullQuoteData.Kind.BIRTH_DATE,
                                    status = RequestFullQuoteData.Status.TOO_MANY_ATTEMPTS
                                )
                            )
                        }
                    }
                }
                // Every failure path returns null, so the step never advances on an error.
                null
            }
        }
    }

    /**
     * Runs for each non-null state emitted, keeping the saved copy current.
     */
    private fun saveViewState(it: ViewState) {
        savedStateHandle[KEY_VIEW_STATE] = it
    }

    companion object {

        private const val KEY_VIEW_STATE = "view_state"
        private const val KEY_BIRTH_DATE_MISMATCH_COUNT = "birth_date_mismatch_count"
        private const val KEY_BIRTH_DATE_MISMATCH_TRACKED_ONCE = "birth_date_mismatch_tracked_once"
    }
}
