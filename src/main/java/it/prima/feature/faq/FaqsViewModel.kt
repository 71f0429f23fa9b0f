package it.prima.feature.faq

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.faq.api.Faq
import it.prima.feature.faq.api.FaqCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf

internal class FaqsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    faqsSource: FaqsSource,
    private val repository: FaqRepository,
    private val search: FaqSearch,
    private val analytics: Analytics,
    dispatcher: CoroutineDispatcher
) : ViewModel() {

    val viewState = MutableStateFlow<ViewState?>(null)

    /**
     * With DROP_OLDEST the buffer never blocks, so tryEmit always succeeds. Under a burst only the
     * newest queries survive, which is all the debounce keeps anyway.
     */
    private val searchQueries = MutableSharedFlow<String>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read back from the saved state so the search-query analytics event fires at most once, even
     * after the process is recreated.
     */
    private var trackedOnce =
        savedStateHandle.get<Boolean>(SEARCH_QUERY_TRACKED_ONCE_KEY) ?: false

    init {
        viewModelScope.launch(dispatcher) {
            // Loads the FAQs once and keeps them cached in the store.
            val store = faqsSource.store
            // Loads only when nothing is cached, and caches the result so later reads reuse it.
            val faqs = store.cachedFaqs ?: store.load().also { store.cachedFaqs = it }
            faqsSource.publisher.publish(faqs, FaqsCollector())
            // viewState stays null until here, and currentState() throws for any event handled
            // earlier.
            val restoredViewState = restoreViewState()
            viewState.value = restoredViewState
        }
        // Only a query left unchanged for 500 ms is searched. Typing "abc" quickly triggers a
        // single search, for "abc".
        searchQueries.debounce(500).onEach(::onSearchQuerySubmitted).launchIn(viewModelScope)
        // Every non-null state is saved so restoreViewState can rebuild it. The initial null is
        // skipped.
        viewState.filterNotNull().onEach(::saveViewState).launchIn(viewModelScope)
    }

    fun onEvent(event: FaqsEvent) {
        when (event) {
            /**
             * Updates the search query.
             *
             * Tracks the first search query in an analytics service, then produces a new view
             * state with the updated query and adds the query to a flow that later searches
             * the FAQs.
             */
            is FaqsEvent.SearchQueryChanged -> {
                with(event.query) {
                    if (!trackedOnce) {
                        analytics.trackEvent(ANALYTICS_TYPE_SEARCH_QUERY_FAQ_PAGE_EVENT)
                        trackedOnce = true
                        savedStateHandle[SEARCH_QUERY_TRACKED_ONCE_KEY] = true
                    }
                    // The query in the state changes on every event. Only the search is delayed by
                    // the debounce.
                    viewState.value = currentState().copy(query = this)
                    searchQueries.tryEmit(this)
                }
            }
            /**
             * Shows the FAQs in the selected [FaqCategory].
             *
             * Tracks an analytics event for such thing and then checks again if there is a
             * [ViewState.Results.query] in the selected category to either update the view state
             * to show the FAQs of the whole selected category or to show search results only in
             * that category.
             */
            is FaqsEvent.CategoryClicked -> {
                val category = event.category
                analytics.trackEvent(
                    ANALYTICS_TAP_CATEGORY_FAQ_PAGE_EVENT,
                    "category" to category.id
                )
                with(currentState().query.trim()) {
                    // Queries under 3 characters after trimming, such as " ab ", show the whole
                    // category instead of search results.
                    if (length < 3) clearResults(category) else searchFaqs(this, category)
                }
            }
            /**
             * Searches the FAQs by the current query without any category, or clears the
             * results when the query is too short.
             */
            FaqsEvent.Submit -> {
                with(currentState().query.trim()) {
                    if (length < 3) clearResults(null) else searchFaqs(this, null)
                }
            }
            /**
             * Produces a new view state including the FAQ that was clicked and
             * transitions to the view that shows that FAQ details.
             */
            is FaqsEvent.FaqClicked -> {
                viewState.value = currentState().copy(faq = event.faq)
                analytics.trackEvent(ANALYTICS_VIEW_ANSWER_FAQ_PAGE_EVENT)
            }
            /**
             * Sets the current FAQ to null in the view state so to come back to the view that
             * shows either the results or the categories.
             */
            FaqsEvent.Reset -> {
                viewState.value = currentState().copy(faq = null)
            }
        }
    }

    /**
     * Gets the current view state.
     *
     * It won't be null because it won't be called until this view model loads
     * what it needs and sets a value for [viewState].
     */
    private fun currentState(): ViewState =
        checkNotNull(viewState.value) { "The view state is still null." }

    /**
     * When transitioning from the view showing search results, resets to the view that shows
     * either the categories if there's no category or the FAQs only in the already selected
     * category.
     */
    private fun clearResults(category: FaqCategory?) {
        val state = if (category != null) {
            val store = repository.store
            val faqs = store.cachedFaqs ?: store.load().also { store.cachedFaqs = it }
            currentState().toResults(category, faqs.byCategory(category))
        } else {
            currentState().toCategories()
        }
        viewState.value = state
    }

    /**
     * Searches the [Faq]s by query, keeping only those in the category when there is one,
     * and makes the results view show that list.
     */
    private fun searchFaqs(query: String, category: FaqCategory?) {
        with(search.index.search(query)) {
            // With a category, search hits outside it are dropped. Without one, all hits are
            // shown.
            viewState.value = currentState().toResults(category, category?.let { byCategory(it) } ?: this)
        }
    }

    /**
     * Extension to get [Faq]s of an organized-by-category list of [Faq] within a category.
     */
    private fun List<Faq>.byCategory(category: FaqCategory): List<Faq> = filter {
        it.category == category
    }

    /**
     * Searches FAQs if the trimmed query has at least 3 characters, otherwise removes results.
     *
     * It takes into account the category that may have already been selected.
     */
    private fun onSearchQuerySubmitted(query: String) {
        // A category is kept only while results are shown. From the categories view, the search
        // covers all FAQs.
        val category = (currentState() as? ViewState.Results)?.category
        with(query.trim()) {
            if (length < 3) clearResults(category) else searchFaqs(this, category)
        }
    }

    private fun saveViewState(viewState: ViewState) {
        // Changing ViewState's serialized fields can make bytes saved earlier fail to decode in
        // restoreViewState.
        savedStateHandle[VIEW_STATE_KEY] = ProtoBuf.encodeToByteArray(viewState)
    }

    private fun restoreViewState(): ViewState {
        // With nothing saved, the screen starts on the categories view with an empty query and no
        // category.
        return savedStateHandle.get<ByteArray>(VIEW_STATE_KEY)?.let {
            ProtoBuf.decodeFromByteArray<ViewState>(it)
        } ?: ViewState.Categories("", null)
    }

    companion object {
        private const val VIEW_STATE_KEY = "view_state"

        private const val SEARCH_QUERY_TRACKED_ONCE_KEY = "type_search_query_tracked_once"

        private const val ANALYTICS_TYPE_SEARCH_QUERY_FAQ_PAGE_EVENT = "type_search_query_faq_page"

        private const val ANALYTICS_TAP_CATEGORY_FAQ_PAGE_EVENT = "tap_category_faq_page"

        private const val ANALYTICS_VIEW_ANSWER_FAQ_PAGE_EVENT = "view_answer_faq_page"
    }
}
