/*
 * Builds one page per Item and fills it on bind. The rows come from the vehicle's insurances and
 * then its saves. Click callbacks reach the holder only while the item is enabled, so a disabled
 * page lists its products without actions. The footer callback depends only on showsMgmFooter.
 * DiffUtil keys pages by plate. titleFor gives DashboardTabLayout each page's tab title.
 */
package it.prima.feature.dashboard.motor

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import common.DashboardVehicle
import it.prima.R
import it.prima.feature.dashboard.DashboardTabLayout
import it.prima.feature.dashboard.PRODUCT_DATE
import it.prima.feature.dashboard.ProductPageHolder
import it.prima.feature.dashboard.ProductRow
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.save.model.SaveSummary

/**
 * The motor dashboard's pages, one per vehicle: its insurances, its saves, then the row that adds
 * a product, and the invite-a-friend footer while that call to action is offered. A save is
 * reported with the label that its row shows.
 */
internal class VehiclesPagerAdapter(
    private val onInsuranceClick: (Insurance) -> Unit,
    private val onSaveClick: (SaveSummary, String) -> Unit,
    private val onAddProductClick: () -> Unit,
    private val onMgmInfoClick: () -> Unit,
) : ListAdapter<VehiclesPagerAdapter.Item, ProductPageHolder>(DIFF), DashboardTabLayout.TitleProvider {

    /**
     * Equality over all three fields drives areContentsTheSame, so flipping enabled or
     * showsMgmFooter alone rebinds the page.
     */
    data class Item(val vehicle: DashboardVehicle, val enabled: Boolean, val showsMgmFooter: Boolean = false)

    /**
     * Reads the current list, so a position outside it throws as a list access would.
     */
    fun itemAt(position: Int): Item = getItem(position)

    override fun titleFor(position: Int): String {
        val vehicle = getItem(position).vehicle
        /**
         * For example, brand "A", model "B" and plate value "X1" give the title "A B X1".
         */
        return "${vehicle.brand} ${vehicle.model} ${vehicle.plate.value}"
    }

    /**
     * Every page uses the same holder, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPageHolder = ProductPageHolder.create(parent)

    override fun onBindViewHolder(holder: ProductPageHolder, position: Int) {
        // Destructuring follows Item's property order, so reordering its two Booleans would
        // silently swap enabled and showsMgmFooter.
        val (vehicle, enabled, showsMgmFooter) = getItem(position)
        val context = holder.list.context
        // One row per insurance, in list order. The click lambda is null when the page is
        // disabled.
        val insuranceRows = vehicle.insurances.map { insurance ->
            ProductRow(
                context.getString(R.string.dashboard_insurance_title, insurance.code.value),
                context.getString(R.string.dashboard_expiration, insurance.expirationDate.format(PRODUCT_DATE)),
                if (enabled) ({ onInsuranceClick(insurance) }) else null,
            )
        }
        // The title is built once and reused as the label handed to onSaveClick.
        val saveRows = vehicle.saves.map { item ->
            val title = context.getString(R.string.dashboard_save_title, item.summary.code.value)
            ProductRow(
                title,
                context.getString(R.string.dashboard_save_created, item.summary.creationDate.format(PRODUCT_DATE)),
                if (enabled) ({ onSaveClick(item.summary, title) }) else null,
            )
        }
        // Add-product is dropped when disabled, while the footer callback follows showsMgmFooter
        // even on a disabled page.
        holder.show(insuranceRows, saveRows, if (enabled) onAddProductClick else null, onMgmInfoClick.takeIf { showsMgmFooter })
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Item>() {
            // Two items with the same plate count as the same page, and any other field change
            // only rebinds it.
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.vehicle.plate == newItem.vehicle.plate

            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
