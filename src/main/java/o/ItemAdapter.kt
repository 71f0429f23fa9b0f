package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.prima.R

class ItemAdapter(
    private val onSaveClick: (SavedQuote) -> Unit
) : DiffListAdapter<androidx.recyclerview.widget.RecyclerView.ViewHolder, HiddenSaveItem>(diffCallback) {

    companion object {
        private val diffCallback = DiffCallback()

        private const val HEADER = 1
        private const val ITEM = 2

        private class DiffCallback : EqualityItemCallback<HiddenSaveItem>() {
            override fun isSameItem(oldItem: HiddenSaveItem, newItem: HiddenSaveItem): Boolean {
                // Items of different subclasses are never the same, and this check makes the cast
                // below safe.
                if (oldItem.javaClass != newItem.javaClass) return false
                return when (oldItem) {
                    // Header carries no data, so any two headers count as the same item.
                    HiddenSaveItem.Header -> true
                    is HiddenSaveItem.Save -> oldItem.save.id() == (newItem as HiddenSaveItem.Save).save.id()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            HiddenSaveItem.Header -> HEADER
            is HiddenSaveItem.Save -> ITEM
        }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): ViewHolder =
        when (i) {
            HEADER -> ViewHolder.HeaderViewHolder.create(group)
            ITEM -> ViewHolder.ItemViewHolder.create(group)
            else -> throw IllegalStateException("Invalid view type: $i")
        }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, i: Int) {
        // Always succeeds because onCreateViewHolder only creates subclasses of the sealed
        // ViewHolder.
        val holder = viewHolder as ViewHolder

        when (val item = getItem(i)) {
            HiddenSaveItem.Header -> Unit
            is HiddenSaveItem.Save -> (holder as ViewHolder.ItemViewHolder).apply {
                val header = item.save

                // Set on every bind so a recycled holder's listener targets the current item
                // rather than the one bound before.
                binding.clickArea.setOnClickListener { onSaveClick(header) }
                binding.labelText.setText(LabelFormatter.format(header.labelValue()))

                when (header) {
                    is SavedQuote.Motor -> {
                        val save = header.summary

                        with(binding) {
                            val drawableRes: Int = VehicleIcons.iconFor(save.vehicleType)
                            titleText.setLeftDrawable(DrawableLoader.load(itemView.context, drawableRes))
                            titleText.text = "${save.vehicleBrand} ${save.vehicleModel}"
                            // Holders are reused across Motor and Home items, so each branch must
                            // set plateGroup visibility itself.
                            plateGroup.visibility = View.VISIBLE
                            plateText.text = save.plateNumber.value
                            codeText.text = save.code.value
                        }
                    }
                    is SavedQuote.Home -> {
                        val save = header.homeSave
                        with(binding) {
                            val drawableRes: Int = R.drawable.ic_house_dark_20dp
                            titleText.setLeftDrawable(DrawableLoader.load(itemView.context, drawableRes))
                            titleText.text = ProductNames.displayName(HomeProducts.productOf(save.productType, save.property), itemView.context)
                            // Hides the plate row that an earlier Motor binding may have shown in
                            // this recycled holder.
                            plateGroup.visibility = View.GONE
                            codeText.text = save.code.value
                        }
                    }
                }
            }
        }
    }

    sealed class ViewHolder(
        view: View
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        class HeaderViewHolder private constructor(
            viewBinding: ItemHiddenSavesHeaderBinding
        ) : ViewHolder(viewBinding.rootView) {
            companion object {
                fun create(parent: ViewGroup): ViewHolder = HeaderViewHolderFactory.inflate(LayoutInflater.from(parent.context), parent).let(::HeaderViewHolder)
            }
        }

        class ItemViewHolder private constructor(
            val binding: ItemHiddenSaveBinding
        ) : ViewHolder(binding.rootView) {
            companion object {
                fun create(parent: ViewGroup): ViewHolder = ItemViewHolderFactory.inflate(LayoutInflater.from(parent.context), parent).let(::ItemViewHolder)
            }
        }
    }
}
