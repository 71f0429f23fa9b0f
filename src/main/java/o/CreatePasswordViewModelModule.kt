package o

import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Saves and restores the [CreatePasswordViewModel_HiltModulesKeyModule] in the [SavedStateStore].
 */
class CreatePasswordViewModelModule @Inject constructor(private val store: SavedStateStore) : ViewStateHolder {
    /**
     * Get the current [CreatePasswordViewModel_HiltModulesKeyModule] from the store or a default one.
     */
    override fun currentState(): CreatePasswordViewModel_HiltModulesKeyModule {
        // The key must match the one render writes under.
        val state: CreatePasswordViewModel_HiltModulesKeyModule? = store.get("view_state")
        // With nothing saved, the default has an empty secret, every flag false and no intent.
        return state ?: CreatePasswordViewModel_HiltModulesKeyModule(false, SecretString(""), false, false, false, null)
    }
    /**
     * Save the [CreatePasswordViewModel_HiltModulesKeyModule] in the store.
     */
    override fun render(state: CreatePasswordViewModel_HiltModulesKeyModule) = store.set("view_state", state)

    companion object {
    }

}
