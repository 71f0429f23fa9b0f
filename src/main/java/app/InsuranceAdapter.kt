/*
 * Shows motor insurances in a RecyclerView list, one row per item with the vehicle brand and model
 * and a formatted expiration date, and reports row taps to a callback supplied by the caller. The
 * ListAdapter diffs each submitted list with the companion callback: items match by id, and their
 * contents by brand, model and expiration date, which are the fields the row shows. View holders
 * come from their own factory, are bound per position, and have their click listener cleared when
 * recycled.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance

class InsuranceAdapter(
    private val onItemClick: (Insurance) -> Unit
) : ListAdapter<Insurance, InsuranceAdapter.InsuranceViewHolder>(diffCallback) {

    companion object {
        /**
         * Holds no state, so one instance serves every adapter.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Insurance>() {
            override fun areItemsTheSame(oldItem: Insurance, newItem: Insurance): Boolean = oldItem.id == newItem.id

            // Only the displayed fields are compared, so a change to any other field of an
            // insurance triggers no rebind.
            override fun areContentsTheSame(oldItem: Insurance, newItem: Insurance): Boolean {
                return (oldItem.vehicle.brandName == newItem.vehicle.brandName)
                    && (oldItem.vehicle.modelName == newItem.vehicle.modelName)
                    && (oldItem.expirationDate == newItem.expirationDate)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder = InsuranceViewHolder.create(parent)

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        val insurance = getItem(position)

        val brand = insurance.vehicle.brandName
        val model = insurance.vehicle.modelName
        holder.binding.brandName.text = "$brand $model"

        holder.binding.expirationDate.text = holder.itemView.context.getString(
            R.string.label_expiration_date_format,
            DateFormatter.format(insurance.expirationDate)
        )

        // A new listener is set on each bind and captures the current item, so a reused row never
        // reports a previously bound insurance.
        holder.itemView.setOnClickListener {
            onItemClick(insurance)
        }
    }

    override fun onViewRecycled(holder: InsuranceViewHolder) {
        super.onViewRecycled(holder)
        // Dropping the listener stops the pooled view from holding a reference to the last bound
        // insurance.
        holder.itemView.setOnClickListener(null)
    }

    class InsuranceViewHolder private constructor(
        val binding: VehicleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): InsuranceViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself. Parent is
                // passed only so the row's layout params resolve against it.
                val binding: VehicleItemBinding = VehicleItemBinding.inflate(inflater, parent, false)
                return InsuranceViewHolder(binding)
            }
        }

    }
}
