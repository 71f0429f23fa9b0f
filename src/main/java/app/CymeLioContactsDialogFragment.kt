/*
 * Shows the claim contacts information in a bottom sheet. The body text is drawn with a
 * medium-weight font on the span tied to the highlight string, before it is set on the view.
 */
package app

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import it.prima.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.FontSpan
import common.setSpan

class CymeLioContactsDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.claims_form_contacts_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the inflated layout has no view with this id, so the layout
        // and the id must stay in step.
        val bodyTextView: TextView = view.requireViewById(R.id.claims_form_contacts_dialog_body)
        val spannableText = SpannableString(getString(R.string.claims_form_claim_contacts_info_body))
        val highlightSpan = FontSpan(view.context, weight = FontSpan.Weight.MEDIUM)
        val highlightText = getString(R.string.claims_form_claim_contacts_info_body_highlight)
        spannableText.setSpan(highlightSpan, highlightText)
        bodyTextView.text = spannableText
    }
}
