/*
 * Loads the privacy items once when the view model is created and turns item clicks into one-shot
 * effects. The init block fetches from the repository on the background dispatcher and publishes
 * the result through uiState. onEvent reads the clicked item's action and emits either an
 * open-document or open-link effect for the UI to handle.
 */
package it.prima.feature.claims.form.ui.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.AppDispatchers
import common.CymeLioPrivacyEffect
import common.CymeLioPrivacyEvent
import common.CymeLioPrivacyRepository
import common.CymeLioPrivacyState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
open class CymeLioPrivacyViewModel @Inject constructor(
    private val privacyRepository: CymeLioPrivacyRepository
) : ViewModel() {
    /**
     * Null until the initial repository load finishes, so observers must treat null as not yet
     * loaded.
     */
    val uiState: MutableStateFlow<CymeLioPrivacyState?> = MutableStateFlow(null)

    /**
     * With replay 0, an effect emitted while nothing collects is lost; DROP_OLDEST lets tryEmit
     * always succeed, discarding the oldest pending effect once a collector lags by more than 100.
     */
    val effects: MutableSharedFlow<CymeLioPrivacyEffect> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        viewModelScope.launch(
            AppDispatchers.background,
            CoroutineStart.DEFAULT
        ) {
            val list = privacyRepository.getItems()
            uiState.value = CymeLioPrivacyState(list)
        }
    }

    open fun onEvent(event: CymeLioPrivacyEvent) {
        // ItemClicked is the only event case, so the when is exhaustive and yields the clicked
        // item.
        val eventCause = when (event) {
            is CymeLioPrivacyEvent.ItemClicked -> event.item
        }

        // The item's action is either a Document or a Link, and each one maps to exactly one
        // effect.
        effects.tryEmit(
            when (val claimStatusCause = eventCause.action) {
                is CymeLioPrivacyState.Item.Action.Document -> CymeLioPrivacyEffect.OpenDocument(
                    claimStatusCause.document
                )

                is CymeLioPrivacyState.Item.Action.Link -> CymeLioPrivacyEffect.OpenLink(
                    claimStatusCause.url
                )
            }
        )
    }
}
