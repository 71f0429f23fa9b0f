package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.archived.impl.databinding.ItemArchivedInsuranceBinding
import o.InsuranceItem.HomeItem
import o.InsuranceItem.MotorItem

internal class InsuranceAdapter(
    private val items: List<InsuranceItem>,
    private val onItemClick: (InsuranceItem) -> Unit,
) : RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder =
        InsuranceViewHolder.create(parent)

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        val item = items[position]
        // Set on every bind because holders are reused. The lambda captures this position's item,
        // so a click reports the item shown, not an earlier one.
        holder.binding.itemCard.setOnClickListener { onItemClick(item) }
        when (item) {
            is MotorItem -> with(holder.binding) {
                val insurance = item.insurance
                val iconRes = VehicleIcons.resourceFor(insurance.vehicle.vehicleType)
                brandModel.setLeftDrawable(iconRes.get(holder.itemView.context))
                brandModel.text = "${insurance.vehicle.brandName} ${insurance.vehicle.modelName}"

                // Restores the group in case this holder was last bound to a home item, which hid
                // it.
                vehicleGroup.visibility = View.VISIBLE
                plate.text = insurance.vehicle.plateNumber.value
                code.text = insurance.code.value
                dates.text =
                    "${insurance.effectiveDate.format()} - ${insurance.expirationDate.format()}"
                holder.setBadge(
                    insurance.status.motorStatusBadge(holder.itemView.context),
                )
            }

            is HomeItem -> with(holder.binding) {
                val home = item.home
                brandModel.setLeftDrawable(
                    R.drawable.ic_house_dark_20dp.get(holder.itemView.context),
                )
                brandModel.text = home.productType
                    .productCode(home.property)
                    .describeProduct(holder.itemView.context)

                // Must be hidden explicitly. A holder last bound to a motor item would otherwise
                // still show that item's plate.
                vehicleGroup.visibility = View.GONE
                code.text = home.code.value
                dates.text =
                    "${home.effectiveDate.format()} - ${home.expirationDate.format()}"
                holder.setBadge(
                    home.status.homeStatusBadge(holder.itemView.context),
                )
            }
        }
    }

    override fun onViewRecycled(holder: InsuranceViewHolder) {
        // Drops the lambda so a recycled holder keeps no reference to its old item.
        holder.binding.itemCard.setOnClickListener(null)
    }

    override fun getItemCount(): Int = items.size

    internal class InsuranceViewHolder private constructor(
        val binding: ItemArchivedInsuranceBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null badge hides the view. Both branches set visibility, so a reused holder never
         * shows a stale badge.
         */
        fun setBadge(statusBadge: StatusBadge?) {
            if (statusBadge == null) {
                binding.badge.visibility = View.GONE
            } else {
                binding.badge.setBadge(statusBadge)
                binding.badge.visibility = View.VISIBLE
            }
        }

        companion object {
            /**
             * Passes false because RecyclerView attaches the view itself.
             */
            fun create(parent: ViewGroup) =
                InsuranceViewHolder(
                    ItemArchivedInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
        }
    }
}
