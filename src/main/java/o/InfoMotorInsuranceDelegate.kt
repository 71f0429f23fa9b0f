package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import common.UserPaymentMethodsRouter
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceStatus
import javax.inject.Inject
import shared.PaymentMethodsFlow

/**
 * Builds the screen for a motor insurance's call to action: for an unlock, the insurance's payment
 * methods, where the user picks the one that pays what is due. Null when they can't be read.
 */
class InfoMotorInsuranceDelegate @Inject constructor(
    @ApplicationContext private val context: Context,
    private val paymentMethodsRouter: UserPaymentMethodsRouter,
) {
    suspend fun buildIntent(insuranceId: String, entryPoint: EntryPoint, action: Action): Intent? = when (action) {
        is Action.UnlockAction -> try {
            paymentMethodsRouter.paymentMethodsIntent(context, insuranceId, PaymentMethodsFlow.Mode.Unlock(action.unlock.dueAmount))
        } catch (error: ActivityNotFoundException) {
            null
        }
    }

    enum class EntryPoint {
        INSURANCE_CTA,
    }

    sealed class Action {
        data class UnlockAction(val unlock: InsuranceAction.Unlock, val locked: InsuranceStatus.Locked) : Action()
    }
}
