/*
 * Shows a RecyclerView list with one row for each SaveRequiredDocumentApproved item. Each row
 * displays the icon, brand and model, and plate number of the item's quotation vehicle. The row
 * reports taps to the callback passed to the constructor. The base class is given an
 * InsuranceActionChangePaymentMethodserializer and supplies getItem. onCreateViewHolder builds
 * holders only through ViewHolder.inflateFrom. onBindViewHolder looks up the item at the given
 * position and passes it, with the callback, to bind.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.quotation.motor.vehicle.Vehicle

class SaveProvidedDiscountMgm(private val onItemClick: (SaveRequiredDocumentApproved) -> Unit) : SessionReplayProcessorlifecycleObserver1<SaveRequiredDocumentApproved, SaveProvidedDiscountMgm.ViewHolder>(
    InsuranceActionChangePaymentMethodserializer()) {

    /**
     * The constructor is private, so every holder is created through inflateFrom and gets its own
     * freshly inflated binding.
     */
    class ViewHolder private constructor(private val binding: SaveStatusBookable) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            @JvmStatic
            fun inflateFrom(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself, and
                // attaching it here as well would fail.
                val binding = SaveStatusBookable.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }

            @DrawableRes
            private fun vehicleIcon(vehicle: Vehicle): Int {
                // The when is returned as a value, so it must cover every vehicle type. Motorcycle
                // is matched with is because it is a class, while Car and Van are matched by
                // equality. Adding a vehicle type stops this from compiling until a branch is
                // added.
                return when (vehicle.vehicleType) {
                    Vehicle.Type.Car -> R.drawable.ic_car_brand_24dp
                    is Vehicle.Type.Motorcycle -> R.drawable.ic_motorcycle_brand_24dp
                    Vehicle.Type.Van -> R.drawable.ic_van_brand_24dp
                }
            }
        }

        fun bind(discountItem: SaveRequiredDocumentApproved, onClick: (SaveRequiredDocumentApproved) -> Unit) {
            val vehicle = discountItem.quotation.vehicle

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows rather than the one it showed before.
            itemView.setOnClickListener { onClick(discountItem) }

            binding.apply {
                icon.setImageDrawable(getDrawableFromView(itemView, vehicleIcon(vehicle)))
                title.text = "${vehicle.brandName} ${vehicle.modelName}"
                // The raw plate value is inserted into a format string resource rather than shown
                // as it is.
                plate.text = itemView.context.getString(R.string.label_plate_number_format, vehicle.plateNumber.value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.inflateFrom(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }
}
