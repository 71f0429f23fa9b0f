package common

import android.content.Context
import android.content.Intent
import it.prima.feature.insurance.home.HomeInsurance
import navigation.HomeInsuranceIntentProvider

/** Opens the detail screen of a home insurance: o.HomeInsuranceIntentProviderImpl, under the name the home tab calls. */
interface HomeInsuranceRouter : HomeInsuranceIntentProvider {
    fun homeInsuranceIntent(context: Context, homeInsurance: HomeInsurance): Intent = createHomeInsuranceIntent(context, homeInsurance)
}
