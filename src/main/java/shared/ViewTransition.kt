package shared

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/** The transitions that animate a screen's next changes. */
enum class ViewTransition {
    DEFAULT;

    /** Animates the changes that the next layout of the group makes. */
    fun beginDelayed(group: ViewGroup) = TransitionManager.beginDelayedTransition(group, AutoTransition())
}
