/*
 * Holds the change-email request form: two text fields for entering the new address twice, the
 * save button, the success message, the scroll view and the toolbar, each exposed as passed to the
 * constructor.
 */
package common

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import it.prima.ui.widget.TextField

/** View binding of layout activity_request_change_email; the screen looks its views up itself. */
class ActivityRequestChangeEmailBinding(
    private val rootView: ConstraintLayout,
    val newEmailField: TextField,
    val repeatNewEmailField: TextField,
    val saveButton: Button,
    val scrollView: ScrollView,
    val successMessageTextView: TextView,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
