/*
 * Renders two clickable texts in a vertically padded column. The first is the comparison price
 * with the other company's name, and the second is a link line.
 */
package it.prima.feature.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.prima.R
import it.prima.feature.quotation.motor.save.model.PreventivassPrice as PreventivassPriceModel

/** The price of the same cover with another company, as the public price comparison gives it. */
@Composable
internal fun PreventivassPrice(
    groupPriceItems: PreventivassPriceModel,
    onViewQuoteInfoClicked: () -> Unit,
    onInfoClicked: () -> Unit,
) {
    Column(Modifier.padding(vertical = 8.dp)) {
        // The string resource takes the company name first and the formatted price second. Tapping
        // this price text calls onInfoClicked, not the quote link's callback.
        Text(
            stringResource(
                R.string.payment_preventivass_price,
                groupPriceItems.issuingCompanyName,
                o.formatPrice(groupPriceItems.price),
            ),
            Modifier.clickable(onClick = onInfoClicked),
        )
        Text(stringResource(R.string.payment_preventivass_link), Modifier.clickable(onClick = onViewQuoteInfoClicked))
    }
}
