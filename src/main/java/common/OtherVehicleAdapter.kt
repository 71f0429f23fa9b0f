/*
 * Shows one fixed row that reuses the vehicle item layout, filling its brand and expiry fields
 * with the other-vehicle title and description, and reports a tap on the row to the callback.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.VehicleItemBinding
import it.prima.R

/** The claims report's last row: a vehicle that isn't insured with us; a tap hands on to [onClick]. */
class OtherVehicleAdapter(private val onClick: () -> Unit) : RecyclerView.Adapter<OtherVehicleAdapter.ViewHolder>() {

    class ViewHolder(val binding: VehicleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(VehicleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.brandName.setText(R.string.claims_report_other_vehicle)
        holder.binding.expirationDate.setText(R.string.claims_report_other_vehicle_description)
        // The listener is set on every bind, so it replaces the one left on a recycled holder.
        holder.itemView.setOnClickListener { onClick() }
    }
}
