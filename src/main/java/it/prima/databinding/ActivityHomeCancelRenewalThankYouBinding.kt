/*
 * Inflates the cancel-renewal thank-you layout and keeps its root together with the subtitle and
 * the back-to-home button.
 */
package it.prima.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import it.prima.R

/** View binding of layout activity_home_cancel_renewal_thank_you. */
class ActivityHomeCancelRenewalThankYouBinding private constructor(
    private val rootView: View,
    val subtitle: TextView,
    val backToHomeButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityHomeCancelRenewalThankYouBinding {
            // With no parent, the root's layout params from the XML are not applied until
            // something adds it to a container.
            val root = inflater.inflate(R.layout.activity_home_cancel_renewal_thank_you, null, false)
            // findChildViewById returns null for a missing id, and checkNotNull turns that into an
            // IllegalStateException that names the view. The root is kept as a plain View with no
            // cast, and there is no bind, so an already inflated tree can't be wrapped.
            return ActivityHomeCancelRenewalThankYouBinding(
                root,
                checkNotNull(ViewBindings.findChildViewById(root, R.id.subtitle)) { "Missing required view: subtitle" },
                checkNotNull(ViewBindings.findChildViewById(root, R.id.backToHomeButton)) { "Missing required view: backToHomeButton" },
            )
        }
    }
}
