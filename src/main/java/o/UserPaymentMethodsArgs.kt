/*
 * Carries the key, user name, payment methods, kind and layout to the screen as a single
 * parcelable value. Each PaymentMethod in the list is written and read through
 * PaymentMethodParceler.
 */
package o

import android.os.Parcelable
import it.prima.domain.motor.payments.model.PaymentMethod
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Arguments passed to the "Manage Payment Methods" screen.
 */
@Parcelize
@TypeParceler<PaymentMethod, PaymentMethodParceler>
data class UserPaymentMethodsArgs(
    val key: String,
    val userName: String,
    val paymentMethods: List<PaymentMethod>,
    val kind: UserPaymentMethodsNavigator.Kind,
    val layout: UserPaymentMethodsNavigator.Layout,
) : Parcelable {

    // Lists the properties in declaration order, but each one appears under a label that differs
    // from its property name.
    override fun toString(): String =
        "NodesDoubleArrayNode(ICustomTabsCallback=" + key +
            ", onActivityLayout=" + userName +
            ", onActivityResized=" + paymentMethods +
            ", extraCallbackWithResult=" + kind +
            ", extraCallback=" + layout + ")"
}
