/*
 * Shows detail items in a RecyclerView list, each as a selectable card with a name and code line,
 * a progress bar, invited-friends text and a gradient discount label. DiffUtil matches items by
 * detail id, then compares their fields and selection. When only the selection changes, it emits a
 * payload, so the bound holder toggles just the card's selected state instead of doing a full
 * bind. A full bind stores the detail in the holder for the click callback, fills the views, and
 * then repositions the earned-discount view in the card's constraints according to the progress.
 */
package app

import android.annotation.SuppressLint
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.insurance.impl.databinding.ItemMgmDetailInsuranceBinding

class MgmDetailInsuranceAdapter(
    private val onInsuranceClick: (MgmDetail) -> Unit,
) : ListAdapter<MgmDetailItem, MgmDetailInsuranceAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * These side codes are passed to the constraint builder's anchor and connect calls, and
         * the same pair decides which side of the earned-discount view attaches to the progress
         * view.
         */
        private const val SIDE_LEFT = 1
        private const val SIDE_RIGHT = 2

        /**
         * Every adapter instance shares this callback; items match by detail id and are then
         * compared field by field plus selection.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MgmDetailItem>() {
            override fun areItemsTheSame(oldItem: MgmDetailItem, newItem: MgmDetailItem): Boolean {
                return oldItem.detail.id == newItem.detail.id
            }

            override fun areContentsTheSame(oldItem: MgmDetailItem, newItem: MgmDetailItem): Boolean {
                return sameDetail(oldItem, newItem) && oldItem.selected == newItem.selected
            }

            // Compares every displayed detail field except id, which areItemsTheSame already
            // matched. It is reused here so that the payload case is taken only when nothing but
            // the selection differs.
            private fun sameDetail(oldItem: MgmDetailItem, newItem: MgmDetailItem): Boolean {
                return oldItem.detail.firstName == newItem.detail.firstName &&
                    oldItem.detail.lastName == newItem.detail.lastName &&
                    oldItem.detail.code == newItem.detail.code &&
                    oldItem.detail.progress == newItem.detail.progress &&
                    oldItem.detail.rewardAmount == newItem.detail.rewardAmount &&
                    oldItem.detail.discount == newItem.detail.discount &&
                    oldItem.detail.invited == newItem.detail.invited
            }

            // A change of the selection alone is sent as a payload so only the selected state is rebound.
            override fun getChangePayload(oldItem: MgmDetailItem, newItem: MgmDetailItem): Any? {
                // Example: with the same id and fields, selected going from false to true gives
                // the payload; if the name also changed, null is returned and the holder gets a
                // full bind.
                return if (oldItem.selected != newItem.selected && sameDetail(oldItem, newItem)) {
                    "selected_insurance"
                } else {
                    null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemMgmDetailInsuranceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick = onInsuranceClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        bindItem(holder, position, payloads)
    }

    private fun bindItem(holder: ViewHolder, position: Int, payloads: List<Any> = listOf()) {
        val mgmDetailItem = getItem(position)
        // Payloads from several merged updates may arrive together, so one matching entry is
        // enough; an empty list, as from the two-argument bind, leads to the full bind.
        val selectionChanged = payloads.isNotEmpty() && payloads.any { it == "selected_insurance" }
        holder.apply {
            when {
                // Only the selected state is updated here, while the texts, progress and
                // constraints from the last full bind stay as they are.
                selectionChanged -> binding.card.isSelected = mgmDetailItem.selected
                else -> bind(mgmDetailItem.detail, mgmDetailItem.selected)
            }
        }
    }

    class ViewHolder(
        val binding: ItemMgmDetailInsuranceBinding,
        onItemClick: (MgmDetail) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each full bind and read only when the root is clicked, so the listener registered
         * once in init reports the detail most recently bound to this holder.
         */
        private lateinit var item: MgmDetail

        init {
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            item: MgmDetail,
            selected: Boolean
        ) {
            this.item = item

            binding.card.isSelected = selected
            binding.nameText.text = "${item.firstName} ${item.lastName} ${item.code.value}"
            binding.progressBar.progress = item.progress
            // The invited count picks the plural form and is also a format argument, placed after
            // the reward amount.
            binding.invitedText.text = binding.root.context.resources.getQuantityString(
                R.plurals.mgm_detail_invited_friends,
                item.invited,
                item.rewardAmount,
                item.invited
            )

            applyStyle(item)
        }

        private fun applyStyle(item: MgmDetail) {
            with(binding.root.context) {
                val discountText = binding.discountText
                // Vertical gradient over one text-size height, with brandLight at the top and
                // brandDark from textSize downward through CLAMP.
                discountText.paint.shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    discountText.textSize,
                    ContextCompat.getColor(this, R.color.brandLight),
                    ContextCompat.getColor(this, R.color.brandDark),
                    Shader.TileMode.CLAMP
                )
                discountText.text = DiscountFormatter.format(item.discount)
                // Example: a 200 px dimension and progress 40 give 200 * 0.4 = 80, while a
                // negative progress is held at 0.
                val progressMargin =
                    (resources.getDimensionPixelSize(R.dimen.mgm_detail_progress_width) * (item.progress / 100f)).coerceAtLeast(0f)
                // Filled from the card's current constraints and applied back to binding.card at
                // the end, after both sides are anchored and the width value is set.
                val constraintSet = ConstraintSetBuilder()
                constraintSet.clone(binding.card)
                constraintSet.anchor(R.id.mgmEarnedDiscountTextView, SIDE_LEFT)
                constraintSet.anchor(R.id.mgmEarnedDiscountTextView, SIDE_RIGHT)
                constraintSet.getConstraint(R.id.mgmEarnedDiscountTextView).layout.widthPercent = progressMargin
                constraintSet.connect(
                    R.id.mgmEarnedDiscountTextView,
                    if (progressMargin > 0f) {
                        SIDE_RIGHT
                    } else {
                        SIDE_LEFT
                    },
                    R.id.mgmProgressView,
                    SIDE_LEFT
                )
                constraintSet.applyTo(binding.card)
            }
        }
    }
}
