package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.payment.UiPaymentMethod
import java.time.format.DateTimeFormatter

/**
 * The payment methods carousel's pages: a page per method of the selected type, or the page that
 * adds one; bank transfer has a page of its own. Each page keeps [sideSpace] free at its sides and
 * its text [verticalPadding] and [horizontalPadding] away from its edges.
 */
class PaymentMethodsPagerAdapter(
    private val sideSpace: Int,
    private val verticalPadding: Int,
    private val horizontalPadding: Int,
    private val onAddCreditCard: () -> Unit,
    private val onAddPayPal: () -> Unit,
    private val onAddGooglePay: () -> Unit,
) : ListAdapter<PaymentMethodsPagerAdapter.Item, PaymentMethodsPagerAdapter.PageHolder>(ItemDiff) {

    sealed class Item {
        data class CreditCard(val card: UiPaymentMethod.CreditCard) : Item()
        data class PayPal(val account: UiPaymentMethod.PayPal) : Item()
        data class GooglePay(val card: UiPaymentMethod.GooglePayCard) : Item()
        data class BankTransfer(val showNoDiscountMessage: Boolean) : Item()
        object AddCreditCard : Item()
        object AddPayPal : Item()
        object AddGooglePay : Item()
    }

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById<TextView>(R.id.paymentMethodPageTitle)!!
        val detailView: TextView = view.findViewById<TextView>(R.id.paymentMethodPageDetail)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_method_page, parent, false)
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(sideSpace, 0, sideSpace, 0)
        view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        return PageHolder(view)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val context = holder.itemView.context
        val item = getItem(position)
        val (title, detail) = when (item) {
            is Item.CreditCard -> context.getString(R.string.payment_method_card_number, item.card.lastFour.orEmpty()) to
                item.card.expirationDate?.format(EXPIRY).orEmpty()
            is Item.PayPal -> context.getString(R.string.payment_method_paypal) to item.account.email.value
            is Item.GooglePay -> context.getString(R.string.payment_method_google_pay) to
                context.getString(R.string.payment_method_card_number, item.card.lastFour.orEmpty())
            is Item.BankTransfer -> context.getString(R.string.payment_method_bank_transfer) to
                if (item.showNoDiscountMessage) context.getString(R.string.payment_method_bank_transfer_no_discount) else ""
            Item.AddCreditCard -> context.getString(R.string.payment_method_add_card) to ""
            Item.AddPayPal -> context.getString(R.string.payment_method_add_paypal) to ""
            Item.AddGooglePay -> context.getString(R.string.payment_method_add_google_pay) to ""
        }
        holder.titleView.text = title
        holder.detailView.text = detail
        holder.detailView.visibility = if (detail.isEmpty()) View.GONE else View.VISIBLE
        val onClick: (() -> Unit)? = when (item) {
            Item.AddCreditCard -> onAddCreditCard
            Item.AddPayPal -> onAddPayPal
            Item.AddGooglePay -> onAddGooglePay
            else -> null
        }
        holder.itemView.setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
        holder.itemView.isClickable = onClick != null
    }

    private object ItemDiff : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }

    private companion object {
        val EXPIRY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yy")
    }
}
