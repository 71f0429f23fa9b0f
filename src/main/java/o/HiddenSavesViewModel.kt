/*
 * Builds the list for the hidden-saves page. Motor and home saves are loaded once in parallel, and
 * each id set from HiddenSaveIdsProvider then filters them into a new HiddenSavesState. A restore
 * click goes to SaveRestorer and is answered with a one-off effect. Both outputs are written only
 * from coroutines in viewModelScope.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

open class HiddenSavesViewModel @Inject constructor(
    private val preferences: PreferenceStore,
    private val motorSaveRepository: MotorSaveRepository,
    private val homeSaveRepository: HomeSaveRepository,
    private val hiddenSaveIdsProvider: HiddenSaveIdsProvider,
    private val saveRestorer: SaveRestorer,
    private val tracker: EventTracker,

    ) : ViewModel() {

    /**
     * Starts with no items and the empty flag false, so the screen does not show the empty case
     * before the first id set arrives.
     */
    val state: MutableStateFlow<HiddenSavesState> =
        MutableStateFlow(HiddenSavesState(emptyList(), false))

    /**
     * With DROP_OLDEST the buffer never blocks, so tryEmit in sendEffect always succeeds; once 100
     * effects are unread, the oldest are discarded.
     */
    val effects: MutableSharedFlow<HiddenSavesEffect> =
        MutableSharedFlow(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // The page view is tracked only the first time the page is ever shown
        if (preferences.get("has_tracked_page_view") != true) {
            tracker.track("view_hide_save_page")
            preferences.put("has_tracked_page_view", true)
        }

        // Both repositories are read concurrently, and the id flow is subscribed only after both
        // lists arrive, so each state update sees both lists in full.
        viewModelScope.launch {
            val motorSaves = async { motorSaveRepository.getSaves() }
            val homeSaves = async { homeSaveRepository.getSaves() }
            observeHiddenSaves(motorSaves.await(), homeSaves.await())
        }
    }

    open fun onEvent(event: HiddenSavesEvent) {
        when (event) {
            is HiddenSavesEvent.RestoreClicked -> {
                val saveSummary = event.item

                viewModelScope.launch {
                    saveRestorer.restore(saveSummary.id)
                    sendEffect(HiddenSavesEffect.SaveRestored)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun sendEffect(sceneState: HiddenSavesEffect) {
        effects.tryEmit(sceneState)
    }

    private fun observeHiddenSaves(motorSaves: List<SaveSummary>, homeSaves: List<HomeSave>) {
        hiddenSaveIdsProvider.hiddenSaveIds()
            .onEach { saveIds -> updateState(motorSaves, homeSaves, saveIds) }
            .launchIn(viewModelScope)
    }

    // Shows only the saves whose ids are in the given set
    private fun updateState(motorSaves: List<SaveSummary>, homeSaves: List<HomeSave>, saveIds: Set<String>) {
        val zipSaves: List<SaveItem> =
            motorSaves.filter { saveIds.contains(it.id) }
                .map { SaveItem.Motor(it) } + homeSaves.filter { saveIds.contains(it.id) }
                .map { SaveItem.Home(it) }

        val currentState = state.value
        // sortedWith is stable, so among equal keys motor saves stay ahead of home saves.
        val presenterEvents = zipSaves.sortedWith(SortKeyComparator<SaveItem>())
        state.value = HiddenSavesState(presenterEvents, zipSaves.isEmpty())
    }

    companion object

}
