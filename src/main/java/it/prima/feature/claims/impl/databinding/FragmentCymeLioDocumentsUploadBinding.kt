/*
 * A hand-written view binding for the documents step. It finds one DynamicListLayout each for the
 * CAI, claim complaint and generic sections, plus the warning and the upload button.
 */
package it.prima.feature.claims.impl.databinding

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.dynamiclist.DynamicListLayout

/** The views of layout/fragment_claims_form_documents_upload.xml that the documents step binds. */
internal class FragmentCymeLioDocumentsUploadBinding private constructor(
    private val rootView: View,
    val warningView: View,
    val caiSection: DynamicListLayout,
    val claimComplaintSection: DynamicListLayout,
    val genericSection: DynamicListLayout,
    val uploadButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById makes bind throw if any section, the warning or the button is absent
         * from the layout.
         */
        fun bind(view: View) = FragmentCymeLioDocumentsUploadBinding(
            view,
            view.requireViewById(R.id.warningView),
            view.requireViewById(R.id.caiSection),
            view.requireViewById(R.id.claimComplaintSection),
            view.requireViewById(R.id.genericSection),
            view.requireViewById(R.id.uploadButton),
        )
    }
}
