/*
 * Builds the screen arguments by delegating to UserPaymentMethodsActivity.arguments with the host
 * activity.
 */
package it.prima.feature.payment.usermethods

import core.HostActivity
import core.ScreenArguments

object UserPaymentMethodsViewModelModule {
    fun userPaymentMethodsModule(activity: HostActivity): ScreenArguments {
        return UserPaymentMethodsActivity.arguments(activity)
    }
}
