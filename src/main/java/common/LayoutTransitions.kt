package common

import android.view.ViewGroup
import androidx.transition.TransitionManager

/** Animates the next layout change of a view group. */
object LayoutTransitions {
    fun animate(group: ViewGroup) {
        TransitionManager.beginDelayedTransition(group)
    }
}
