package common

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** The transitions that screens start before they change their content. */
enum class ContentTransition(private val create: () -> Transition) {
    DEFAULT(::AutoTransition);

    fun beginDelayedTransition(sceneRoot: ViewGroup) {
        TransitionManager.beginDelayedTransition(sceneRoot, create())
    }
}
