/*
 * Shows a list whose first row is a fixed message and whose following rows are the insurances, one
 * per row, and tracks exactly one selected insurance. Clicking a vehicle row moves the selection
 * by sending a SelectionPayload partial update to the old row and to the new row. The payload bind
 * path then only toggles the row's selected state, with no full rebind. Adapter positions are the
 * list indexes shifted by one for the message row. The constructor needs a non-empty insurances
 * list, since the selection falls back to its first element.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.SpannableString
import common.FontSpan
import common.ItemMgmInsuranceBinding
import common.ItemMgmMessageBinding
import common.setSpan
import core.formatted
import java.time.format.DateTimeFormatter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.vehicle.Vehicle

class EligibleInsuranceAdapter(
    private val insurances: List<Insurance>,
    private val messageCount: Int,
    private val initialSelection: Insurance?,
) : RecyclerView.Adapter<EligibleInsuranceAdapter.InsuranceViewHolder>() {

    /**
     * Falls back to the first insurance when there is no initial selection or it is not in the list, so
     * the field is never null.
     */
    var selectedInsurance: Insurance =
        if (initialSelection == null || !insurances.contains(initialSelection)) insurances.first() else initialSelection
        private set

    init {
        // Stable ids rely on getItemId: the message row gets 0 and each vehicle row gets its
        // insurance's hashCode.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // View type 0 is only ever returned for position 0, so a single message holder is
            // built with the count it displays.
            0 -> MessageViewHolder.create(parent, messageCount)
            1 -> VehicleViewHolder.create(parent)
            else -> error("Unknown view type $viewType")
        }

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        bindInsurance(holder, position)
    }

    override fun onBindViewHolder(
        holder: InsuranceViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        when (holder) {
            is MessageViewHolder -> Unit
            is VehicleViewHolder -> {
                // With no payloads the whole row is rebound; otherwise only the last
                // SelectionPayload is applied, so the most recent selection state wins.
                if (payloads.isEmpty()) {
                    bindInsurance(holder, position)
                } else {
                    payloads.filterIsInstance<SelectionPayload>()
                        .takeIf { it.isNotEmpty() }
                        ?.last()
                        ?.let { holder.itemView.isSelected = it.isSelected }
                }
            }
        }
    }

    /**
     * The extra item is the message row; for example, three insurances give four items.
     */
    override fun getItemCount() = insurances.size + 1

    override fun getItemId(position: Int) =
        if (position == 0) 0 else insurances[position - 1].hashCode().toLong()

    /**
     * Must match the view types handled in onCreateViewHolder: 0 for the message and 1 for every
     * vehicle row.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    private fun bindInsurance(holder: InsuranceViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> Unit
            is VehicleViewHolder -> {
                // Shifts past the message row, so position 1 maps to insurances[0].
                val insurance = insurances[position - 1]
                holder.bind(
                    insurance = insurance,
                    isSelected = insurance == selectedInsurance,
                ) {
                    // Clicking the row that is already selected does nothing. Otherwise the old
                    // row is deselected before the field is reassigned, because the old value is
                    // still needed to find that row.
                    if (selectedInsurance != insurance) {
                        notifySelectionChanged(selectedInsurance, false)
                        notifySelectionChanged(insurance, true)
                        selectedInsurance = insurance
                    }
                }
            }
        }
    }

    private fun notifySelectionChanged(insurance: Insurance, isSelected: Boolean) {
        // An insurance missing from the list (-1) sends no update; list index 2 becomes adapter
        // position 3.
        insurances.indexOf(insurance).takeIf { it != -1 }?.let {
            notifyItemRangeChanged(
                it + 1, // +1 for message view type.
                1,
                SelectionPayload(isSelected),
            )
        }
    }

    private data class SelectionPayload(val isSelected: Boolean)

    /**
     * Sealed, so the when blocks over the two holder types need no else branch.
     */
    sealed class InsuranceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class VehicleViewHolder private constructor(
        private val binding: ItemMgmInsuranceBinding,
    ) : InsuranceViewHolder(binding.root) {

        fun bind(insurance: Insurance, isSelected: Boolean, onClick: () -> Unit) {
            val vehicle = insurance.vehicle

            binding.vehicleView.apply {
                // Only the start drawable is set; it is chosen from the vehicle type and the other
                // sides are cleared.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    when (vehicle.vehicleType) {
                        Vehicle.Type.Car -> R.drawable.car_dark
                        Vehicle.Type.Van -> R.drawable.van_dark
                        is Vehicle.Type.Motorcycle -> R.drawable.motorcycle_dark
                    },
                    0, 0, 0,
                )
                text = "${vehicle.brandName} ${vehicle.modelName}"
            }

            // The plate number is inserted into the string resource, and the resulting text gets a
            // medium-weight FontSpan passed together with the plate value.
            binding.plateNumberView.text = itemView.context
                .getString(
                    R.string.label_plate_number_format,
                    vehicle.plateNumber.value,
                )
                .let(::SpannableString)
                .setSpan(FontSpan(itemView.context, FontSpan.Weight.MEDIUM), vehicle.plateNumber.value)

            // The expiration date is formatted as two-digit day, two-digit month and four-digit
            // year, separated by slashes.
            val expirationDate = insurance.expirationDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            binding.expirationDateView.text = itemView.context
                .getString(
                    R.string.label_expiration_date_format,
                    expirationDate,
                )
                .let(::SpannableString)
                .setSpan(FontSpan(itemView.context, FontSpan.Weight.MEDIUM), expirationDate)

            itemView.apply {
                // Each bind sets the selected state and replaces the previous click listener, so
                // the listener always captures this row's insurance.
                this.isSelected = isSelected
                setOnClickListener {
                    onClick()
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): VehicleViewHolder =
                ItemMgmInsuranceBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { VehicleViewHolder(binding = it) }
        }
    }

    class MessageViewHolder private constructor(
        binding: ItemMgmMessageBinding,
        messageCount: Int,
    ) : InsuranceViewHolder(binding.root) {

        /**
         * The content depends only on messageCount and is set once here, which is why binding does
         * nothing for this holder.
         */
        init {
            with(itemView.context) {
                val title = getString(
                    R.string.fast_quote_mgm_message_title,
                    messageCount.toBigDecimal().formatted(),
                )
                val body = getString(R.string.fast_quote_mgm_message_body)

                // The title and body are joined by a newline, and a regular-weight FontSpan in the
                // brandBase colour is applied with the title text.
                binding.textView.text = SpannableString("$title\n$body")
                    .setSpan(FontSpan(itemView.context, FontSpan.Weight.REGULAR, R.color.brandBase), title)
            }
        }

        companion object {
            fun create(parent: ViewGroup, messageCount: Int) =
                ItemMgmMessageBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { MessageViewHolder(binding = it, messageCount = messageCount) }
        }
    }

    companion object
}
