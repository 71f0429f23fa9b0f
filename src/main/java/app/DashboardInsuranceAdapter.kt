/*
 * Shows Insurance items as dashboard cards in a RecyclerView, with a vehicle icon, a date chosen
 * by status, an optional discount banner, a status badge and an interruption marker. ListAdapter
 * diffs each submitted list through the companion callback. onCreateViewHolder inflates a binding
 * via ItemFactory, and onBindViewHolder fills every view from the item at that position. Tapping a
 * card passes its item to the onSelected callback given at construction.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus

class DashboardInsuranceAdapter(
    private val onSelected: (Insurance) -> Unit
) : ListAdapter<Insurance, DashboardInsuranceAdapter.InsuranceViewHolder>(
    Companion
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder =
        ItemFactory.createViewHolder(LayoutInflater.from(parent.context), parent)
            .let(::InsuranceViewHolder)

    /**
     * Holders are recycled, so every view gets a value or a visibility on each branch; leaving one
     * unset would show a previous item's state.
     */
    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        val insurance = getItem(position)

        holder.binding.run {
            val vehicleIcon = insurance.vehicle.vehicleType.toIconRes()

            vehicleName.setLeftDrawable(holder.itemView.context.getDrawableCompat(vehicleIcon))

            // Issued shows the effective date. Suspended with a scheduled reactivation shows the
            // expected expiration date, and other suspended substatuses show the reactivation date
            // limit. Paused and all remaining statuses show the expiration date.
            when (val status = insurance.status) {
                InsuranceStatus.Issued -> {
                    val effectiveDate = insurance.effectiveDate

                    dateLabel.setText(R.string.label_effective_date)
                    dateValue.text = effectiveDate.toDisplayDate()
                }
                is InsuranceStatus.Suspended -> when (val substatus = status.substatus) {
                    is InsuranceStatus.Suspended.Substatus.ReactivationScheduled -> {
                        val expectedExpirationDate = substatus.expectedExpirationDate

                        dateLabel.setText(R.string.label_expiration_date)
                        dateValue.text = expectedExpirationDate.toDisplayDate()
                    }
                    else -> {
                        val reactivationDateLimit = status.reactivationDateLimit

                        dateLabel.setText(R.string.label_reactivation_date_limit)
                        dateValue.text = reactivationDateLimit.toDisplayDate()
                    }
                }
                is InsuranceStatus.Paused -> {
                    val expirationDate = insurance.expirationDate

                    dateLabel.setText(R.string.label_expiration_date)
                    dateValue.text = expirationDate.toDisplayDate()
                }
                else -> {
                    val expirationDate = insurance.expirationDate

                    dateLabel.setText(R.string.label_expiration_date)
                    dateValue.text = expirationDate.toDisplayDate()
                }
            }

            val mgm = insurance.mgmAction()
            // With no mgm action the discount counts as zero, so the banner is hidden.
            val earnedDiscountAmount = mgm?.earnedDiscountAmount ?: 0
            val plateNumber = insurance.vehicle.plateNumber

            discount.apply {
                // The Compose content is set only for a positive discount; a zero or negative
                // amount just hides the view.
                if (earnedDiscountAmount > 0) {
                    setContent {
                        AppTheme {
                            MgmDiscountBanner(earnedDiscountAmount, plateNumber)
                        }
                    }

                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // toBadge can return null, and then the badge view is hidden rather than left with an
            // old badge.
            statusBadge.let { badge ->
                val statusBadge = insurance.status.toBadge(holder.itemView.context)

                if (statusBadge != null) {
                    badge.setBadge(statusBadge)
                    badge.visibility = View.VISIBLE
                } else {
                    badge.visibility = View.GONE
                }
            }

            // This when is an expression with no else branch, so each status type must be listed
            // for it to compile. Only Active, Suspended and Paused carry an interruption request.
            val interruptionRequest = when (val status = insurance.status) {
                is InsuranceStatus.Interrupted,
                is InsuranceStatus.Withdrawn,
                is InsuranceStatus.Expired,
                InsuranceStatus.Issued,
                InsuranceStatus.Unknown,
                is InsuranceStatus.Substituted,
                is InsuranceStatus.Locked -> null
                is InsuranceStatus.Active -> status.interruptionRequest
                is InsuranceStatus.Suspended -> status.interruptionRequest
                is InsuranceStatus.Paused -> status.interruptionRequest
            }

            interruptionBadge.isVisible = interruptionRequest != null

            // The listener is set again on each bind so it captures the item now shown, not one
            // from an earlier bind.
            root.setOnClickListener { onSelected(insurance) }
        }
    }

    class InsuranceViewHolder(
        val binding: ItemDashboardInsuranceBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private object ItemFactory {

        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            ItemDashboardInsuranceBinding.inflate(inflater, parent, /* attachToRoot = */ false)
    }

    companion object : DiffUtil.ItemCallback<Insurance>() {

        /**
         * Rows match by id. Contents are compared with equals, so any changed field triggers a
         * rebind of that row.
         */
        override fun areItemsTheSame(oldItem: Insurance, newItem: Insurance) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Insurance, newItem: Insurance) =
            oldItem == newItem
    }
}
