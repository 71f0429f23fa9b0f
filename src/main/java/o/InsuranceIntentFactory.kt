/*
 * Defines how an Android Intent is built for a given motor insurance.
 */
package o

import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance

interface InsuranceIntentFactory {

    fun createIntent(insurance: Insurance): Intent
}
