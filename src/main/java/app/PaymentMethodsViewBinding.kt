package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import it.prima.R
import it.prima.ui.widget.PagerIndicator

/** The payment methods carousel's views: a button per method type, the pager with its dots, add and delete. */
class PaymentMethodsViewBinding private constructor(private val root: ViewGroup) : androidx.viewbinding.ViewBinding {
    val paymentMethodsViewAddCreditCardButton: View = root.findViewById<View>(R.id.paymentMethodsViewAddCreditCardButton)!!
    val paymentMethodsViewAddPaypalButton: View = root.findViewById<View>(R.id.paymentMethodsViewAddPaypalButton)!!
    val paymentMethodsViewAddBankTransferButton: View = root.findViewById<View>(R.id.paymentMethodsViewAddBankTransferButton)!!
    val paymentMethodsViewAddGooglePayButton: View = root.findViewById<View>(R.id.paymentMethodsViewAddGooglePayButton)!!
    val paymentMethodsViewAddCardButton: View = root.findViewById<View>(R.id.paymentMethodsViewAddCardButton)!!
    val paymentMethodsViewAddPaypalAccountButton: View = root.findViewById<View>(R.id.paymentMethodsViewAddPaypalAccountButton)!!
    val paymentMethodsViewDeleteCardButton: View = root.findViewById<View>(R.id.paymentMethodsViewDeleteCardButton)!!
    val paymentMethodsViewDeletePaypalButton: View = root.findViewById<View>(R.id.paymentMethodsViewDeletePaypalButton)!!
    val paymentMethodsViewPager: ViewPager2 = root.findViewById<ViewPager2>(R.id.paymentMethodsViewPager)!!
    val paymentMethodsViewPagerIndicator: PagerIndicator = root.findViewById<PagerIndicator>(R.id.paymentMethodsViewPagerIndicator)!!

    override fun getRoot(): View = root

    companion object {
        /** The views are merged into [parent], a ConstraintLayout. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PaymentMethodsViewBinding {
            inflater.inflate(R.layout.payment_methods_view, parent)
            return PaymentMethodsViewBinding(parent)
        }
    }
}
