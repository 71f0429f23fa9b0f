/*
 * Shows each vehicle as a row holding nested adapters for its insurances, its saved quotes and an
 * optional other-users entry. Creating a holder passes the three click callbacks into that
 * holder's own section adapters. Binding pushes the vehicle's lists into those adapters and sets
 * the other-users flag, and onActivityResized clears them again. Rows are matched by plate when
 * the list changes, and tab titles are read by position from the same list as the rows.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.prima.feature.dashboard.DashboardTabLayout
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.save.model.SaveSummary

class DashboardVehicleAdapter(
    private val onInsuranceClick: (Insurance) -> Unit,
    private val onSaveSummaryClick: (SaveSummary, String) -> Unit,
    private val onOtherUsersInsurancesClick: () -> Unit
) : DiffingListAdapter<DashboardVehicleAdapter.Item, DashboardVehicleAdapter.VehicleViewHolder>(DIFF_CALLBACK),
    DashboardTabLayout.TabTitleProvider {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDashboardListBinding.inflate(layoutInflater, parent, false)

        // Each holder gets the same callbacks, so a click in any row reports back through the
        // adapter's constructor arguments.
        return VehicleViewHolder(binding, onInsuranceClick, onSaveSummaryClick, onOtherUsersInsurancesClick)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val item: Item = super.itemAt(position)
        val vehicle = item.vehicle
        // The boolean says whether the summary carries a proposal type; the token travels with the
        // summary so the save-summary callback can receive both.
        val slotActions = vehicle.savedQuotes.map { quote ->
            VehicleSectionAdapters.SavedQuoteItem(
                quote.summary,
                quote.summary.proposalType != null,
                quote.token,
                quote.status
            )
        }
        val section = holder.section
        val insurances = vehicle.insurances
        val otherUsersVisible = item.otherUsersWithSameContractorInsurancesVisible
        // Both nested lists are replaced as a whole on every bind, so a reused holder never shows
        // the previous vehicle's entries.
        section.insurancesAdapter.differ.submitList(insurances, null)
        section.savedQuotesAdapter.differ.submitList(slotActions, null)
        val otherUsersAdapter = section.otherUsersInsurancesAdapter
        otherUsersAdapter.isVisible = otherUsersVisible
        // A full refresh is requested because only the visibility flag changed and no list was
        // submitted to this adapter.
        otherUsersAdapter.notifyDataSetChanged()
    }

    // Empties the nested lists before the holder is handed back.
    override fun onActivityResized(holder: VehicleViewHolder) {
        val section = holder.section
        val insurancesAdapter = section.insurancesAdapter
        insurancesAdapter.differ.submitList(emptyList(), null)
        val savedQuotesAdapter = section.savedQuotesAdapter
        savedQuotesAdapter.differ.submitList(emptyList(), null)
        val otherUsersAdapter = section.otherUsersInsurancesAdapter
        otherUsersAdapter.isVisible = false
        otherUsersAdapter.notifyDataSetChanged()
        super.onActivityResized(holder)
    }

    /**
     * Widens the inherited accessor to public so code outside the adapter can read the item at a
     * position.
     */
    public override fun itemAt(position: Int): Item = super.itemAt(position)

    override fun getTabTitle(position: Int): String {
        val item: Item = super.itemAt(position)
        val vehicle = item.vehicle

        // For a display name "Panda" and plate "AB123CD" the title is "Panda AB123CD".
        return "${vehicle.displayName} ${vehicle.plate.value}"
    }

    companion object {
        /**
         * Two items count as the same row when their plates match, so a vehicle whose data changes
         * keeps its row instead of being removed and reinserted.
         */
        private val DIFF_CALLBACK = object : SimpleDiffCallback<Item>() {
            override fun isSameItem(oldItem: Item, newItem: Item): Boolean =
                oldItem.vehicle.plate == newItem.vehicle.plate
        }
    }

    data class Item(
        val vehicle: DashboardVehicle,
        val otherUsersWithSameContractorInsurancesVisible: Boolean
    )

    class VehicleViewHolder(
        binding: ItemDashboardListBinding,
        onInsuranceClick: (Insurance) -> Unit,
        onSaveSummaryClick: (SaveSummary, String) -> Unit,
        onOtherUsersInsurancesClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        /**
         * The section adapters belong to this holder alone, and binding refills them each time the
         * holder shows a new vehicle.
         */
        val section = VehicleSectionAdapters(onInsuranceClick, onSaveSummaryClick, onOtherUsersInsurancesClick)

        init {
            binding.recyclerView.adapter = section.adapter
        }
    }
}
