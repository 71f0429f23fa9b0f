/*
 * Drives the FAQ screen's state and navigation. On creation, a coroutine on the injected
 * dispatcher loads the FAQs once and caches them on the source. It drops Home-category FAQs unless
 * the toggle allows them, indexes the rest and then restores or creates the view state. onEvent
 * turns UI events into new view states or navigation emissions. Search text is debounced before
 * searching. Non-null view states are ProtoBuf-encoded into SavedStateHandle. Because
 * currentViewState throws while the state is null, events must arrive only after the init
 * coroutine has set it.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import it.prima.feature.faq.ViewState
import it.prima.feature.faq.api.Faq
import it.prima.feature.faq.api.FaqCategory
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

@HiltViewModel
internal class FaqsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    repository: FaqRepository,
    private val faqContent: FaqRepository,
    private val searchHolder: FaqRepository,
    private val tracker: Tracker,
    @Named("ioDispatcher") dispatcher: CoroutineDispatcher,
    private val featureToggle: FeatureToggle,
) : ViewModel() {

    val viewState = MutableStateFlow<ViewState?>(null)
    /**
     * With DROP_OLDEST, tryEmit never fails or suspends, but more than 100 undelivered emissions
     * lose the oldest.
     */
    val navigation = MutableSharedFlow<FaqNavigation>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Throws IllegalStateException until the init coroutine assigns viewState.
     */
    private val currentViewState get() = viewState.value ?: error("The view state is still null.")

    private val searchQueries = MutableSharedFlow<String>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Read back from SavedStateHandle, so the one-time search tracking survives process
     * recreation.
     */
    private var hasTrackedSearch = savedStateHandle.get<Boolean>(hasTrackedSearchKey) ?: false

    init {
        viewModelScope.launch(dispatcher) {
            // Prepare the repository content
            val homeCategoryEnabled = featureToggle.isHomeCategoryEnabled()

            // The same lazy cache is used by showCategory, so only the first caller pays for
            // loadFaqs.
            val source = repository.faqSource
            // Load the FAQs once and cache them
            val allFaqs = source.faqs ?: source.loadFaqs().also { source.faqs = it }
            val faqs = allFaqs
                .filter { homeCategoryEnabled || it.category !is FaqCategory.Home }
            repository.publisher.index(faqs, PublishOptions())

            // A previously saved state wins over the default Categories state.
            viewState.value = savedStateHandle.viewState(homeCategoryEnabled)
        }

        // Only the last query within 500 ms is submitted: typing "abc" then "abcd" quickly
        // searches just "abcd".
        searchQueries
            .debounce(SearchDebounceTime)
            .onEach(::onSearchQuerySubmitted)
            .launchIn(viewModelScope)

        // Persists each state the flow delivers so it can be decoded in
        // SavedStateHandle.viewState.
        viewState.filterNotNull()
            .onEach(::saveViewState)
            .launchIn(viewModelScope)
    }

    fun onEvent(event: FaqEvent) {
        when (event) {
            FaqEvent.Opened -> viewState.value = ViewState.copyWith(currentViewState, shownFaq = null)

            FaqEvent.BackClicked -> when (currentViewState) {
                is ViewState.Categories -> navigation.tryEmit(FaqNavigation.Back)
                is ViewState.Results -> {
                    // Back from a category-filtered result drops the category instead of leaving
                    // the screen.
                    if ((currentViewState as ViewState.Results).selectedCategory != null) {
                        val query = currentViewState.searchQuery.trim()
                        // For example, "  ab " trims to "ab" (length 2), which is below 3, so the
                        // category list is shown.
                        if (query.length < SearchMinQueryLength) {
                            showCategory(category = null)
                        } else {
                            showSearchResults(query = query, category = null)
                        }
                    } else {
                        navigation.tryEmit(FaqNavigation.Back)
                    }
                }
            }

            is FaqEvent.SearchQueryChanged -> {
                val query = event.query
                // Tracked at most once while the saved flag persists.
                if (!hasTrackedSearch) {
                    tracker.trackEvent(TypeSearchQueryFaqPage)
                    hasTrackedSearch = true
                    savedStateHandle[hasTrackedSearchKey] = hasTrackedSearch
                }
                // The raw query is stored immediately, while results wait for the debounced
                // search.
                viewState.value = ViewState.copyWith(currentViewState, searchQuery = query)
                searchQueries.tryEmit(event.query)
            }

            is FaqEvent.CategoryClicked -> {
                tracker.trackEvent(TapCategoryFaqPage, CategoryKey to event.category.key())

                val query = currentViewState.searchQuery.trim()
                // When the query is 3+ characters, a category click narrows the search results
                // instead of listing the whole category.
                if (query.length < SearchMinQueryLength) {
                    showCategory(category = event.category)
                } else {
                    showSearchResults(query = query, category = event.category)
                }
            }

            is FaqEvent.FaqClicked -> {
                viewState.value = ViewState.copyWith(currentViewState, shownFaq = event.faq)
                tracker.trackEvent(ViewAnswerFaqPage)
            }
        }
    }

    /**
     * A null category returns to the category list, and a non-null one lists every cached FAQ in
     * that category.
     */
    private fun showCategory(category: FaqCategory?) {
        viewState.value = if (category != null) {
            val source = faqContent.faqSource
            // Load the FAQs once and cache them
            val allFaqs = source.faqs ?: source.loadFaqs().also { source.faqs = it }
            val faqs = allFaqs.filterByCategory(category)
            ViewState.toResults(currentViewState, category, faqs)
        } else {
            ViewState.toCategories(currentViewState)
        }
    }

    private fun showSearchResults(query: String, category: FaqCategory?) {
        // Searches all indexed FAQs, then filters by category here.
        val searchResults = searchHolder.searcher.search(query)
        val faqs = if (category != null) {
            searchResults.filterByCategory(category)
        } else {
            searchResults
        }
        viewState.value = ViewState.toResults(currentViewState, category, faqs)
    }

    private fun onSearchQuerySubmitted(query: String) {
        // Keeps the current category filter only while Results is shown, and in Categories it is
        // null.
        val category = (currentViewState as? ViewState.Results)?.selectedCategory
        val trimmed = query.trim()
        if (trimmed.length < SearchMinQueryLength) {
            showCategory(category)
        } else {
            showSearchResults(query = trimmed, category = category)
        }
    }

    private fun saveViewState(state: ViewState) {
        savedStateHandle[ViewStateKey] = ProtoBuf.encodeToByteArray(ViewState.serializer(), state)
    }

    /**
     * Falls back to an empty Categories state when nothing has been saved yet.
     */
    private fun SavedStateHandle.viewState(homeCategoryEnabled: Boolean) = get<ByteArray>(ViewStateKey)
        ?.let { ProtoBuf.decodeFromByteArray(ViewState.serializer(), it) }
        ?: ViewState.Categories(searchQuery = "", shownFaq = null, isHomeSectionVisible = homeCategoryEnabled)

    private companion object {
        const val ViewStateKey = "view_state"
        const val hasTrackedSearchKey = "type_search_query_tracked_once"
        const val TypeSearchQueryFaqPage = "type_search_query_faq_page"
        const val TapCategoryFaqPage = "tap_category_faq_page"
        const val ViewAnswerFaqPage = "view_answer_faq_page"
        const val CategoryKey = "category"
        const val SearchMinQueryLength = 3
        const val SearchDebounceTime = 500L

        // Matches by equality of category.
        fun List<Faq>.filterByCategory(category: FaqCategory) = filter { it.category == category }
    }
}
