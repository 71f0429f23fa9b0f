/*
 * Inflates the documents-required thank-you layout and hands out its title, its two description
 * texts, and its upload and back-to-home buttons. With these the screen can fill the texts and
 * wire the buttons from one object.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of the documents-required thank-you screen (layout activity_documents_required_thank_you). */
class ActivityDocumentsRequiredThankYouBinding(
    private val rootView: View,
    val titleTextView: TextView,
    val emailConfirmDescriptionTextView: TextView,
    val documentsNeededDescriptionTextView: TextView,
    val uploadDocumentsButton: Button,
    val backToHomeButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityDocumentsRequiredThankYouBinding {
            val root = inflater.inflate(R.layout.activity_documents_required_thank_you, null, false)
            // findViewById searches the whole tree from the root. Each !! turns a missing id into
            // a NullPointerException during inflation rather than at the first use of that view.
            return ActivityDocumentsRequiredThankYouBinding(
                root,
                root.findViewById<TextView>(R.id.titleTextView)!!,
                root.findViewById<TextView>(R.id.emailConfirmDescriptionTextView)!!,
                root.findViewById<TextView>(R.id.documentsNeededDescriptionTextView)!!,
                root.findViewById<Button>(R.id.uploadDocumentsButton)!!,
                root.findViewById<Button>(R.id.backToHomeButton)!!,
            )
        }
    }
}
