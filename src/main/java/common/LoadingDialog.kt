/*
 * A progress dialog kept to one instance per fragment manager by its tag. showLoading adds it,
 * hideLoading dismisses whatever the tag finds, and onCancel passes the user's cancel to the
 * parent fragment first and the activity second.
 */
package common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A progress dialog shown while work runs; a cancel is reported to the parent fragment, or else
 * the activity, when it is a [Listener].
 */
class LoadingDialog : DialogFragment() {

    interface Listener {
        fun onLoadingCancelled()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setView(ProgressBar(requireContext()))
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (parentFragment as? Listener ?: activity as? Listener)?.onLoadingCancelled()
    }

    companion object {
        private const val TAG = "loading"

        fun showLoading(fragmentManager: FragmentManager, cancelable: Boolean) {
            // A show after state is saved would throw on commit, so the call is dropped then, and
            // also when a fragment under the tag is already found.
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
            LoadingDialog().apply { isCancelable = cancelable }.show(fragmentManager, TAG)
        }

        /**
         * dismissAllowingStateLoss lets hiding run even after the manager's state is saved.
         */
        fun hideLoading(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
