/*
 * Keeps the view state in the injected handle under one fixed key, and returns a default state
 * when none is stored.
 */
package o

import it.prima.secret.SecretString

class SavedViewStateStore @ConstructorInject constructor(
    private val handle: StateHandle
) : ViewStateStore {

    override fun saveState(state: ViewState) {
        handle.set("view_state", state)
    }

    override fun restoreState(): ViewState {
        return handle.get<ViewState>("view_state") ?: ViewState(SecretString(""), false, null, null)
    }

    companion object
}
