/*
 * Shows guarantees with a switch each and keeps the checked slugs in selected. Each toggle updates
 * that set and passes a copy to the callback. Callers fill items and selected directly; no code
 * here notifies the adapter.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemGuaranteeContinuityChoiceBinding
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug

/** The continuity request's guarantees, each with a switch; every change hands on the whole selection. */
internal class GuaranteeSelectionAdapter(
    private val onSelectionChange: (Set<QuoteGuaranteeSlug>) -> Unit,
) : RecyclerView.Adapter<GuaranteeSelectionAdapter.Holder>() {

    val items = mutableListOf<QuoteGuaranteePriceConfiguration>()
    val selected = mutableSetOf<QuoteGuaranteeSlug>()

    class Holder(val binding: ItemGuaranteeContinuityChoiceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemGuaranteeContinuityChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val guarantee = items[position]
        holder.binding.titleView.text = guarantee.label
        // The listener is cleared first, so setting isChecked on a recycled row doesn't fire the
        // previous row's listener and change the selection.
        holder.binding.switchView.setOnCheckedChangeListener(null)
        holder.binding.switchView.isChecked = guarantee.slug in selected
        holder.binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selected += guarantee.slug else selected -= guarantee.slug
            // toSet hands over a copy, so later toggles don't alter a set the callback kept.
            onSelectionChange(selected.toSet())
        }
    }
}
