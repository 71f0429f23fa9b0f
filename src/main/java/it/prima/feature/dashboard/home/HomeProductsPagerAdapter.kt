/*
 * Builds one products page per property from the submitted Items and names each tab after its
 * property. An Item's enabled flag decides whether its rows and the add-product row get click
 * actions; when the flag is false every click is null, so the rows are shown disabled. Home pages
 * pass no invite-a-friend callback, so they get no footer.
 */
package it.prima.feature.dashboard.home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import common.DashboardHomeProperty
import common.toDisplayString
import it.prima.R
import it.prima.feature.dashboard.DashboardTabLayout
import it.prima.feature.dashboard.PRODUCT_DATE
import it.prima.feature.dashboard.ProductPageHolder
import it.prima.feature.dashboard.ProductRow
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.quotation.home.save.HomeSave

/**
 * The home dashboard's pages, one per property: its insurances, its saves, then the row that adds
 * a product.
 */
internal class HomeProductsPagerAdapter(
    private val context: Context,
    private val onInsuranceClick: (HomeInsurance) -> Unit,
    private val onSaveClick: (HomeSave) -> Unit,
    private val onAddProductClick: () -> Unit,
) : ListAdapter<HomeProductsPagerAdapter.Item, ProductPageHolder>(DIFF), DashboardTabLayout.TitleProvider {

    data class Item(val property: DashboardHomeProperty, val enabled: Boolean)

    /** The address, then the property's usage in words; a usage without words leaves the address alone. */
    override fun titleFor(position: Int): String {
        val property = getItem(position).property
        val address = property.address.toDisplayString(context)
        /**
         * For a usage such as RENTED, the title becomes the address, a dash and the rented
         * wording. EXCLUDED, UNKNOWN or any other value missing from the map yields the address
         * alone.
         */
        val usage = USAGE_WORDS[property.usage.value] ?: return address
        return "$address - ${context.getString(usage)}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPageHolder = ProductPageHolder.create(parent)

    override fun onBindViewHolder(holder: ProductPageHolder, position: Int) {
        val (property, enabled) = getItem(position)
        // Each insurance row reads as the product type's display name followed by the code, with
        // its expiration date in two-digit day/month/year form.
        val insuranceRows = property.insurances.map { insurance ->
            ProductRow(
                "${insurance.productType.displayName} ${insurance.code.value}",
                context.getString(R.string.dashboard_expiration, insurance.expirationDate.format(PRODUCT_DATE)),
                if (enabled) ({ onInsuranceClick(insurance) }) else null,
            )
        }
        // Saves come after the insurances and show their code and their creation date, in the same
        // date format.
        val saveRows = property.saves.map { save ->
            ProductRow(
                context.getString(R.string.dashboard_save_title, save.code.value),
                context.getString(R.string.dashboard_save_created, save.creationDate.format(PRODUCT_DATE)),
                if (enabled) ({ onSaveClick(save) }) else null,
            )
        }
        holder.show(insuranceRows, saveRows, if (enabled) onAddProductClick else null)
    }

    private companion object {
        /** The backend's usage types that name a use (EXCLUDED and UNKNOWN name none). */
        val USAGE_WORDS = mapOf(
            "RESIDENTIAL" to R.string.home_property_usage_residential,
            "SECOND_HOUSE" to R.string.home_property_usage_second_house,
            "RENTED" to R.string.home_property_usage_rented,
            "UNINHABITED" to R.string.home_property_usage_uninhabited,
        )

        val DIFF = object : DiffUtil.ItemCallback<Item>() {
            // A page keeps its identity while its property's address and usage stay the same. A
            // change to its insurances, its saves or the enabled flag then rebinds the page in
            // place.
            override fun areItemsTheSame(oldItem: Item, newItem: Item) =
                oldItem.property.address == newItem.property.address && oldItem.property.usage == newItem.property.usage

            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
