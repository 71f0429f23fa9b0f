package common

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The views of the substitution's documents-required thank-you (layout
 * activity_substitution_documents_required_thank_you), in the order that its activity's inflater passes them.
 */
class ActivitySubstitutionDocumentsRequiredThankYouBinding(
    private val rootView: ScrollView,
    val backToHomeButton: Button,
    val documentsNeededDescriptionTextView: TextView,
    val emailConfirmDescriptionTextView: TextView,
    val scrollView: ScrollView,
    val titleTextView: TextView,
    val uploadDocumentsButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
