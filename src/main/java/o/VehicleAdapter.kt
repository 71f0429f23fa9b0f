/*
 * Shows Insurance items as vehicle rows with the plate, a type icon, and the brand and model. The
 * list is diffed with a callback that matches rows by id and compares their contents with equals.
 * Each row forwards a tap to the onItemClick lambda with the item that row was bound to.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.prima.feature.insurance.motor.model.Insurance

class VehicleAdapter(private val onItemClick: (Insurance) -> Unit) :
    DiffListAdapter<Insurance, VehicleAdapter.VehicleViewHolder>(DiffConfigs.from(diffCallback)) {

    companion object {
        private val diffCallback = object : DiffHelper.ItemCallback<Insurance>() {
            // Identity is the id alone, so an item whose other fields change is treated as the
            // same row.
            override fun areItemsTheSame(oldItem: Insurance, newItem: Insurance): Boolean {
                return oldItem.id == newItem.id
            }

            // Uses Insurance equality, so any differing field counts as changed content and the
            // row is rebound.
            override fun areContentsTheSame(oldItem: Insurance, newItem: Insurance): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemVehicleBinding.inflate(layoutInflater, parent, false)
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.binding.plateNumber.text = currentItem.vehicle.plateNumber.value
        holder.binding.vehicleIcon.setImageDrawable(
            DrawableLoader.drawableFor(
                holder.itemView.context,
                VehicleIcons.iconFor(currentItem.vehicle.vehicleType)
            )
        )
        // Brand and model are joined by one space, so brand "A" and model "B" show "A B".
        holder.binding.brandModel.text =
            StringBuilder().append(currentItem.vehicle.brandName).append(" ")
                .append(currentItem.vehicle.modelName).toString()
        // Each bind replaces the previous listener, and it captures this position's item, so a
        // recycled row never reports its old item.
        holder.binding.root.setOnClickListener { onItemClick.invoke(currentItem) }
    }

    class VehicleViewHolder(val binding: ItemVehicleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
