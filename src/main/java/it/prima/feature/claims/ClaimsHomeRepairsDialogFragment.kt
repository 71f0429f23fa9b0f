/*
 * Builds a title-less dialog listing two predefined home-repair phone contacts and dials the
 * chosen one. The layout comes from a view binding, and its contactsView hosts Compose content
 * that renders the contacts inside AppTheme. Each contact's call action routes to onPhoneClick.
 * That method hands the number to the injected PhoneDialer and then closes the dialog.
 */
package it.prima.feature.claims

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.core.text.toSpannable
import androidx.fragment.app.DialogFragment
import common.AppTheme
import common.ContactItem
import common.ContactList
import common.DialogClaimsHomeRepairsBinding
import common.HighlightSpan
import common.PhoneDialer
import common.applySideMargin
import common.set
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

/**
 * Hilt injects phoneDialer through the generated base class when the fragment attaches, so the
 * field is set before the dialog is built or any call is tapped.
 */
@AndroidEntryPoint(DialogFragment::class)
class ClaimsHomeRepairsDialogFragment : Hilt_ClaimsHomeRepairsDialogFragment() {

    @Inject
    internal lateinit var phoneDialer: PhoneDialer

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            val binding = DialogClaimsHomeRepairsBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.applySideMargin(sideMargin = dialog.context.resources.getDimensionPixelSize(R.dimen.dialog_side_margin))

            binding.closeButton.setOnClickListener { dismiss() }

            // The title is made spannable so that the separate highlight string can be styled with
            // a medium-weight HighlightSpan.
            binding.titleTextView.text = getString(R.string.claims_home_repairs_contacts_title)
                .toSpannable()
                .set(
                    span = HighlightSpan(context = requireContext(), weight = HighlightSpan.Weight.MEDIUM),
                    highlightString = getString(R.string.claims_home_repairs_contacts_title_highlight),
                )

            // Both entries share the same click handler, so any call tap dials that entry's number
            // and dismisses the dialog.
            val contacts = persistentListOf(
                ContactItem.ContactInfo(
                    getString(R.string.contact_claims_home_repairs_number_1),
                    getString(R.string.contact_claims_home_repairs_number_1_description),
                    predefined = true,
                    onCallClick = ::onPhoneClick
                ),
                ContactItem.ContactInfo(
                    getString(R.string.contact_claims_home_repairs_number_2),
                    getString(R.string.contact_claims_home_repairs_number_2_description),
                    predefined = true,
                    onCallClick = ::onPhoneClick
                )
            )

            binding.contactsView.setContent {
                AppTheme {
                    ContactList(contacts = contacts)
                }
            }
        }
    }

    /**
     * Dismissing right after dialing closes the dialog as soon as the number is handed to the
     * dialer.
     */
    private fun onPhoneClick(phoneNumber: String) {
        phoneDialer.dial(phoneNumber)
        dismiss()
    }
}
