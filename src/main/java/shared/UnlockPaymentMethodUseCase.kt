package shared

import android.content.Context
import android.content.Intent
import com.apollographql.apollo3.exception.ApolloException
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.unlockinsurance.error.ErrorActivity
import it.prima.feature.unlockinsurance.thankyou.UnlockThankYouActivity
import it.prima.networking.apollo.GraphQLClient
import java.math.BigDecimal
import javax.inject.Inject
import o.UnlockWithBraintreeTokenMutation

/**
 * Unlocks a locked insurance with one of the user's payment methods: the method becomes the
 * insurance's default one, the backend charges it what is due, and the insurance is read again.
 * Unlocked, the unlock's thank-you with the amount charged; refused, the unlock's error screen with the amount due.
 */
class UnlockPaymentMethodUseCase @Inject constructor(
    private val setDefaultPaymentMethod: SetDefaultPaymentMethodUseCase,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val client: GraphQLClient,
    private val insuranceRepository: InsuranceRepository,
    private val refreshInsurance: RefreshInsuranceUseCase,
    private val thankYou: UnlockThankYouActivity.IntentFactory,
    @ApplicationContext private val context: Context,
) {
    suspend fun unlock(insuranceId: String, paymentMethod: PaymentMethod): Result {
        setDefaultPaymentMethod.setDefault(insuranceId, paymentMethod)
        val dueAmount = insuranceRepository.getInsurance(insuranceId)?.actions
            ?.filterIsInstance<InsuranceAction.Unlock>()?.firstOrNull()?.dueAmount ?: BigDecimal.ZERO
        val answer = try {
            client.mutate(UnlockWithBraintreeTokenMutation(insuranceId)).data?.me?.unlockWithBraintreeToken
        } catch (error: ApolloException) {
            null
        }
        // Either way the insurance is read again: its status is what the next screen shows.
        refreshInsurance.refresh(insuranceId)
        val status = insuranceRepository.getInsurance(insuranceId)?.status
        if (answer?.onUnlockSuccess?.success != true) {
            Logger.logError(IllegalStateException("Error in unlocking the policy. Error: ${answer?.onUnlockFailure?.error}"))
            return Result.Redirect(ErrorActivity.createIntent(context, dueAmount, status))
        }
        val thankYouIntent = thankYou.createDetailIntent(insuranceId, dueAmount, status)
        return Result.Unlocked(paymentMethodsRepository.getPaymentMethods(insuranceId).valueOrNull(), thankYouIntent)
    }

    sealed class Result {
        /** The unlock goes on in another screen. */
        data class Redirect(val intent: Intent) : Result()

        /** Unlocked: the methods read again (null when they couldn't be) and the screen that follows. */
        data class Unlocked(val paymentMethods: List<PaymentMethod>?, val intent: Intent) : Result()
    }
}
