/*
 * Builds the hidden-saves screen state by loading motor save summaries and home saves
 * concurrently, then keeping only those whose id is in the observed hidden-id set. Each new id set
 * re-filters the same loaded lists and replaces the whole state. An unhide click goes to the
 * repository and then emits a one-shot effect. The page view is tracked once, guarded by a stored
 * flag.
 */
package it.prima.feature.settings.hiddensaves

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.HiddenSave
import common.HiddenSavesEffect
import common.HiddenSavesEvent
import common.HiddenSavesRepository
import common.HiddenSavesUiState
import common.HomeSavesRepository
import common.PreferenceStore
import common.SavesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.SaveSummary
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.Tracker

@HiltViewModel
class HiddenSavesViewModel @Inject constructor(
    private val preferences: PreferenceStore,
    private val repository: SavesRepository,
    private val saves: HomeSavesRepository,
    private val hiddenIds: HiddenSavesRepository,
    private val saveSink: HiddenSavesRepository,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * The empty flag starts false, so the screen is not told there are no saves before loading
     * finishes.
     */
    val _state = MutableStateFlow(HiddenSavesUiState(emptyList(), false))

    /**
     * Without replay, effects emitted with no collector are lost; with DROP_OLDEST, tryEmit never
     * fails and keeps the latest 100.
     */
    val events: MutableSharedFlow<HiddenSavesEffect> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 100,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    init {
        // The page view is tracked only the first time the page is opened.
        if (preferences.get(KEY_VIEW_TRACKED) != true) {
            tracker.trackEvent("view_hide_save_page")
            preferences.put(KEY_VIEW_TRACKED, true)
        }
        viewModelScope.launch {
            // Both loads run in parallel, and observation starts only after both finish, so the
            // lists stay fixed snapshots afterwards.
            val summaries = async { repository.getSaves() }
            val homeSaves = async { saves.localDataSource.getAll() }
            showHiddenSaves(this@HiddenSavesViewModel, summaries.await(), homeSaves.await())
        }
    }

    fun onEvent(event: HiddenSavesEvent) {
        when (event) {
            is HiddenSavesEvent.UnhideClicked -> {
                val localSave = event.item
                viewModelScope.launch {
                    val id = localSave.id()
                    // The effect follows unhide, so it is emitted only if unhide returns without
                    // throwing.
                    saveSink.unhide(id)
                    emitEvent(this@HiddenSavesViewModel, HiddenSavesEffect.SaveUnhidden)
                }
            }
        }
    }

    companion object {
        private const val KEY_VIEW_TRACKED = "has_tracked_page_view"

        private fun emitEvent(model: HiddenSavesViewModel, effect: HiddenSavesEffect) { model.events.tryEmit(effect) }

        private fun publishSaves(
            model: HiddenSavesViewModel,
            summaries: List<SaveSummary>,
            homeSaves: List<HomeSave>,
            hidden: Set<String>,
        ) {
            // For example, hidden {"a"} with motor ids a and b and home id c yields one Motor row.
            val readoutRows = summaries.filter { it.id in hidden }.map { HiddenSave.Motor(it) }
            val homeRows = homeSaves.filter { it.id in hidden }.map { HiddenSave.Home(it) }
            // Rows of both kinds are merged into one list, ordered by descending timestamp().
            val all = (readoutRows + homeRows).sortedByDescending { it.timestamp() }
            model._state.value = HiddenSavesUiState(all, all.isEmpty())
        }

        private fun showHiddenSaves(model: HiddenSavesViewModel, summaries: List<SaveSummary>, homeSaves: List<HomeSave>) {
            // Collection runs until the view model scope is cancelled.
            val observer = model.hiddenIds.observeHiddenSaveIds().onEach { ids ->
                publishSaves(model, summaries, homeSaves, ids)
            }
            observer.launchIn(model.viewModelScope)
        }
    }
}
