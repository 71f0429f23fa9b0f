package common

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import it.prima.R

/** View binding of layout activity_reactivation_thank_you. */
class ReactivationThankYouBinding private constructor(
    private val rootView: View,
    val subtitle: TextView,
    val backToHomeButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ReactivationThankYouBinding {
            val root = inflater.inflate(R.layout.activity_reactivation_thank_you, null, false)
            return ReactivationThankYouBinding(
                root,
                checkNotNull(ViewBindings.findChildViewById(root, R.id.subtitle)) { "Missing required view: subtitle" },
                checkNotNull(ViewBindings.findChildViewById(root, R.id.backToHomeButton)) { "Missing required view: backToHomeButton" },
            )
        }
    }
}
