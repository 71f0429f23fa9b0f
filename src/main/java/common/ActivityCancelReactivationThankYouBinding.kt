/*
 * Inflates the cancel-reactivation thank-you layout and keeps its ScrollView root and its
 * back-to-home button. The constructor is private, so inflate is the only way to build one.
 */
package common

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import it.prima.R

/** View binding of layout activity_cancel_reactivation_thank_you. */
class ActivityCancelReactivationThankYouBinding private constructor(
    private val rootView: ScrollView,
    val backToHomeButton: Button,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityCancelReactivationThankYouBinding {
            val root = inflater.inflate(R.layout.activity_cancel_reactivation_thank_you, null, false) as ScrollView
            // If backToHomeButton is missing, checkNotNull throws IllegalStateException with the
            // view's name during inflation, before the screen uses it.
            return ActivityCancelReactivationThankYouBinding(
                root,
                checkNotNull(ViewBindings.findChildViewById(root, R.id.backToHomeButton)) { "Missing required view: backToHomeButton" },
            )
        }
    }
}
