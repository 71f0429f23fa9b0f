/*
 * Saves the view state in the injected store under one fixed key; when nothing is stored, it loads
 * a default with empty secrets, default bubbles, both toggles off and no sound or adapter.
 */
package o

import it.prima.secret.SecretString
import javax.inject.Inject

class ViewStateStorage @Inject constructor(
    private val stateStore: StateStore
) : ViewStateRepository {

    override fun saveViewState(viewState: ViewState) {
        stateStore.put(VIEW_STATE_KEY, viewState)
    }

    override fun loadViewState(): ViewState {
        return stateStore.get(VIEW_STATE_KEY) ?: defaultViewState()
    }

    private fun defaultViewState(): ViewState {
        return ViewState(SecretString(""), SecretString(""), BubbleType.defaultBubbles(), false, false, null, null)
    }

    companion object {
        private const val VIEW_STATE_KEY: String = "view_state"
    }
}
