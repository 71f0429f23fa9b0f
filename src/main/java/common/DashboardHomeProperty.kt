package common

import android.content.Context
import it.prima.R
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.quotation.home.save.HomeAddress
import it.prima.feature.quotation.home.save.HomePropertyUsage
import it.prima.feature.quotation.home.save.HomeSave

/**
 * One page of the home dashboard: a property (address and usage) with its active insurances and
 * its visible saves.
 */
data class DashboardHomeProperty(
    val address: HomeAddress,
    val usage: HomePropertyUsage,
    val insurances: List<HomeInsurance>,
    val saves: List<HomeSave>,
)

/** The address on one line: street and number, then zip code and city. */
fun HomeAddress.toDisplayString(context: Context): String =
    context.getString(
        R.string.dashboard_home_address,
        streetAddress.value,
        streetNumber.value,
        zipCode.value,
        city.value,
    )
