package it.prima.feature.quotation.motor.detail

import androidx.compose.runtime.Composable
import common.AppTheme
import common.CardData
import common.InfoCard
import common.SaveCard
import it.prima.R
import o.increment
import o.ss_

@Composable
internal fun SaveActivity.MgmDiscountCard(discount: SaveCard.MgmDiscount) {
    AppTheme {
        // Strings are resolved on each composition, not remembered.
        val title = ss_().getString(R.string.save_card_mgm_discount_title)
        // The resource id depends on the discount; paymentInfo.value and spaceInfo fill its format
        // arguments, and paymentInfo.value is highlighted again below.
        val text = ss_().getString(
            SaveActivity.mgmDiscountDescriptionRes(discount),
            discount.paymentInfo.value,
            discount.spaceInfo,
        )
        // Parts of the description to highlight.
        val highlights = listOf(
            discount.paymentInfo.value,
            ss_().getString(R.string.save_card_mgm_discount_description_highlight, discount.spaceInfo),
        )
        InfoCard(
            CardData.create(
                title,
                text,
                increment.ICustomTabsCallback.onActivityLayout().onActivityResized(highlights),
                R.drawable.ic_medal,
            ),
        )
    }
}
