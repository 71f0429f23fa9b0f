/*
 * Backs the address search page by turning typed text into PlacesDataSource lookups whose outcome
 * becomes a ViewState or a one-off ViewEffect. onEvent feeds text into queryChannel. The collector
 * started in init either clears the state for empty text or calls search, which cancels any
 * running request before launching a new one. Success sets state, a network failure emits
 * ShowNetworkError, and suggestion clicks emit AddressSelected.
 */
package it.prima.feature.roadassistance.searchaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import dagger.hilt.android.lifecycle.HiltViewModel
import app.AddressSearchEvent
import it.prima.feature.places.Address
import it.prima.feature.places.Location
import it.prima.feature.places.PlacesDataSource
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.Tracker
import shared.Outcome

@HiltViewModel
internal open class SearchAddressViewModel @Inject constructor(
    internal val placesDataSource: PlacesDataSource,
    private val tracker: Tracker,
    internal val location: Location?
) : ViewModel() {

    /**
     * With no replay, 100 extra slots and DROP_OLDEST, tryEmit never fails; in a burst the oldest
     * texts are dropped, and debounce would discard them anyway.
     */
    private val queryChannel: MutableSharedFlow<String> =
        MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST)

    internal val state: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.Empty)
    /**
     * Without replay, an effect emitted while nothing collects is lost.
     */
    internal val searchResults: MutableSharedFlow<ViewEffect> =
        MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST)

    private var searchJob: Job? = null

    init {
        tracker.trackEvent("view_road_assistance_location_searchpage")
        // Typing r, ro, rom less than 500 ms apart yields only rom; going back to rom after
        // briefly typing ro within the window emits nothing new, so the search is not repeated.
        val queries = queryChannel.debounce(500L).distinctUntilChanged()
        val onQuery = queries.onEach { query: String ->
            if (query.isEmpty()) {
                // Cancelling the pending search keeps a late response for the old text from
                // overwriting Empty, as long as that search honours cancellation.
                searchJob?.cancel()
                updateState(ViewState.Empty)
            } else {
                search(query)
            }
        }
        onQuery.launchIn(viewModelScope)
    }

    open fun onEvent(event: AddressSearchEvent) {
        when (event) {
            is AddressSearchEvent.QueryTextChanged -> {
                queryChannel.tryEmit(event.query)
            }

            is AddressSearchEvent.SuggestionClick -> {
                val address: Address = event.address
                tracker.trackEvent("select_road_assistance_location_search")
                searchResults.tryEmit(ViewEffect.AddressSelected(address))
            }
        }.also { }
    }

    internal fun onSearchError(error: Throwable) {
        // Only network failures reach the page; any other error leaves state as it was.
        when (error) {
            is ApolloNetworkException -> searchResults.tryEmit(ViewEffect.ShowNetworkError)
            else -> {}
        }
    }

    internal fun onSearchSuccess(query: String, suggestions: List<Address>) {
        // The query is stored in state together with the suggestions, the first apart, or on its
        // own when there are none.
        when (val firstSuggestion = suggestions.firstOrNull()) {
            // For [A, B, C] this gives Results(query, A to [B, C]), so Results always holds at
            // least one address.
            null -> ViewState.NoResults(query)
            else -> ViewState.Results(query, firstSuggestion to suggestions.drop(1))
        }.also { state.value = it }
    }

    private fun updateState(newState: ViewState) {
        state.value = newState
    }

    /**
     * Each non-empty query starts its own request in the view model's scope, replacing any earlier one.
     */
    private fun search(query: String) {
        // The previous request is cancelled before its reference is replaced; otherwise it would
        // keep running untracked, out of reach of a later query or empty text.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // location may be null and is passed on as it is.
            when (val result = placesDataSource.searchAddresses(query, location)) {
                is Outcome.Success -> onSearchSuccess(query, result.value)
                is Outcome.Failure -> onSearchError(result.error)
            }
        }
    }

    companion object
}

/** The search page's content. */
internal sealed class ViewState {
    object Empty : ViewState()
    data class NoResults(val query: String) : ViewState()
    data class Results(val query: String, val results: Pair<Address, List<Address>>) : ViewState()
}

/** What the search page does once: hand back the chosen address, or tell of a network error. */
internal sealed class ViewEffect {
    data class AddressSelected(val address: Address) : ViewEffect()
    object ShowNetworkError : ViewEffect()
}
