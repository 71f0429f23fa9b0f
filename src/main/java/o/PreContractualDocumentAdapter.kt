/*
 * Shows pre-contractual documents in a RecyclerView, one row per HomeInsuranceDocumentItem, and
 * calls the supplied callback with the row's Document when the row is clicked. ListAdapter
 * computes list changes through the companion diff callback. Each view holder sets its title and
 * click listener on bind, and clears the listener when it is recycled.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.domain.documents.Document

class PreContractualDocumentAdapter(
    private val onDocumentClick: (Document) -> Unit
) : ListAdapter<HomeInsuranceDocumentItem, PreContractualDocumentAdapter.DocumentViewHolder>(diffCallback) {

    /**
     * The view type argument is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): DocumentViewHolder = DocumentViewHolder.create(group)

    override fun onBindViewHolder(`object`: DocumentViewHolder, i: Int) {
        // The !! throws a NullPointerException when getItem returns null for this position, so
        // no row is ever bound without an item.
        val item = getItem(i)!!
        // The holder receives the current item together with the adapter's callback, so the click
        // lambda always refers to this position's document.
        `object`.onBindViewHolder(item, this.onDocumentClick)
    }

    override fun onViewRecycled(`object`: DocumentViewHolder) {
        super.onViewRecycled(`object`)
        // Clearing the listener stops a recycled holder from keeping a lambda that refers to the
        // previous item's document.
        `object`.unbind()
    }

    companion object {
        private val diffCallback = object :
            DiffUtil.ItemCallback<HomeInsuranceDocumentItem>() {
            // Rows are matched by title alone, so two items with the same title count as the same
            // row and diffing cannot tell them apart.
            override fun areItemsTheSame(
                oldItem: HomeInsuranceDocumentItem,
                newItem: HomeInsuranceDocumentItem
            ): Boolean = oldItem.title == newItem.title

            // Contents are compared with the item's equals, and any difference triggers a rebind
            // of that row.
            override fun areContentsTheSame(
                oldItem: HomeInsuranceDocumentItem,
                newItem: HomeInsuranceDocumentItem
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * The private constructor leaves create as the only way to build a holder.
     */
    class DocumentViewHolder private constructor(
        private val binding: ItemPreContractualDocumentBinding
    ) : RecyclerView.ViewHolder(binding.rootView) {
        fun onBindViewHolder(
            item: HomeInsuranceDocumentItem,
            onDocumentClick: (Document) -> Unit
        ) {
            this.binding.titleText.text = item.title
            this.binding.documentContainer.setOnClickListener { onDocumentClick(item.document) }
        }
        fun unbind() {
            binding.documentContainer.setOnClickListener(null)
        }

        companion object {
            fun create(group: ViewGroup): DocumentViewHolder {
                val inflater = LayoutInflater.from(group.context)
                // Passing false leaves attaching the inflated view to the RecyclerView itself.
                return DocumentViewHolder(
                    ItemPreContractualDocumentBinding.inflate(inflater, group, false)
                )
            }
        }
    }
}
