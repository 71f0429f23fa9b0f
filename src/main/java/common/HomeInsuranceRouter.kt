package common

import android.content.Context
import android.content.Intent
import it.prima.feature.insurance.home.HomeInsurance

/** Opens the detail screen of a home insurance. */
interface HomeInsuranceRouter {
    fun homeInsuranceIntent(context: Context, homeInsurance: HomeInsurance): Intent
}
