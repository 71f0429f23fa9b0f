/*
 * Inflates the change-phone-number thank-you layout and returns its LinearLayout root, scroll view
 * and action button as one object. The private constructor makes inflate the only way to build it.
 */
package common

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import it.prima.R

/** View binding of layout activity_change_phone_number_thank_you. */
class ActivityChangePhoneNumberThankYouBinding private constructor(
    private val rootView: LinearLayout,
    val scrollView: ScrollView,
    val actionButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityChangePhoneNumberThankYouBinding {
            val root = inflater.inflate(R.layout.activity_change_phone_number_thank_you, null, false) as LinearLayout
            // The lookups run in argument order. If both views are missing, scrollView is reported
            // first, and any missing one throws IllegalStateException with its name.
            return ActivityChangePhoneNumberThankYouBinding(
                root,
                checkNotNull(ViewBindings.findChildViewById(root, R.id.scrollView)) { "Missing required view: scrollView" },
                checkNotNull(ViewBindings.findChildViewById(root, R.id.actionButton)) { "Missing required view: actionButton" },
            )
        }
    }
}
