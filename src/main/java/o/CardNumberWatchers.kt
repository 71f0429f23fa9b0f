/*
 * Builds a CardNumberWatcher bound to owner that passes debounced text to code.
 */
package o

import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner

fun createTextWatcher(
    response: Any,
    owner: LifecycleOwner,
    code: (CharSequence) -> Unit
): TextWatcher {
    return CardNumberWatcher(owner, code)
}
