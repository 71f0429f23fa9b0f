package common

import android.os.Bundle
import android.os.Parcelable

/** A view's saved state: the superclass's state beside the view's own bundle. */
object SavedStateHelper {
    private const val KEY_SUPER_STATE = "super_state"
    private const val KEY_STATE = "state"

    fun saveState(superState: Parcelable?, state: Bundle): Parcelable = Bundle().apply {
        putParcelable(KEY_SUPER_STATE, superState)
        putBundle(KEY_STATE, state)
    }

    /** The view's own bundle; empty when [state] holds none. */
    fun bundleOf(state: Parcelable?): Bundle = (state as? Bundle)?.getBundle(KEY_STATE) ?: Bundle()

    @Suppress("DEPRECATION")
    fun superState(state: Parcelable?): Parcelable? =
        if (state is Bundle && state.containsKey(KEY_STATE)) state.getParcelable(KEY_SUPER_STATE) else state
}
