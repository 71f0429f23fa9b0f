/*
 * Builds the sections of a home insurance's detail screen from string resources. The insurance
 * section is always present and holds the code, issuing company, both dates and the price. A
 * property section follows only when the insurance has a property.
 */
package o

import android.content.Context
import app.DateFormatter
import common.toDisplayString
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.detail.Section
import it.prima.feature.insurance.home.HomeInsurance
import javax.inject.Inject

/** The generic detail's sections of a home insurance (DetailRouterImpl's caller): the insurance, then its property. */
class HomeInsuranceDetailMapper @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * listOfNotNull drops the property section when the let below yields null, so an insurance
     * without a property gives a one-section list.
     */
    fun map(insurance: HomeInsurance): List<Section> = listOfNotNull(
        Section(
            context.getString(R.string.section_insurance),
            listOf(
                context.item(R.string.label_insurance_code, insurance.code.value),
                context.item(R.string.label_issuing_company, insurance.selection.issuingCompany.name),
                context.item(R.string.label_effective_date, DateFormatter.format(insurance.effectiveDate)),
                context.item(R.string.label_expiration_date, DateFormatter.format(insurance.expirationDate)),
                context.item(R.string.label_price, formatPrice(insurance.selection.price)),
            )
        ),
        insurance.property?.let {
            // Only the address is shown, rendered with the context's resources.
            Section(context.getString(R.string.section_property), listOf(context.item(R.string.label_address, it.address.toDisplayString(context))))
        },
    )
}
