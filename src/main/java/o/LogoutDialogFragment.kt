/*
 * Confirmation dialog that inflates its layout, wires two buttons and reports a confirmed logout
 * to the parent fragment. onAttach resolves the listener before any view exists, so the click
 * handlers set in onViewCreated can rely on it being initialised. The cancel button only dismisses
 * the dialog.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.FragmentViewBindingDelegate
import it.prima.R

class LogoutDialogFragment : BaseDialogFragment() {
    /**
     * Binds to the view returned by onCreateView, so it is usable only from onViewCreated onward.
     */
    private val binding by FragmentViewBindingDelegate(this, LogoutDialogBinding::bind)
    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the activity, so attaching without a parent
        // that implements Listener throws at once.
        listener = parentFragment as? Listener
            ?: throw IllegalStateException("Parent fragment must implement ${Listener::class.java}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.logout_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener { confirmLogout() }
        binding.cancelButton.setOnClickListener { performLogout() }
    }

    interface Listener {
        fun onLogoutConfirmed()
    }

    /**
     * Only notifies the listener; this method does not dismiss the dialog itself.
     */
    private fun confirmLogout() {
        listener.onLogoutConfirmed()
    }

    // Closes the dialog without notifying the listener.
    private fun performLogout() {
        dismiss()
    }
}
