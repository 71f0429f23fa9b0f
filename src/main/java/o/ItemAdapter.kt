/*
 * Shows a list of HiddenSaveItem entries, header or item, in a RecyclerView. getItemViewType maps
 * each entry to a view type constant, onCreateViewHolder inflates the matching holder through the
 * factory objects, and onBindViewHolder fills item rows with date, icon, title and codes. It also
 * wires each row's button to onSaveClick. DiffCallback lets ListAdapter work out row-level changes
 * whenever a new list is submitted.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ItemHiddenSaveBinding
import common.HiddenSave
import common.setLeftDrawable
import it.prima.R
import java.time.format.DateTimeFormatter

class ItemAdapter(
    private val onSaveClick: (HiddenSave) -> Unit
) : ListAdapter<HiddenSaveItem, androidx.recyclerview.widget.RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One shared instance is passed to the ListAdapter constructor for every adapter.
         */
        private val diffCallback = DiffCallback()

        /**
         * getItemViewType returns these values and onCreateViewHolder switches on them, so the two
         * must stay in step.
         */
        private const val HEADER = 1
        private const val ITEM = 2

        /**
         * Produces a two-digit day and month with a four-digit year, separated by slashes.
         */
        private val creationDateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        private class DiffCallback : DiffUtil.ItemCallback<HiddenSaveItem>() {
            // Relies on HiddenSaveItem equality, so a row is rebound only when its data actually
            // changed.
            override fun areContentsTheSame(oldItem: HiddenSaveItem, newItem: HiddenSaveItem): Boolean = oldItem == newItem

            // Different subclasses never count as the same row. The single header always matches
            // itself, and items match by the id of their hidden save.
            override fun areItemsTheSame(oldItem: HiddenSaveItem, newItem: HiddenSaveItem): Boolean {
                // This check is what makes the cast of newItem to Item below hold.
                if (oldItem.javaClass != newItem.javaClass) return false
                return when (oldItem) {
                    HiddenSaveItem.Header -> true
                    is HiddenSaveItem.Item -> oldItem.hiddenSave.id() == (newItem as HiddenSaveItem.Item).hiddenSave.id()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            HiddenSaveItem.Header -> HEADER
            is HiddenSaveItem.Item -> ITEM
        }

    /**
     * Any view type other than HEADER or ITEM throws instead of creating a holder.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): ViewHolder =
        when (i) {
            HEADER -> ViewHolder.HeaderViewHolder.create(group)
            ITEM -> ViewHolder.ItemViewHolder.create(group)
            else -> throw IllegalStateException("Invalid view type: $i")
        }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, i: Int) {
        // Every holder comes from onCreateViewHolder, which returns only this adapter's ViewHolder
        // types.
        val holder = viewHolder as ViewHolder

        when (val item = getItem(i)) {
            // The header row has no per-item data to bind.
            HiddenSaveItem.Header -> Unit
            is HiddenSaveItem.Item -> (holder as ViewHolder.ItemViewHolder).apply {
                val header = item.hiddenSave

                // The listener is reset on each bind so a recycled holder reports the save it
                // currently shows.
                binding.showSaveInHomeButton.setOnClickListener { onSaveClick(header) }
                binding.creationDateTextView.text = creationDateFormat.format(header.timestamp())

                when (header) {
                    is HiddenSave.Motor -> {
                        val save = header.summary

                        with(binding) {
                            // The left icon depends on the vehicle type, while Home rows use a
                            // fixed house icon.
                            val drawableRes: Int = VehicleIcons.iconFor(save.vehicleType)
                            titleTextView.setLeftDrawable(ContextCompat.getDrawable(itemView.context, drawableRes))
                            titleTextView.text = "${save.vehicleBrand} ${save.vehicleModel}"
                            // Visibility is set in both branches because a recycled holder may
                            // previously have shown the other kind of save.
                            plateNumberGroup.visibility = View.VISIBLE
                            plateNumberTextView.text = save.plateNumber.value
                            saveCodeTextView.text = save.code.value
                        }
                    }
                    is HiddenSave.Home -> {
                        val save = header.homeSave
                        with(binding) {
                            val drawableRes: Int = R.drawable.ic_house_dark_20dp
                            titleTextView.setLeftDrawable(ContextCompat.getDrawable(itemView.context, drawableRes))
                            titleTextView.text = save.productType.displayName
                            // Hides the plate group for Home rows, which have no plate number to
                            // show.
                            plateNumberGroup.visibility = View.GONE
                            saveCodeTextView.text = save.code.value
                        }
                    }
                }
            }
        }
    }

    /**
     * Sealed, so the adapter's holders are limited to the header and item subclasses declared
     * here.
     */
    sealed class ViewHolder(
        view: View
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        class HeaderViewHolder private constructor(
            viewBinding: ItemHiddenSavesHeaderBinding
        ) : ViewHolder(viewBinding.root) {
            companion object {
                /**
                 * Inflates the header binding through the factory and wraps its root view in a new
                 * holder.
                 */
                fun create(parent: ViewGroup): ViewHolder = HeaderViewHolderFactory.inflate(LayoutInflater.from(parent.context), parent).let(::HeaderViewHolder)
            }
        }

        class ItemViewHolder private constructor(
            val binding: ItemHiddenSaveBinding
        ) : ViewHolder(binding.root) {
            companion object {
                /**
                 * Exposes the binding so onBindViewHolder can fill the row's views directly.
                 */
                fun create(parent: ViewGroup): ViewHolder = ItemViewHolderFactory.inflate(LayoutInflater.from(parent.context), parent).let(::ItemViewHolder)
            }
        }
    }
}
