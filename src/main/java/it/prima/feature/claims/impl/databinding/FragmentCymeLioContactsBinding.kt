/*
 * A hand-written view binding for the contacts step. It finds, by id, the container, the
 * no-contacts warning, the e-mail and phone fields, and the operator help view.
 */
package it.prima.feature.claims.impl.databinding

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.widget.PhoneNumberField
import it.prima.ui.widget.TextField

/** The views of layout/fragment_claims_form_contacts.xml that the contacts step binds. */
internal class FragmentCymeLioContactsBinding private constructor(
    private val rootView: View,
    val container: ViewGroup,
    val noContactsWarning: View,
    val email: TextField,
    val phone: PhoneNumberField,
    val calledOperatorHelp: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * bind throws if any of the five ids is missing, and the root stays the view passed in.
         */
        fun bind(view: View) = FragmentCymeLioContactsBinding(
            view,
            view.requireViewById(R.id.container),
            view.requireViewById(R.id.noContactsWarning),
            view.requireViewById(R.id.email),
            view.requireViewById(R.id.phone),
            view.requireViewById(R.id.calledOperatorHelp),
        )
    }
}
