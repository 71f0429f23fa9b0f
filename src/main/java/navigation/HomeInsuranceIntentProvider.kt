/*
 * Declares how intents are built to open a given home insurance item or to follow a deep-link
 * string.
 */
package navigation

import android.content.Context
import android.content.Intent
import it.prima.feature.insurance.home.HomeInsurance

interface HomeInsuranceIntentProvider {
    fun createHomeInsuranceIntent(context: Context, homeInsurance: HomeInsurance): Intent

    fun createDeepLinkIntent(deepLink: String): Intent
}
