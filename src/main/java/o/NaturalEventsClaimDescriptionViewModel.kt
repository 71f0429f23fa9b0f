/*
 * Drives the natural-events claim description step. The view sends events to onEvent, which either
 * edits the ViewState or emits a one-shot effect. Every edit goes through update, which replaces
 * the state and also publishes it to the CymeLioStepSink as pending step data. The state is saved
 * to the SavedStateHandle as CBOR and restored from it. Each signal from the sink's steps flow for
 * this step type runs proceed, which either marks the missing answers or submits the step.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import common.Outcome
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.claims.form.AnalyticsTracker
import it.prima.feature.claims.form.CymeLioStepSink
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.CountryContent
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.HailDamageState
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.PlaceContent
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.TextContent
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.TimeContent
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState
import it.prima.feature.places.City
import it.prima.feature.places.Country
import it.prima.feature.places.search.city.ForeignCountry
import it.prima.networking.apollo.GraphQLClient
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.cbor.Cbor

/** What the user does on the natural-events description step. */
sealed class NaturalEventsClaimDescriptionViewEvent {
    object HailYes : NaturalEventsClaimDescriptionViewEvent()
    object HailNo : NaturalEventsClaimDescriptionViewEvent()
    data class TimeChanged(val time: LocalTime) : NaturalEventsClaimDescriptionViewEvent()
    object PlaceClicked : NaturalEventsClaimDescriptionViewEvent()
    object PlaceCleared : NaturalEventsClaimDescriptionViewEvent()
    data class PlaceSelected(val place: Either<ForeignCountry, City>) : NaturalEventsClaimDescriptionViewEvent()
    object ForeignCountryClicked : NaturalEventsClaimDescriptionViewEvent()
    object ForeignCountryCleared : NaturalEventsClaimDescriptionViewEvent()
    data class ForeignCountrySelected(val country: Country) : NaturalEventsClaimDescriptionViewEvent()
    data class OtherDetailsChanged(val text: String) : NaturalEventsClaimDescriptionViewEvent()
    object OtherDetailsClicked : NaturalEventsClaimDescriptionViewEvent()
    data class OtherDetailsFocusLost(val otherDetails: String) : NaturalEventsClaimDescriptionViewEvent()
}

/** What the natural-events description step does once: a help, a search, an error. */
sealed class NaturalEventsClaimDescriptionViewEffect {
    object ShowOtherDetails : NaturalEventsClaimDescriptionViewEffect()
    data class OpenCitySearch(val claimDate: LocalDate?) : NaturalEventsClaimDescriptionViewEffect()
    data class OpenForeignCountrySearch(val countries: List<Country>) : NaturalEventsClaimDescriptionViewEffect()
    object ShowError : NaturalEventsClaimDescriptionViewEffect()
}

/**
 * The natural-events description: whether hail caused the damage (then at what time), where it
 * happened (an Italian city, or abroad and which country) and what happened. Each edit is handed to
 * the form as pending; when the form asks to go on, a complete description is submitted, otherwise
 * the missing answers show their errors.
 */
@HiltViewModel
internal class NaturalEventsClaimDescriptionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val stepData: CymeLioStepData.NaturalEventsClaimDescription,
    private val navigator: CymeLioStepSink,
    private val client: GraphQLClient,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * The initial state is the CBOR saved under KEY when there is any, e.g. after the process was
     * recreated, otherwise the incoming step data with every error flag off.
     */
    private val viewState = MutableStateFlow(
        savedStateHandle.get<ByteArray>(KEY)?.let { Cbor.decodeFromByteArray(ViewState.serializer(), it) }
            ?: ViewState(
                HailDamageState(stepData.hailDamageSelected, false),
                TimeContent(stepData.claimTime, false),
                PlaceContent(stepData.place, false),
                CountryContent(stepData.foreignCountry, false),
                TextContent(stepData.otherDetails, false),
            )
    )
    val state: StateFlow<ViewState> = viewState

    /**
     * With no replay, an effect emitted while nothing collects is lost. With a collector, up to
     * 100 effects wait and then the oldest are dropped, so tryEmit never fails.
     */
    private val viewEffects = MutableSharedFlow<NaturalEventsClaimDescriptionViewEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val effects: Flow<NaturalEventsClaimDescriptionViewEffect> = viewEffects

    init {
        // A StateFlow delivers its current value first, so the initial state is saved too, and
        // every later edit overwrites it. The restore above therefore always sees the latest
        // edits.
        viewState.onEach { savedStateHandle[KEY] = Cbor.encodeToByteArray(ViewState.serializer(), it) }.launchIn(viewModelScope)
        // Every signal the form sends for this step type triggers validation. Both collections end
        // when viewModelScope is cancelled.
        navigator.steps(CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION).onEach { proceed() }.launchIn(viewModelScope)
    }

    /**
     * Reads the current state once and edits a copy through update. Clicks only emit effects or
     * track analytics and leave the state alone.
     */
    fun onEvent(event: NaturalEventsClaimDescriptionViewEvent) {
        val state = viewState.value
        when (event) {
            // Answering hail clears its error. The other fields keep their values, so a time
            // chosen before switching to no is still sent, but it is no longer required.
            NaturalEventsClaimDescriptionViewEvent.HailYes -> update(state.copy(hailDamageState = HailDamageState(true, false)))
            NaturalEventsClaimDescriptionViewEvent.HailNo -> update(state.copy(hailDamageState = HailDamageState(false, false)))
            is NaturalEventsClaimDescriptionViewEvent.TimeChanged -> update(state.copy(claimTime = TimeContent(event.time, false)))
            // The city search receives the claim date from the step data, which may be null.
            NaturalEventsClaimDescriptionViewEvent.PlaceClicked ->
                viewEffects.tryEmit(NaturalEventsClaimDescriptionViewEffect.OpenCitySearch(stepData.claimDate))
            is NaturalEventsClaimDescriptionViewEvent.PlaceSelected -> update(
                state.copy(claimPlace = PlaceContent(event.place.fold({ Outcome.Failure<ForeignCountry, City>(it) }, { Outcome.Success<ForeignCountry, City>(it) }), false))
            )
            // A selection stores a foreign choice as Outcome.Failure and a city as
            // Outcome.Success, and proceed reads Failure as abroad. Clearing the place keeps any
            // chosen country.
            NaturalEventsClaimDescriptionViewEvent.PlaceCleared -> update(state.copy(claimPlace = PlaceContent(null, false)))
            // The query runs in viewModelScope, so onEvent returns at once. A second click while a
            // query is running starts a second query.
            NaturalEventsClaimDescriptionViewEvent.ForeignCountryClicked -> viewModelScope.launch {
                // The countries in force on the claim's day, from the backend.
                val countries = try {
                    // Each country keeps its land register code and its name. An answer with no
                    // data gives null and so leads to the error.
                    client.query(CountriesQuery(stepData.claimDate)).data?.countries?.map { Country(it.landRegister, it.name) }
                } catch (e: Exception) {
                    // A failing query ends in ShowError rather than propagating.
                    null
                }
                // An empty list still opens the search; only a failed or data-less answer shows
                // the error.
                viewEffects.tryEmit(
                    if (countries != null) NaturalEventsClaimDescriptionViewEffect.OpenForeignCountrySearch(countries)
                    else NaturalEventsClaimDescriptionViewEffect.ShowError
                )
            }
            is NaturalEventsClaimDescriptionViewEvent.ForeignCountrySelected ->
                update(state.copy(foreignCountry = CountryContent(event.country, false)))
            // Clearing the country keeps the place. If the place is still abroad, proceed flags
            // the missing country.
            NaturalEventsClaimDescriptionViewEvent.ForeignCountryCleared -> update(state.copy(foreignCountry = CountryContent(null, false)))
            is NaturalEventsClaimDescriptionViewEvent.OtherDetailsChanged -> update(state.copy(otherDetails = TextContent(event.text, false)))
            // The help click is tracked first, then the help is shown.
            NaturalEventsClaimDescriptionViewEvent.OtherDetailsClicked -> {
                analytics.track("help_other_details")
                viewEffects.tryEmit(NaturalEventsClaimDescriptionViewEffect.ShowOtherDetails)
            }
            // Only the length is tracked, never the text.
            is NaturalEventsClaimDescriptionViewEvent.OtherDetailsFocusLost -> analytics.track("other_details_${event.otherDetails.length}")
        }
    }

    /**
     * Hail and the place must be answered, hail needs its time, a place abroad its country, and
     * what happened must be written (the dossier is sent with all of them).
     */
    private fun proceed() {
        val state = viewState.value
        val hail = state.hailDamageState.isHailDamageSelected
        // Every flag is computed again from the answers, so a field that is now answered loses an
        // old error. E.g. hail = true with no time and a city chosen gives an error only on
        // claimTime. With hail = false the time is never required, and a city never needs a
        // country.
        val checked = state.copy(
            hailDamageState = state.hailDamageState.copy(hasError = hail == null),
            claimTime = state.claimTime.copy(hasError = hail == true && state.claimTime.selectedTime == null),
            claimPlace = state.claimPlace.copy(hasError = state.claimPlace.selectedPlace == null),
            foreignCountry = state.foreignCountry.copy(
                hasError = state.claimPlace.selectedPlace is Outcome.Failure && state.foreignCountry.selectedCountry == null
            ),
            otherDetails = state.otherDetails.copy(hasError = state.otherDetails.text.isNullOrBlank()),
        )
        // Any single flag blocks submission.
        val hasErrors = checked.hailDamageState.hasError || checked.claimTime.hasError || checked.claimPlace.hasError ||
            checked.foreignCountry.hasError || checked.otherDetails.hasError
        if (hasErrors) {
            // The errors are shown through update, which also publishes the current answers as
            // pending.
            update(checked)
        } else {
            // A null hail answer sets an error and can't reach this branch, so the event records
            // the answer given.
            analytics.track("hailstorm_${if (hail == true) "yes" else "no"}")
            analytics.track("proceed")
            // The state itself isn't updated here; the checked copy has every flag false and is
            // submitted as it is.
            navigator.submit(checked.toStepData())
        }
    }

    /**
     * The only place the state changes. The view sees the new state first, then the form receives
     * the same answers as pending data.
     */
    private fun update(state: ViewState) {
        viewState.value = state
        navigator.publish(state.toStepData())
    }

    /**
     * The claim date can't be edited on this step; it is carried over unchanged from the incoming
     * step data.
     */
    private fun ViewState.toStepData() = CymeLioStepData.NaturalEventsClaimDescription(
        hailDamageState.isHailDamageSelected,
        claimTime.selectedTime,
        claimPlace.selectedPlace,
        foreignCountry.selectedCountry,
        otherDetails.text,
        stepData.claimDate,
    )

    private companion object {
        // Key under which the CBOR-encoded ViewState is kept in the SavedStateHandle.
        const val KEY = "view_state"
    }
}
