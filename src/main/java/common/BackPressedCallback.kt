package common

import androidx.activity.OnBackPressedCallback

/** A back callback, always enabled, that runs [onBack] for each back press. */
class BackPressedCallback(private val onBack: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = onBack()
}
