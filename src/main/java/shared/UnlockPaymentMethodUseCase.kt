package shared

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.MainActivity
import it.prima.domain.motor.payments.model.PaymentMethod
import javax.inject.Inject

/**
 * Unlocks a locked insurance with one of the user's payment methods: the method becomes the
 * insurance's default one, and the home tab opens on the insurances read again.
 */
class UnlockPaymentMethodUseCase @Inject constructor(
    private val setDefaultPaymentMethod: SetDefaultPaymentMethodUseCase,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    @ApplicationContext private val context: Context,
) {
    suspend fun unlock(insuranceId: String, paymentMethod: PaymentMethod): Result {
        setDefaultPaymentMethod.setDefault(insuranceId, paymentMethod)
        val home = Intent(context, MainActivity::class.java)
            .putExtra("requested_screen", MainActivity.Section.HOME)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return Result.Unlocked(paymentMethodsRepository.getPaymentMethods(insuranceId).valueOrNull(), home)
    }

    sealed class Result {
        /** The unlock goes on in another screen. */
        data class Redirect(val intent: Intent) : Result()

        /** Unlocked: the methods read again (null when they couldn't be) and the screen that follows. */
        data class Unlocked(val paymentMethods: List<PaymentMethod>?, val intent: Intent) : Result()
    }
}
