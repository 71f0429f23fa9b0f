package common

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout activity_cancel_suspension_thank_you; CancelSuspensionThankYouActivity looks its views up. */
class ActivityCancelSuspensionThankYouBinding(
    val rootView: ScrollView,
    val backToHomeButton: Button,
    val subtitle: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
