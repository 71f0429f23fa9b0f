package common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** Binding of quotation_detail_list_option_group_description_view: a lone option's description, the root itself. */
class QuotationDetailListOptionGroupDescriptionViewBinding private constructor(
    val description: TextView,
) : ViewBinding {
    override fun getRoot(): TextView = description

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            QuotationDetailListOptionGroupDescriptionViewBinding(
                inflater.inflate(R.layout.quotation_detail_list_option_group_description_view, parent, false) as TextView,
            ).also { if (attachToParent) parent?.addView(it.root) }
    }
}
