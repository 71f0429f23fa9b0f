/*
 * Inflates the payment sheet's layout, adds it to a parent and binds its six views.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The payment screen's sheet: the effective date, the message that the help icon expands, the primary button. */
class ViewPaymentBottomSheetBinding private constructor(
    private val root: View,
    val effectiveDateTextView: TextView,
    val messageContainer: View,
    val messageTitleTextView: TextView,
    val messageBodyTextView: TextView,
    val primaryButton: Button,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /** Inflates the sheet's content into [parent]. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewPaymentBottomSheetBinding {
            // Inflating with the parent but without attaching resolves the root's layout params
            // against that parent; the next line then adds the root.
            val root = inflater.inflate(R.layout.view_payment_bottom_sheet, parent, false)
            parent.addView(root)
            // Each lookup is forced non-null, so any view missing from the layout throws
            // NullPointerException here, before the binding exists.
            return ViewPaymentBottomSheetBinding(
                root,
                root.findViewById<TextView>(R.id.effectiveDateTextView)!!,
                root.findViewById<View>(R.id.messageContainer)!!,
                root.findViewById<TextView>(R.id.messageTitleTextView)!!,
                root.findViewById<TextView>(R.id.messageBodyTextView)!!,
                root.findViewById<Button>(R.id.primaryButton)!!,
            )
        }
    }
}
