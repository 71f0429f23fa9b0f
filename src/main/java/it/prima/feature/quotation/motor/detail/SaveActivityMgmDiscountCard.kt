/*
 * Composable extension on SaveActivity that renders a SaveCard.MgmDiscount as an InfoCard with the
 * medal icon inside AppTheme. The title comes from a fixed string, and the description comes from
 * a resource chosen by mgmDiscountDescriptionRes. The highlights list repeats the payment value
 * and a string built from spaceInfo.
 */
package it.prima.feature.quotation.motor.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import common.AppTheme
import common.CardData
import common.InfoCard
import it.prima.R
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun SaveActivity.MgmDiscountCard(discount: SaveCard.MgmDiscount) {
    AppTheme {
        val title = LocalContext.current.getString(R.string.save_card_mgm_discount_title)
        // The payment value is passed as the first format argument and spaceInfo as the second, so
        // the chosen resource's placeholders must take them in that order.
        val text = LocalContext.current.getString(
            SaveActivity.mgmDiscountDescriptionRes(discount),
            discount.paymentInfo.value,
            discount.spaceInfo,
        )
        // Parts of the description to highlight.
        val highlights = listOf(
            discount.paymentInfo.value,
            LocalContext.current.getString(R.string.save_card_mgm_discount_description_highlight, discount.spaceInfo),
        )
        InfoCard(
            CardData.create(
                title,
                text,
                persistentListOf<String>().addAll(highlights),
                R.drawable.ic_medal,
            ),
        )
    }
}
