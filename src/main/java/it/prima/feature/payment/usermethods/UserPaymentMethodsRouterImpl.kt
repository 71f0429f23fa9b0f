/*
 * Builds the intent for the payment methods screen after reading an insurance's payment methods
 * and client token in parallel. If either read fails, the failure is tracked and reported by
 * throwing ActivityNotFoundException instead of returning an intent.
 */
package it.prima.feature.payment.usermethods

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import common.UserPaymentMethodsRouter
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import shared.AnalyticsTracker
import shared.PaymentMethodsFlow
import shared.PaymentMethodsRepository
import shared.UserPaymentMethodsArgs

/**
 * Opens the payment methods of an insurance once they and its payment configuration are read; when
 * either can't be, the screen can't open (the caller shows its error).
 */
class UserPaymentMethodsRouterImpl @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val tracker: AnalyticsTracker,
) : UserPaymentMethodsRouter {
    override suspend fun paymentMethodsIntent(
        context: Context,
        insuranceId: String,
        mode: PaymentMethodsFlow.Mode,
    ): Intent = coroutineScope {
        // Both requests start before either is awaited, so they run at the same time inside
        // coroutineScope. If one of them throws, the scope cancels the other.
        val paymentMethods = async { paymentMethodsRepository.getPaymentMethods(insuranceId) }
        val clientToken = async { paymentMethodsRepository.getClientToken(insuranceId) }
        // A null from valueOrNull, for either value, leads to the error path below.
        val methods = paymentMethods.await().valueOrNull()
        val token = clientToken.await().valueOrNull()
        if (methods == null || token == null) {
            tracker.track("view_edit_payment_list_error", "source" to "opening")
            throw ActivityNotFoundException("The payment methods of the insurance $insuranceId couldn't be read.")
        }
        // The source is always DASHBOARD here, whatever the mode.
        UserPaymentMethodsActivity.newIntent(
            context,
            UserPaymentMethodsArgs(insuranceId, methods, mode, PaymentMethodsFlow.Source.DASHBOARD, token),
        )
    }
}
