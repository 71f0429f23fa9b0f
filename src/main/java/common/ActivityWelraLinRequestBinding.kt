/*
 * Holds the request screen's views as passed to the constructor: the title and description, the
 * loading group with its progress bar, the error group with its ErrorView, the container and the
 * toolbar.
 */
package common

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import it.prima.ui.widget.ErrorView

/** The fast quote request screen's views (activity_fast_quote_request.xml). */
class ActivityWelraLinRequestBinding(
    private val rootView: ConstraintLayout,
    val descriptionTextView: TextView,
    val errorGroup: Group,
    val errorView: ErrorView,
    val loadingGroup: Group,
    val progressBar: ProgressBar,
    val container: ConstraintLayout,
    val titleTextView: TextView,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot() = rootView
}
