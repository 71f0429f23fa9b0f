package o

import android.content.Intent
import it.prima.feature.insurance.home.HomeInsurance

/** Opens the documents screen of a home insurance. */
interface HomeInsuranceDocumentsIntentProvider {
    fun buildIntent(homeInsurance: HomeInsurance): Intent
}
