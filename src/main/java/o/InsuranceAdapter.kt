/*
 * Shows a list of InsuranceItem values in a RecyclerView, one row per item, and fills each row
 * differently for MotorItem and HomeItem. onCreateViewHolder builds rows through
 * InsuranceViewHolder.create. onBindViewHolder sets the click listener and the row contents for
 * the item at that position, and onViewRecycled clears the listener again. Status badges go
 * through the holder's setBadge, which hides the badge view when it gets no badge.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import common.BadgeModel as StatusBadge
import common.setLeftDrawable
import core.InsuranceStatusBadgeMapper
import it.prima.R
import it.prima.feature.dashboard.PRODUCT_DATE
import o.LoginActivity as InsuranceItem
import o.LoginActivity.Home as HomeItem
import o.LoginActivity.Motor as MotorItem

internal class InsuranceAdapter(
    private val items: List<InsuranceItem>,
    private val onItemClick: (InsuranceItem) -> Unit,
) : RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder =
        InsuranceViewHolder.create(parent)

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        val item = items[position]
        // The lambda captures this bind's item, so a click reports the item the row currently
        // shows.
        holder.binding.rootView.setOnClickListener { onItemClick(item) }
        when (item) {
            is MotorItem -> with(holder.binding) {
                val insurance = item.insurance
                val iconRes = VehicleIcons.iconFor(insurance.vehicle.vehicleType)
                titleTextView.setLeftDrawable(AppCompatResources.getDrawable(holder.itemView.context, iconRes))
                titleTextView.text = "${insurance.vehicle.brandName} ${insurance.vehicle.modelName}"

                // This is reset on every motor bind because a recycled row may last have shown a
                // home item, which hides this group.
                plateNumberGroup.visibility = View.VISIBLE
                plateNumberTextView.text = insurance.vehicle.plateNumber.value
                insuranceCodeTextView.text = insurance.code.value
                // The two dates are formatted with PRODUCT_DATE and joined with " - ".
                datesTextView.text =
                    "${insurance.effectiveDate.format(PRODUCT_DATE)} - ${insurance.expirationDate.format(PRODUCT_DATE)}"
                // setBadge accepts null and then hides the status view.
                holder.setBadge(
                    InsuranceStatusBadgeMapper(holder.itemView.context).badgeFor(insurance),
                )
            }

            is HomeItem -> with(holder.binding) {
                val home = item.insurance
                titleTextView.setLeftDrawable(
                    AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_house_dark_20dp),
                )
                titleTextView.text = home.productType.displayName

                // The plate group is hidden for home rows, and the motor branch makes it visible
                // again.
                plateNumberGroup.visibility = View.GONE
                insuranceCodeTextView.text = home.code.value
                datesTextView.text =
                    "${home.effectiveDate.format(PRODUCT_DATE)} - ${home.expirationDate.format(PRODUCT_DATE)}"
                holder.setBadge(
                    home.status.homeStatusBadge(holder.itemView.context),
                )
            }
        }
    }

    override fun onViewRecycled(holder: InsuranceViewHolder) {
        // Clearing the listener stops a recycled row from keeping the old item and callback
        // reachable.
        holder.binding.rootView.setOnClickListener(null)
    }

    override fun getItemCount(): Int = items.size

    internal class InsuranceViewHolder private constructor(
        val binding: ItemArchivedInsuranceBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null hides the view, so a badge left over from an earlier bind is not shown on this row.
         */
        fun setBadge(statusBadge: StatusBadge?) {
            if (statusBadge == null) {
                binding.statusView.visibility = View.GONE
            } else {
                binding.statusView.setBadge(statusBadge)
                binding.statusView.visibility = View.VISIBLE
            }
        }

        companion object {
            /**
             * The view is inflated with attachToRoot false because RecyclerView attaches the row
             * itself.
             */
            fun create(parent: ViewGroup) =
                InsuranceViewHolder(
                    ItemArchivedInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
        }
    }
}
