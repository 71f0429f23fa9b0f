/*
 * Inflates activity_home_cancel_renewal and checks that each of its four bound views exists before
 * it builds the binding.
 */
package it.prima.feature.insurance.renewal.cancel

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import it.prima.R

/** View binding of layout activity_home_cancel_renewal. */
internal class ActivityHomeCancelRenewalBinding private constructor(
    private val rootView: View,
    val scrollView: View,
    val toolbar: Toolbar,
    val subtitleTextView: TextView,
    val confirmCancelButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityHomeCancelRenewalBinding {
            val root = inflater.inflate(R.layout.activity_home_cancel_renewal, null, false)
            // A local generic finder: checkNotNull throws IllegalStateException whose message
            // names the missing id's resource.
            fun <T : View> find(id: Int): T = checkNotNull(ViewBindings.findChildViewById(root, id)) {
                "Missing required view with ID: " + root.resources.getResourceName(id)
            }
            // Each find searches root, and the type of the constructor parameter it fills decides
            // T.
            return ActivityHomeCancelRenewalBinding(root, find(R.id.scrollView), find(R.id.toolbar), find(R.id.subtitleTextView), find(R.id.confirmCancelButton))
        }
    }
}
