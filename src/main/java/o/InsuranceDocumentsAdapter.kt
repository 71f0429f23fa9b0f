/*
 * Shows a list of home insurance items as rows, each titled with a category label and the policy
 * code, subtitled with a formatted expiration date, and reports taps through the supplied
 * callback. Lists are handed to ListAdapter, whose shared diff callback decides which rows move or
 * are rebound. onBindViewHolder then fills a holder built by InsuranceViewHolder.create.
 * onViewRecycled removes the click listener that binding attached.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.DateFormatter
import it.prima.R
import it.prima.feature.insurance.home.HomeInsurance
import o.HomeCategoryLabels
import o.HomeCategoryMapper

/**
 * onItemClick receives the HomeInsurance last bound to the tapped row.
 */
class InsuranceDocumentsAdapter(
    private val onItemClick: (HomeInsurance) -> Unit
) : ListAdapter<HomeInsurance, InsuranceDocumentsAdapter.InsuranceViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder =
        InsuranceViewHolder.create(parent)

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        val insurance = getItem(position)!!
        val callback = onItemClick
        val binding = holder.binding
        // The label comes from the category derived from productType together with property, so
        // two products that map to one category show the same label.
        val typeString = HomeCategoryLabels.getLabel(
            HomeCategoryMapper.categoryOf(insurance.productType, insurance.property),
            holder.itemView.context
        )
        // The title is the label, a spaced dash, then the code's value; a label L with code value
        // 123 gives "L - 123".
        binding.title.text = buildString {
            append(typeString)
            append(" - ")
            append(insurance.code.value)
        }
        binding.subtitle.text = holder.itemView.context.getString(
            R.string.label_expiration_date_format,
            DateFormatter.format(insurance.expirationDate)

        )
        // The lambda captures this row's item, and each bind replaces the previous listener, so a
        // tap reports the item most recently bound to this holder.
        holder.itemView.setOnClickListener { callback(insurance) }
    }

    override fun onViewRecycled(holder: InsuranceViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the listener drops the reference to the old item while the holder waits in the
        // recycled pool.
        holder.itemView.setOnClickListener(null)
    }

    class InsuranceViewHolder private constructor(
        val binding: ItemInsuranceDocumentsScreenBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the item view itself.
             */
            fun create(parent: ViewGroup): InsuranceViewHolder =
                InsuranceViewHolder(
                    ItemInsuranceDocumentsScreenBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HomeInsurance>() {
            // Only what the row displays is compared: the derived category, the code and the
            // expiration date. A change to any other field, or a productType change that maps to
            // the same category, returns true, so the row is not rebound.
            override fun areContentsTheSame(oldItem: HomeInsurance, newItem: HomeInsurance): Boolean {
                oldItem as HomeInsurance
                newItem as HomeInsurance
                return HomeCategoryMapper.categoryOf(
                    oldItem.productType,
                    oldItem.property
                ) == HomeCategoryMapper.categoryOf(
                    newItem.productType,
                    newItem.property
                ) && oldItem.code == newItem.code
                    && oldItem.expirationDate == newItem.expirationDate
            }

            override fun areItemsTheSame(oldItem: HomeInsurance, newItem: HomeInsurance): Boolean {
                oldItem as HomeInsurance
                newItem as HomeInsurance
                // Rows are matched by id; when ids match but contents differ, the row is rebound
                // in place instead of being removed and inserted.
                return oldItem.id == newItem.id
            }
        }
    }
}
