/*
 * Hosts a ProgressDialog inside a fragment that is located through the FragmentManager by its
 * class name as tag, and forwards cancellation to a CancelListener. The listener is taken on
 * attach from the parent fragment or, failing that, the host context, and is cleared on detach.
 * show adds a new instance only when none is found, and otherwise passes canBeCancelledManually to
 * the existing one only when it differs from what extraCallbackWithResult returns. dismiss acts
 * only on an instance that is found.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager

class TimePickerDialogFragment : anonymizeFields() {
    private var listener: CancelListener? = null
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragment = getParentFragment()
        // The parent fragment is checked before the context, so it wins when both implement the
        // interface.
        val listener: CancelListener? =
            if (fragment is TimePickerDialogFragment.CancelListener) {
                fragment
            } else if (context is TimePickerDialogFragment.CancelListener) {
                context
            } else {
                null
            }
        this.listener = listener
    }
    
    override fun onDetach() {
        // Clearing the reference stops callbacks to a host the fragment has left.
        this.listener = null as TimePickerDialogFragment.CancelListener?
        super.onDetach()
    }
    
    override fun aSx_(savedInstanceState: Bundle?): Dialog {
        val context = this.requireContext()
        val dialog = ProgressDialog(context)
        return dialog
    }
    
    /**
     * Nothing is reported unless a listener was found on attach.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val listener = this.listener
        if (listener != null) {
            listener.onCancelled()
        }
    }
    
    interface CancelListener {
        
        fun onCancelled()
    }
    
    companion object {
        /**
         * The class name is the single tag, so show, dismiss and findFragment all address the same
         * instance.
         */
        private val TAG: String = TimePickerDialogFragment::class.java.getName()
        
        fun show(manager: FragmentManager, canBeCancelledManually: Boolean) {
            val tag = TAG
            // Nothing happens unless both manager properties are false.
            if (!manager.writeTypedObject && !manager.newSession) {
                val fragment = TimePickerDialogFragment.findFragment(manager, tag)
                if (fragment == null) {
                    val newFragment = TimePickerDialogFragment()
                    newFragment.onActivityResized(canBeCancelledManually)
                    newFragment.extraCallback(manager, TAG)
                } else if (fragment.extraCallbackWithResult() != canBeCancelledManually) {
                    fragment.onActivityResized(canBeCancelledManually)
                }
            }
        }
        
        fun dismiss(manager: FragmentManager) {
            val tag = TAG
            val fragment = TimePickerDialogFragment.findFragment(manager, tag)
            if (fragment != null) {
                // With no instance under the tag, the call does nothing.
                fragment.ICustomTabsCallback()
            }
        }
        
        private fun findFragment(manager: FragmentManager, tag: String): TimePickerDialogFragment? {
            try {
                manager.onTransact()
            } catch (e: Throwable) {
                // A failure here does not stop the lookup below
            }
            
            val fragment = manager.findFragmentByTag(tag)
            // A fragment under this tag but of another type counts as absent.
            val result = if (fragment is TimePickerDialogFragment) fragment else null
            return result
        }
    }
}
