package o

import it.prima.feature.quotation.home.save.HomeProductType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Which products the user's documents cover. Motor and home are both sold, so both are enabled;
 * [iptiq] and [family] say which home products the user holds, [both] that the user holds both.
 */
data class ProductFlags(
    val motorEnabled: Boolean,
    val homeEnabled: Boolean,
    val both: Boolean,
    val iptiq: Boolean,
    val family: Boolean,
)

/** The user's product flags, from the home insurances that the app holds. */
class ProductFlagsProvider @Inject constructor(homeInsurances: HomeInsuranceDataSource) {
    val flags: Flow<ProductFlags> = homeInsurances.observeAll().map { insurances ->
        val iptiq = insurances.any { it.productType is HomeProductType.Standard }
        val family = insurances.any { it.productType is HomeProductType.Family }
        ProductFlags(motorEnabled = true, homeEnabled = true, both = iptiq && family, iptiq = iptiq, family = family)
    }
}
