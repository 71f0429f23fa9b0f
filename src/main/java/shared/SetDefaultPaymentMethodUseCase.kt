/*
 * Runs the set-default mutation and always answers with a user-facing string, never throwing for
 * Apollo errors. The tap is tracked first. Any outcome other than an explicit success is logged,
 * tracked as an error view, and mapped to a failure text.
 */
package shared

import android.content.Context
import com.apollographql.apollo3.exception.ApolloException
import dagger.hilt.android.qualifiers.ApplicationContext
import graphql.SetDefaultPaymentMethodError
import graphql.SetDefaultPaymentMethodMutation
import it.prima.R
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

/** Makes a payment method the insurance's default one; answers with the message to show. */
class SetDefaultPaymentMethodUseCase @Inject constructor(
    private val client: GraphQLClient,
    private val tracker: AnalyticsTracker,
    @ApplicationContext private val context: Context,
) {
    suspend fun setDefault(insuranceId: String, paymentMethod: PaymentMethod): String {
        // Tracked before the request, so every attempt counts, even the ones that fail.
        tracker.track("tap_edit_payment_default")
        val answer = try {
            client.mutate(SetDefaultPaymentMethodMutation(insuranceId, paymentMethod.token)).data?.me?.setDefaultPaymentMethod
        } catch (error: ApolloException) {
            // A network or protocol failure becomes a null answer, which the code below handles as
            // a failure with a null error and the generic text.
            null
        }
        // Only success equal to true counts. false, null or a failure answer falls through.
        if (answer?.onSetDefaultPaymentMethodSuccess?.success == true) {
            return context.getString(R.string.payment_user_payments_set_default_method_success)
        }
        // Null when the request threw or the answer is not the failure type.
        val error = answer?.onSetDefaultPaymentMethodFailure?.error
        Logger.logError(IllegalStateException("Error setting default payment method. Error: $error"))
        tracker.track("view_set_default_payment_error")
        // Prepaid and foreign cards get their own text, any other failure the generic one.
        return context.getString(
            when (error) {
                // Prepaid and foreign cards each get their own text, and the else branch covers
                // every other error, null included.
                SetDefaultPaymentMethodError.CARD_REJECTED_PREPAID -> R.string.payment_user_payments_pre_paid_cards_rejected
                SetDefaultPaymentMethodError.CARD_REJECTED_FOREIGN -> R.string.payment_user_payments_foreign_cards_rejected
                else -> R.string.payment_user_payments_operation_failed_error
            }
        )
    }
}
