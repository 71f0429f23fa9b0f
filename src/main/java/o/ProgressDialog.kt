/*
 * Shows a dialog whose whole content is one ProgressBar inflated from a layout and wrapped in a
 * DialogProgressBinding whose two fields both hold that bar. The window background becomes
 * transparent and touches outside never cancel it, while the cancelable flag still governs other
 * cancelling.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import it.prima.R

class ProgressDialog(
    context: Context,
    cancelable: Boolean = true,
    cancelListener: DialogInterface.OnCancelListener = DialogInterface.OnCancelListener { }
) : Dialog(context, cancelable, cancelListener) {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val view = layoutInflater.inflate(R.layout.dialog_progress, null, false)
            ?: throw NullPointerException("rootView")
        // The layout root must itself be a ProgressBar, or this cast throws ClassCastException.
        val progressBar = view as ProgressBar
        
        DialogProgressBinding(progressBar, progressBar)
            .apply {
                setContentView(root)
                progress.tag = ProgressDialog::class.java
                
                window?.setBackgroundDrawable(ThreadExecutor.extraCallbackWithResult(context, R.color.transparent).let { ColorDrawable(it) })
                
                // Only outside touches are blocked here.
                setCanceledOnTouchOutside(false)
            }
    }
}
