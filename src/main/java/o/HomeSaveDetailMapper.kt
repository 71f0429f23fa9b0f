/*
 * Builds a home save's detail sections: a save section with the code, issuing company and price,
 * then a property section only when the save has a property.
 */
package o

import android.content.Context
import common.toDisplayString
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.detail.Section
import it.prima.feature.quotation.home.save.HomeSave
import javax.inject.Inject

/** The generic detail's sections of a home save (DetailRouterImpl's caller): the save, then its property. */
class HomeSaveDetailMapper @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * No dates are shown for a save. listOfNotNull leaves out the property section when the save
     * has no property.
     */
    fun map(save: HomeSave): List<Section> = listOfNotNull(
        Section(
            context.getString(R.string.section_save),
            listOf(
                context.item(R.string.label_save_code, save.code.value),
                context.item(R.string.label_issuing_company, save.selection.issuingCompany.name),
                context.item(R.string.label_price, formatPrice(save.selection.price)),
            )
        ),
        save.property?.let {
            Section(context.getString(R.string.section_property), listOf(context.item(R.string.label_address, it.address.toDisplayString(context))))
        },
    )
}
