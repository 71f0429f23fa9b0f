/*
 * Contract for building the Intent that starts a reactivation from a link, a Reactivate action and
 * the contract's expiration time.
 */
package o

import android.content.Context
import android.content.Intent

import it.prima.feature.insurance.motor.model.InsuranceAction
import java.time.ZonedDateTime

interface ReactivationIntentFactory {
    fun createIntent(
        context: Context,
        link: String,
        reactivate: InsuranceAction.Reactivate,
        contractExpiration: ZonedDateTime
    ): Intent

}
