package app

import javax.inject.Inject

class UpdatePaymentMethodUseCase @Inject constructor(
    private val ops: PaymentsApi,
    private val paymentMethodEvents: PaymentMethodEvents,
    private val paymentMethodStore: PaymentMethodStore
) {
    suspend fun execute(
        packet: PaymentMethodAction,
        value: String
    ): Outcome<Throwable, Unit> =
        ops.updatePaymentMethod(packet, value).syncOnSuccess(packet, value)

    // The local store is only touched after the remote update succeeded.
    private suspend fun Outcome<Throwable, Unit>.syncOnSuccess(
        packet: PaymentMethodAction,
        value: String
    ): Outcome<Throwable, Unit> {
        if (this is Outcome.Success) {
            syncLocalStore(packet, value)
        }
        return this
    }

    /**
     * The local store is changed only to mirror an update that already succeeded remotely.
     */
    private suspend fun syncLocalStore(packet: PaymentMethodAction, value: String) {
        when (packet) {
            is PaymentMethodAction.Existing -> {
                // The store's first argument receives the payment method id here.
                val paymentMethodId = packet.paymentMethodId()
                paymentMethodStore.updatePaymentMethod(paymentMethodId, value)
            }

            is PaymentMethodAction.New -> run {
                packet.details()
                // The methods cached under value are cleared before listeners are notified, so a
                // reload that they start fetches the new list.
                paymentMethodStore.clearPaymentMethods(value)
                paymentMethodEvents.notifyChanged(value)
            }
        }
    }
}
