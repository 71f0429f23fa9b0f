/*
 * Shows a non-cancellable progress dialog, titled and worded by its arguments, and closes it
 * again. All three of its entry points find the dialog through one shared tag in the fragment
 * manager: showUploadingDialog adds it, and UploadingDialog.dismiss removes it.
 */
package common

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The progress dialog that shows, with its title and message, while a file is uploaded; it can't be cancelled. */
class UploadingDialog : DialogFragment() {

    /**
     * Title and message come from the arguments set in newInstance, so a dialog recreated after a
     * configuration change shows the same text.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(ARG_TITLE))
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setView(ProgressBar(requireContext()))
            .create()

    companion object {
        // The only lookup key for the dialog: showUploadingDialog uses it to skip a second show,
        // and dismiss uses it to find what to close.
        internal const val TAG = "uploading"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        // Does nothing when no dialog is showing under the tag. The state-loss variant still works
        // after the fragment manager has saved its state.
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }

        internal fun newInstance(title: String, message: String) = UploadingDialog().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message)
            // The dialog stays up against back presses and taps outside it, until dismiss is
            // called.
            isCancelable = false
        }
    }
}

/** Shows the uploading dialog over [fragment], once. */
fun showUploadingDialog(fragment: Fragment, title: String, message: String) {
    val fragmentManager = fragment.childFragmentManager
    // Showing after the state is saved would make the commit throw, and a second dialog under the
    // same tag would be left behind when dismiss closes the first one it finds.
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(UploadingDialog.TAG) != null) return
    UploadingDialog.newInstance(title, message).show(fragmentManager, UploadingDialog.TAG)
}
