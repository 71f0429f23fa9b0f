/*
 * Payment screen state: open the screen with a HomeSave, or none.
 */
package app

import it.prima.feature.quotation.home.save.HomeSave

internal sealed class PaymentScreenState {

    data class OpenPaymentScreen(@JvmField val save: HomeSave) : PaymentScreenState()

    object None : PaymentScreenState()
}
