/*
 * Bottom sheet view built on StickyBottomSheetLayout that inflates its payment content into the
 * inherited sheet's content layout. A State value bundles what the sheet shows: the effective
 * date, the primary button's state and enabled flag, an optional message, and the click callback.
 * The static helper runs that callback.
 */
package it.prima.feature.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import common.ViewPaymentBottomSheetBinding
import it.prima.feature.payment.message.PaymentMessage
import it.prima.ui.bottomsheet.StickyBottomSheetLayout
import java.time.ZonedDateTime

class PaymentBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StickyBottomSheetLayout(context, attrs, defStyle) {

    data class State(
        val effectiveDate: ZonedDateTime,
        val primaryButtonState: PrimaryButtonState,
        val isPrimaryButtonEnabled: Boolean,
        val paymentMessage: PaymentMessage?,
        val onPrimaryButtonClick: () -> Unit,
    )

    /**
     * Inflated under the inherited sheetBinding.contentLayout as its parent.
     */
    internal val contentBinding = ViewPaymentBottomSheetBinding.inflate(
        LayoutInflater.from(context),
        sheetBinding.contentLayout
    )

    companion object {
        @JvmStatic
        fun performPrimaryButtonClick(content: State) {
            content.onPrimaryButtonClick()
        }
    }
}
