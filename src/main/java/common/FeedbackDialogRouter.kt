package common

import androidx.fragment.app.FragmentManager

/** Shows the feedback dialog; type tells what the user has just done. */
interface FeedbackDialogRouter {
    fun show(fragmentManager: FragmentManager, tag: String, type: Type?)

    enum class Type {
        PAYMENT,
    }
}
