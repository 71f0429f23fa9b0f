/*
 * A hand-written view binding that looks up the info dialog's two buttons by id in an already
 * inflated view.
 */
package it.prima.feature.claims.impl.databinding

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The buttons of layout/claims_form_documents_info_dialog.xml. */
internal class CymeLioDocumentsInfoDialogBinding private constructor(
    private val rootView: View,
    val downloadButton: Button,
    val closeButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws if either id is missing, so bind needs the dialog's inflated
         * root.
         */
        fun bind(view: View) = CymeLioDocumentsInfoDialogBinding(
            view,
            view.requireViewById(R.id.downloadButton),
            view.requireViewById(R.id.closeButton),
        )
    }
}
