/*
 * Shows Faq items in a RecyclerView, each row inflated through FaqBindingFactory, with the
 * question text, a category icon on its left, and taps reported to onFaqClick. ListAdapter diffs
 * each submitted list with diffCallback, which treats two items as the same row when their
 * questions are equal.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.ItemFaqBinding
import common.setLeftDrawable
import it.prima.R
import it.prima.feature.faq.api.Faq
import it.prima.feature.faq.api.FaqCategory

internal class FaqAdapter(
    private val onFaqClick: (Faq) -> Unit
) : ListAdapter<Faq, FaqAdapter.FaqViewHolder>(diffCallback) {

    class FaqViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.question) {
        companion object {

            /**
             * Picks the 16dp drawable placed left of the question, the vehicle icon for Motor and
             * the house icon for Home.
             */
            fun iconFor(category: FaqCategory): Int {
                return when (category) {
                    is FaqCategory.Motor -> R.drawable.ic_vehicle_brand_16dp
                    is FaqCategory.Home -> R.drawable.ic_house_brand_16dp
                }
            }

            fun onClick(onFaqClick: (Faq) -> Unit, item: Faq) {
                onFaqClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = getItem(position)
        val command = onFaqClick
        with(holder.binding) {
            val context = question.context
            question.setLeftDrawable(
                ContextCompat.getDrawable(
                    context,
                    FaqViewHolder.iconFor(item.category)
                )
            )

            // The listener captures this position's item, so rebinding a recycled holder replaces
            // it with the new row's item.
            question.setOnClickListener { FaqViewHolder.onClick(command, item) }
            question.text = item.question
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = FaqBindingFactory.createViewHolder(inflater, parent)

        return FaqViewHolder(binding)
    }

    companion object {
        private val diffCallback = object :
            BaseItemCallback<Faq>() {
            override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                // Identity rests on the question text alone, so two Faqs with equal questions
                // count as one row even when their categories differ.
                return oldItem.question == newItem.question
            }
        }
    }
}
