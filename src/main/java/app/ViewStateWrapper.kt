package app

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Saves a view's own state beside the one that its base class saves. */
object ViewStateWrapper {
    @Parcelize
    private class State(val androidState: Parcelable?, val viewState: Bundle) : Parcelable

    fun wrap(androidState: Parcelable?, viewState: Bundle): Parcelable = State(androidState, viewState)

    /** The base class's state; a state that this wrapper didn't make is handed back as it is. */
    fun getAndroidState(state: Parcelable?): Parcelable? = if (state is State) state.androidState else state

    /** The view's own state; empty when the state wasn't wrapped here. */
    fun getViewState(state: Parcelable?): Bundle = (state as? State)?.viewState ?: Bundle()
}
