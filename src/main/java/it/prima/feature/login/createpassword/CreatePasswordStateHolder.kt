/*
 * Persists the create-password ViewState as a Parcelable in the SavedStateHandle under one key:
 * render writes it and restore reads it back.
 */
package it.prima.feature.login.createpassword

import androidx.lifecycle.SavedStateHandle
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Keeps the create-password screen's state in the view model's saved state.
 */
internal class CreatePasswordStateHolder @Inject constructor(private val savedStateHandle: SavedStateHandle) {

    /**
     * When nothing is stored yet, the state is blank: empty passwords, submit off, no errors, and
     * not loading.
     */
    fun restore(): ViewState = savedStateHandle.get<ViewState>(KEY)
        ?: ViewState(SecretString(""), SecretString(""), false, emptyList(), null, null, false)

    fun render(state: ViewState) {
        savedStateHandle[KEY] = state
    }

    private companion object {
        const val KEY = "create_password_view_state"
    }
}
