/*
 * Builds the intent that opens the user payment methods screen for a key. It fetches that key's
 * payment methods and user name at the same time, then packs them with the requested kind and
 * layout into the screen's arguments. If either lookup yields no value, one error event is sent to
 * analytics and null is returned instead of an intent.
 */
package o

import android.content.Context
import android.content.Intent
import it.prima.feature.payment.usermethods.UserPaymentMethodsActivity
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Class representing the flow navigation when displaying the "Manage payment methods" screen.
 */
class DefaultUserPaymentMethodsNavigator @Inject constructor(
    private val context: Context,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val tracker: AnalyticsTracker
) : UserPaymentMethodsNavigator {
    override suspend fun createIntent(
        key: String,
        kind: UserPaymentMethodsNavigator.Kind,
        layout: UserPaymentMethodsNavigator.Layout,
    ): Intent? = coroutineScope {
        // Both lookups are started before either is awaited, so they run at the same time instead
        // of one after the other.
        val paymentMethodsList = async { paymentMethodsRepository.getPaymentMethods(key) }
        val userNameDeferred = async { userProfileRepository.dataSource.getUserName(key) }
        // The payment methods are checked first; if they are missing, the name result is never
        // read, and the scope still waits for the name lookup to finish before returning null.
        val userPaymentMethods = paymentMethodsList.await().valueOrNull() ?: run {
            reportEditPaymentListError()
            return@coroutineScope null
        }
        val userName = userNameDeferred.await().valueOrNull() ?: run {
            reportEditPaymentListError()
            return@coroutineScope null
        }
        UserPaymentMethodsActivity.newIntent(
            context,
            UserPaymentMethodsArgs(
                key = key,
                userName = userName,
                paymentMethods = userPaymentMethods,
                kind = kind,
                layout = layout
            )
        )
    }

    private fun reportEditPaymentListError() {
        tracker.trackEvent("view_edit_payment_list_error", "source" to "opening")
    }

    companion object
}
