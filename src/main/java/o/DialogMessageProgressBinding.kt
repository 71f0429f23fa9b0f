/*
 * Holds the views of a message dialog with a title, a message and a progress bar, and returns the
 * linear layout as the binding's root.
 */
package o

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of layout/dialog_message_progress.xml. */
class DialogMessageProgressBinding(
    private val rootView: LinearLayout,
    val messageTextView: TextView,
    val progress: ProgressBar,
    val titleTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
