package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import it.prima.R

/** The claims form's help on how to describe the dynamics of the claim. */
class DynamicsInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.claims_form_claim_description_dynamics_title)
        .setMessage(R.string.claims_form_claim_description_dynamics_info)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}

/** The claims form's help on the other details of the claim. */
class OtherDetailsInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.claims_form_claim_description_other_details_title)
        .setMessage(R.string.claims_form_claim_description_other_details_info)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
