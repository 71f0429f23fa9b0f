/*
 * Loads privacy items once, when the view model is created, and publishes them as a PrivacyState
 * in dataState, which stays null until loading finishes. onEvent turns item clicks into navigation
 * requests on the requests flow.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.createLocalApprovalIntent

open class PrivacyViewModel @createLocalApprovalIntent constructor(private val source: PrivacyItemsSource) : ViewModel() {

    val dataState: MutableStateFlow<PrivacyState?> = MutableStateFlow(null)

    /**
     * With DROP_OLDEST, tryEmit never fails. Once 100 requests are waiting, each new request drops
     * the oldest one.
     */
    val requests: MutableSharedFlow<PrivacyNavigation> =
        MutableSharedFlow(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        viewModelScope.launch {
            val list = source.getItems()
            dataState.value = PrivacyState(list)
        }
    }

    /**
     * Only ItemClicked events are handled, and only OpenLink and OpenDocument actions; any other
     * event or action throws NoWhenBranchMatchedException.
     */
    open fun onEvent(event: PrivacyEvent) {
        requests.tryEmit(
            when (val action = (event as? PrivacyEvent.ItemClicked
                ?: throw NoWhenBranchMatchedException()).item.action) {
                is PrivacyState.Item.Action.OpenLink -> PrivacyNavigation.OpenLink(action.url)
                is PrivacyState.Item.Action.OpenDocument -> PrivacyNavigation.OpenDocument(action.document)
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
