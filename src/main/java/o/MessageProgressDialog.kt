/*
 * A dialog that, in onCreate, inflates its layout and looks up three required child views. It
 * fills in the title and message given to the constructor and shows them over a transparent window
 * background. Touches outside never cancel it, while other cancellation follows the cancelable
 * flag passed to Dialog. If any child view is missing, onCreate throws a NullPointerException
 * naming that view's resource.
 */
package o

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

/**
 * The dialog shows a title, a message and a progress bar. By default it is cancelable and its cancel
 * listener does nothing.
 */
class MessageProgressDialog(
    private val titleText: String,
    private val messageText: String,
    context: Context,
    cancelable: Boolean = true,
    cancelListener: DialogInterface.OnCancelListener = DialogInterface.OnCancelListener { }
) :
    Dialog(context, cancelable, cancelListener) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)

        val resId = it.prima.R.layout.dialog_message_progress
        // Inflated with no parent, and attached to the window later by setContentView.
        val view = layoutInflater.inflate(resId, null, false)

        // Look up each required child; the last ID tried names the missing view.
        var missingId = it.prima.R.id.messageTextView
        val messageTextView = ViewBindings.findChildViewById<View>(view, it.prima.R.id.messageTextView) as TextView?
        if (messageTextView != null) {
            missingId = it.prima.R.id.progress
            val progress = ViewBindings.findChildViewById<View>(view, it.prima.R.id.progress) as ProgressBar?
            if (progress != null) {
                missingId = it.prima.R.id.titleTextView
                val titleTextView = ViewBindings.findChildViewById<View>(view, it.prima.R.id.titleTextView) as TextView?
                if (titleTextView != null) {
                    // The root is cast to LinearLayout, so the layout's root view must be one.
                    val viewBinding = DialogMessageProgressBinding(view as LinearLayout, messageTextView, progress, titleTextView)

                    viewBinding.titleTextView.text = titleText
                    viewBinding.messageTextView.text = messageText

                    setContentView(viewBinding.root)
                    viewBinding.progress.tag = MessageProgressDialog::class.java

                    // The window may be null, so the call is skipped then; otherwise the default
                    // background is replaced by the transparent color.
                    window?.setBackgroundDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context,
                                it.prima.R.color.transparent
                            )
                        )
                    )
                    // Only outside touches are turned off here; cancelable still governs other
                    // cancellation.
                    setCanceledOnTouchOutside(false)
                    // The early return means the throw below runs only when one of the three
                    // lookups gave null.
                    return
                }
            }
        }
        // For example, if the progress bar is absent, missingId already holds progress, so the
        // message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        fun noop() {

        }
    }
}
