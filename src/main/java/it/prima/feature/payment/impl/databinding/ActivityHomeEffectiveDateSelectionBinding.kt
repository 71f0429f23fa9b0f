/*
 * Inflates the effective-date layout and holds its root plus four child views. The views are
 * looked up by id once, at inflation, so the activity can read them as fields.
 */
package it.prima.feature.payment.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.feature.quotation.QuotationPriceView
import it.prima.ui.widget.DatePickerField

/** The views of the home save's effective-date step (layout activity_home_effective_date_selection). */
class ActivityHomeEffectiveDateSelectionBinding(
    private val rootView: View,
    val toolbar: Toolbar,
    val message: TextView,
    val effectiveDate: DatePickerField,
    val priceView: QuotationPriceView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityHomeEffectiveDateSelectionBinding {
            // With a null parent, the root gets no layout params from a container and is not
            // attached to anything. It has to be set as content afterwards.
            val root = inflater.inflate(R.layout.activity_home_effective_date_selection, null, false)
            // Each !! throws a NullPointerException at inflation if the layout lacks a view with
            // that id, instead of failing later when the view is used.
            return ActivityHomeEffectiveDateSelectionBinding(
                root,
                root.findViewById<Toolbar>(R.id.toolbar)!!,
                root.findViewById<TextView>(R.id.message)!!,
                root.findViewById<DatePickerField>(R.id.effectiveDate)!!,
                root.findViewById<QuotationPriceView>(R.id.priceView)!!,
            )
        }
    }
}
