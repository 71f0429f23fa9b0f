package common

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Hands each edit's whole text to [onTextChanged] while [owner] is started, so text that the
 * system restores before the screen starts is not taken as the user's input.
 */
class LifecycleTextWatcher(
    private val owner: LifecycleOwner,
    private val onTextChanged: (CharSequence) -> Unit,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onTextChanged(s)
        }
    }
}
