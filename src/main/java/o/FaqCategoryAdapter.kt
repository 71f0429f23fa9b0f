/*
 * Shows a RecyclerView list of FAQ section headers and tappable category rows. getItemViewType
 * maps each FaqListItem to a view type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder back to that same subclass. These three methods must stay in
 * step. Tapping a category card passes its FaqCategory to the onCategoryClick function given to
 * the constructor.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.FaqListItem
import common.setLeftDrawable
import o.ItemFaqCategoryHeaderBinding
import it.prima.R
import it.prima.feature.faq.api.FaqCategory

internal class FaqCategoryAdapter(private val onCategoryClick: (FaqCategory) -> Unit):
    ListAdapter<FaqListItem, FaqCategoryAdapter.ItemHolder>(FaqCategoryItemDiffCallback()) {

    // View type 1 is a section header, view type 2 is a category row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        when (viewType) {
            1 -> ItemHolder.HeaderItemHolder(ItemFaqCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> ItemHolder.CategoryItemHolder(ItemFaqCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("Unknown view type $viewType")
        }

    override fun onBindViewHolder(itemHolder: ItemHolder, position: Int) {
        val item = getItem(position)
        // Both casts below are safe only because getItemViewType and onCreateViewHolder pair
        // Header with HeaderItemHolder and Category with CategoryItemHolder.
        when (item) {
            is FaqListItem.Header -> with(itemHolder as ItemHolder.HeaderItemHolder) {
                binding.title.text = item.title
            }

            is FaqListItem.Category -> with(itemHolder as ItemHolder.CategoryItemHolder) {
                val category = item.category

                // The listener is set again on every bind because holders are recycled. Without
                // this, a reused card would report the category of the row it showed before.
                binding.card.setOnClickListener {
                    onCategoryClick(category)
                }

                // The title comes from the string resource id returned by titleRes(), resolved
                // with the item view's context.
                binding.title.text = itemView.context.getString(category.titleRes())
                // The icon is placed beside the title as its left drawable, chosen by iconResId.
                binding.title.setLeftDrawable(ContextCompat.getDrawable(itemView.context, ItemHolder.CategoryItemHolder.iconResId(category)))
            }
        }
    }

    // Makes the item lookup available outside the adapter.
    public override fun getItem(position: Int): FaqListItem =
        super.getItem(position)

    /**
     * This when has no else branch, so it compiles only while Header and Category cover every
     * FaqListItem. A new subtype needs a branch here and in both methods above.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is FaqListItem.Header -> 1
            is FaqListItem.Category -> 2
        }

    /**
     * Each holder's root view comes from its binding: the title view for headers and the card for
     * categories.
     */
    sealed class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        class HeaderItemHolder(val binding: ItemFaqCategoryHeaderBinding) : ItemHolder(binding.title)

        class CategoryItemHolder(val binding: ItemFaqCategoryBinding) : ItemHolder(binding.card) {

            companion object {
                @DrawableRes
                fun iconResId(category: FaqCategory): Int =
                    when (category) {
                        FaqCategory.Motor.Popular, FaqCategory.Home.Popular -> R.drawable.ic_faq_popolari_30dp
                        FaqCategory.Motor.Saves, FaqCategory.Home.Saves -> R.drawable.ic_preventivi_rinnovi_30dp
                        FaqCategory.Motor.Payments, FaqCategory.Home.Payments -> R.drawable.ic_pagamenti_30dp
                        FaqCategory.Motor.Documents -> R.drawable.ic_documenti_30dp
                        FaqCategory.Motor.CarInsurances -> R.drawable.ic_polizza_auto_30dp
                        FaqCategory.Motor.MotorcycleInsurances -> R.drawable.ic_polizza_moto_30dp
                        FaqCategory.Motor.VanInsurances -> R.drawable.ic_polizza_van_30dp
                        FaqCategory.Motor.MopedInsurances -> R.drawable.ic_polizza_ciclomotori_30dp
                        FaqCategory.Motor.InsuranceManagement -> R.drawable.ic_gestione_polizza_30dp
                        FaqCategory.Motor.Claims, FaqCategory.Home.Claims -> R.drawable.ic_sinistri_30dp
                        FaqCategory.Home.Insurances -> R.drawable.ic_polizza_casa_famiglia_30dp
                        FaqCategory.Home.HomeCoverages -> R.drawable.ic_coperture_casa_30dp
                        FaqCategory.Home.FamilyCoverages -> R.drawable.ic_coperture_famiglia_30dp
                    }
            }
        }
    }
}
