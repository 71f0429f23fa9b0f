/*
 * Shows a progress dialog whose title and message travel in the fragment arguments, under one
 * fixed tag per fragment manager. show dismisses any dialog already found under that tag before
 * adding a new one. It does nothing once the manager's state is saved or the manager is destroyed.
 * dismiss looks the dialog up by the same tag. While attached, the listener comes from the parent
 * fragment or else the host context, and it is cleared on detach.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

class ProgressDialogFragment : BaseDialogFragment() {

    private val title by lazy(LazyThreadSafetyMode.NONE) {
        // requireNotNull throws if the fragment was created without the arguments that show sets.
        requireNotNull(arguments?.getString("MESSAGE_PROGRESS_DIALOG_FRAGMENT_EXTRA_TITLE"))
    }

    private val message by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(arguments?.getString("MESSAGE_PROGRESS_DIALOG_FRAGMENT_EXTRA_MESSAGE"))
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is preferred; listener stays null when neither it nor the context
        // implements Listener.
        listener = parentFragment as? Listener
            ?: context as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog {
        // Reading title and message here is their first access, so the arguments must already be
        // set.
        return MessageProgressDialog(
            titleText = title,
            messageText = message,
            context = requireContext(),
        )
    }

    override fun onCancel(
        dialog: DialogInterface,
    ) {
        super.onCancel(dialog)
    }

    companion object {

        fun show(
            title: String,
            message: String,
            fragmentManager: FragmentManager,
            cancelable: Boolean,
        ) {
            val tag = TAG
            // Committing a fragment after the manager's state is saved throws
            // IllegalStateException, so the call is skipped instead.
            if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                findDialog(fragmentManager, tag)?.dismiss()
                ProgressDialogFragment().apply {
                    arguments = bundleOf(
                        "MESSAGE_PROGRESS_DIALOG_FRAGMENT_EXTRA_TITLE" to title,
                        "MESSAGE_PROGRESS_DIALOG_FRAGMENT_EXTRA_MESSAGE" to message,
                    )
                    // the dialog is cancelable as the caller asks
                    setCancelable(cancelable)
                }.show(fragmentManager, tag)
            }
        }

        fun dismiss(
            fragmentManager: FragmentManager,
        ) {
            val tag = TAG
            findDialog(fragmentManager, tag)?.dismiss()
        }

        private fun findDialog(
            fragmentManager: FragmentManager,
            tag: String,
        ): ProgressDialogFragment? {
            // a failure here is ignored, the lookup goes on
            runCatching { fragmentManager.executePendingTransactions() }
            // Pending transactions were flushed just above, so a dialog whose show has not yet
            // executed is found as well.
            return fragmentManager.findFragmentByTag(tag) as? ProgressDialogFragment
        }

        /**
         * The class's fully qualified name, shared by show and dismiss so both address the same
         * dialog.
         */
        val TAG: String = ProgressDialogFragment::class.java.name
    }

    interface Listener
}
