/*
 * Shows a modal alert whose only action, OK, posts an empty fragment result under
 * REQUEST_LOOKUP_FRAGMENT to the activity's fragment manager. The screen is tracked on every
 * resume.
 */
package it.prima.feature.payment.braintree

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class ThreeDSecureLookupDialogFragment : Hilt_ThreeDSecureLookupDialogFragment() {
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.three_d_secure_lookup_dialog_title)
            .setMessage(R.string.three_d_secure_lookup_dialog_message)
            .setPositiveButton(R.string.action_ok) { _, _ ->
                sendLookupResult()
            }.setCancelable(false)
            .create()
            .also { isCancelable = false }

    override fun onResume() {
        super.onResume()
        screenTracker.track("Payment - add credit card - dialog")
    }

    // Tells the host activity that the user confirmed the dialog.
    fun sendLookupResult() {
        // It uses the activity's manager, not parentFragmentManager, so a listener registered on
        // the activity gets the result. The Bundle is empty because the key alone is the signal.
        requireActivity().supportFragmentManager.setFragmentResult(
            REQUEST_LOOKUP_FRAGMENT,
            Bundle(),
        )
    }

    companion object {
        const val REQUEST_LOOKUP_FRAGMENT = "request_lookup_fragment"
    }
}
