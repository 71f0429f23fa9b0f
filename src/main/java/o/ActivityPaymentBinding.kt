/*
 * Holds references to the payment screen's views, each passed in already found. The class only
 * stores them and implements ViewBinding. The two Group fields set the visibility of whichever
 * views the layout lists in them, and the Barrier fields position views against the edge of their
 * referenced views.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import it.prima.feature.payment.PaymentBottomSheetView
import it.prima.feature.payment.methodscarousel.PaymentMethodsView

/** The payment screen's views (activity_payment), looked up by PaymentActivity. */
class ActivityPaymentBinding(
    val root: ConstraintLayout,
    val bottomDivider: View,
    val content: NestedScrollView,
    val coveragePriceLabel: TextView,
    val coveragePriceTextView: TextView,
    val doubleMonthlyPriceGroup: Group,
    val firstCoveragePriceLabel: TextView,
    val firstCoveragePriceTextView: TextView,
    val legalNotesDivider: View,
    val legalNotesView: TextView,
    val messageBackgroundView: View,
    val messageBarrierView: Barrier,
    val messageBottomDivider: View,
    val messageGroup: Group,
    val messageHelpView: ImageView,
    val messageTitleTextView: TextView,
    val paymentBottomSheetView: PaymentBottomSheetView,
    val paymentMethodsView: PaymentMethodsView,
    val paymentMethodsViewDivider: View,
    val preventivassBox: ComposeView,
    val priceBottomBarrier: Barrier,
    val priceLabelView: TextView,
    val quoteDetailsButton: TextView,
    val quoteDetailsDivider: View,
    val quoteDocumentButton: TextView,
    val quoteDocumentDivider: View,
    val rootView: ConstraintLayout,
    val singlePriceTextView: TextView,
    val toolbar: Toolbar,
) : ViewBinding {
    /**
     * Returns rootView, which is a separate constructor argument from root. Both are
     * ConstraintLayouts, and nothing here checks that they are the same view, so the root handed
     * out is whatever was passed as rootView.
     */
    override fun getRoot(): View = rootView
}
