/*
 * Drives the birth date step, from picking a date to validating it and routing the user onward. On
 * creation it restores the saved ViewState, or tracks a page view and starts from an empty one. It
 * then writes every non-null state back to savedState. Date changes update the state and recompute
 * the underage flag. Submitting sends the date to the repository and maps the result to step
 * output, a route, a Proceed effect or a mismatch warning. The mismatch counter is persisted so
 * the attempt limit holds across recreation.
 */
package o

import androidx.lifecycle.viewModelScope
import it.prima.feature.welralin.WelraLinStepOutputData
import it.prima.secret.SecretString
import java.time.Period
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BirthDateValidator.Outcome
import o.BirthDateValidator.Rejection

/**
 * Presenter for the birth date step of the fast quote, holding its state and business logic.
 */
internal class BirthDatePresenter @Injectable constructor(
    private val savedState: SavedState,
    private val router: Router,
    private val birthDateValidator: BirthDateValidator,
    private val secret: SecretString,
    private val analytics: Analytics,
    private val step: FqStep,
    private val nowProvider: ValueProvider<ZonedDateTime>,
    timeout: Duration,
    weekStart: DayOfWeek,
) : BasePresenter<Event, ViewState, WelraLinStepOutputData>(timeout, weekStart) {

    /**
     * There is no replay, so an effect emitted while nothing collects is lost. DROP_OLDEST means
     * tryEmit never suspends or fails once the 100-slot buffer is full.
     */
    val effects =
        MutableSharedFlow<Effect>(
            replay = 0,
            extraBufferCapacity = BufferSize,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    /**
     * This is restored from savedState so earlier failed attempts still count after recreation. It
     * starts at 0.
     */
    private var mismatchCount = savedState.get<Int>(BirthMismatchCount) ?: 0
    /**
     * This flag limits the mismatch warning analytics event to one send per saved state.
     */
    private var mismatchTracked = savedState.get<Boolean>(BirthMismatchTrackedOnce) ?: false

    init {
        // A restored state skips the page-view event, so the event is only sent on first creation.
        setState(savedState.get<ViewState>(ViewStateKey) ?: run {
            val eventPage = when (step) {
                FqStep.STEP_SELECT_OWNER -> "owner_page"
                FqStep.STEP_PLATE_NUMBER -> "platenum"
            }
            analytics.track("view_page_birthdate_fq", "source" to eventPage)
            ViewState()
        })

        // Each new state is mirrored into savedState, which is what lets init restore it.
        stateFlow()
            .filterNotNull()
            .onEach(::saveViewState)
            .launchIn(viewModelScope)
    }

    fun state(): Flow<ViewState> = stateFlow().filterNotNull()

    /**
     * Submission needs a chosen date, and the user must not be underage.
     */
    override fun canSubmit(input: ViewState): Boolean = input.birthDate != null && !input.underage

    override suspend fun ViewState.process(): WelraLinStepOutputData? = submitBirthDate(this)

    fun onEvent(event: Event) = when (event) {
        is Event.DateChanged -> {
            val birthDate = event.date
            // Period counts whole years only. One day before the 18th birthday it gives 17, so
            // underage is true; on the birthday it gives 18.
            val underage = Period
                .between(
                    birthDate,
                    nowProvider()
                        .toLocalDate(),
                )
                .years < 18
            // Choosing a new date clears any mismatch warning shown for the previous one.
            setState(currentState().copy(birthDate = birthDate, warning = null, underage = underage))
        }
        Event.LegalPerson -> {
            analytics.track("tap_legal_person_birthdate_fq")
            router.navigate(
                Route(
                    secret,
                    Route.Source.BIRTH_DATE,
                    Route.Reason.LEGAL_PERSON,
                ),
            )
        }
    }

    /**
     * This throws if no state is set. The init block sets one before anything can call it.
     */
    private fun currentState() = checkNotNull(stateFlow().value)

    private fun saveViewState(viewState: ViewState) {
        savedState[ViewStateKey] = viewState
    }

    private suspend fun submitBirthDate(state: ViewState): WelraLinStepOutputData? {
        analytics.track("tap_button_forward_birthdate_fq")
        // canSubmit should block a null date. If one gets through anyway, it is reported and the
        // submit yields nothing.
        val birthDate = state.birthDate ?: run {
            reportError(IllegalStateException("Proceed button should be disabled!"))
            return null
        }
        return when (
            val validation = birthDateValidator.repository.validate(
                secret,
                birthDate,
            )
        ) {
            is ValidationResult.Success -> {
                // A successful check resets the mismatch counter, in memory and in savedState.
                mismatchCount = 0
                savedState[BirthMismatchCount] = mismatchCount
                // Only Eligible produces step output. NotFastQuotable routes away and returns
                // null.
                when (val outcome = validation.value) {
                    is Outcome.Eligible -> WelraLinStepOutputData.BirthDate(
                        birthDate,
                        outcome.value,
                    )
                    Outcome.NotFastQuotable -> {
                        router.navigate(
                            Route(
                                secret,
                                Route.Source.BIRTH_DATE,
                                Route.Reason.NOT_FASTQUOTABLE,
                            ),
                        )
                        null
                    }
                }
            }
            is ValidationResult.Error -> {
                when (val error = validation.value) {
                    // Both of these rejections end the step through the Proceed effect rather than
                    // through output data.
                    Rejection.Adult, Rejection.Pending -> {
                        effects.tryEmit(Effect.Proceed)
                        null
                    }
                    is Rejection.Mismatch -> {
                        if (!mismatchTracked) {
                            mismatchTracked = true
                            savedState[BirthMismatchTrackedOnce] = true
                            analytics.track("view_birth_warning_birthdate_fq")
                        }
                        // With a limit of 3, the first and second mismatches show a warning. The
                        // third routes to TOO_MANY_ATTEMPTS, and every later mismatch does the
                        // same, because the counter is not reset there.
                        mismatchCount += 1
                        savedState[BirthMismatchCount] = mismatchCount
                        if (mismatchCount < BirthMismatchMaxAttempts) {
                            // The warning names the birth month returned by the repository,
                            // spelled out in full Italian.
                            val warning = warningText(
                                error.birthMonth.getDisplayName(
                                    TextStyle.FULL,
                                    Locale.ITALY,
                                ),
                            )
                            val newState = currentState().copy(warning = warning)
                            setState(newState)
                        } else {
                            router.navigate(
                                Route(
                                    secret,
                                    Route.Source.BIRTH_DATE,
                                    Route.Reason.TOO_MANY_ATTEMPTS,
                                ),
                            )
                        }
                        null
                    }
                }
            }
        }
    }

    /**
     * The key strings must stay stable, or values already in savedState will no longer be found.
     */
    companion object {
        private const val BufferSize = 100
        private const val ViewStateKey = "view_state"
        private const val BirthMismatchCount = "birth_date_mismatch_count"
        private const val BirthMismatchTrackedOnce = "birth_date_mismatch_tracked_once"
        private const val BirthMismatchMaxAttempts = 3
    }
}
