package common

import androidx.fragment.app.FragmentManager

/** Shows the feedback dialog; type tells what the user has just done. */
interface FeedbackDialogRouter {
    fun show(fragmentManager: FragmentManager, tag: String, type: Type?)

    /** [trackingName] is the dialog's "source" in the analytics. */
    enum class Type(val trackingName: String) {
        PAYMENT("payment"),
    }
}
