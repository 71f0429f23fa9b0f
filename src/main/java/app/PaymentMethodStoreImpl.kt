/*
 * Converts payment methods between domain models and DAO entities grouped by a session id. Reads
 * map each entity to PayPal or CreditCard according to which nested part is set. Saves build one
 * entity per item, fill only the matching part, and pass the whole list to a single insert call.
 * Update and clear calls go to the DAO unchanged.
 */
package app

import it.prima.domain.motor.payments.model.CreditCard
import it.prima.domain.motor.payments.model.PayPal
import it.prima.domain.motor.payments.model.PaymentMethod
import java.time.YearMonth

class PaymentMethodStoreImpl(private val paymentMethodDao: PaymentMethodDao) : PaymentMethodStore {
    override suspend fun getPaymentMethods(sessionId: String): List<PaymentMethod> {
        return paymentMethodDao.getPaymentMethods(sessionId).mapNotNull { entity ->
            when {
                // An entity with both parts set becomes PayPal, because this branch is checked
                // first.
                entity.payPal != null -> {
                    PayPal(
                        entity.payPal.email,
                        entity.token,
                        entity.isDefault,
                        entity.isErasable
                    )
                }

                entity.creditCard != null -> {
                    // Expiration is stored as YearMonth text such as 2025-03, and network is
                    // stored as the enum name. A value in any other form makes parse or valueOf
                    // throw, which fails the whole read.
                    CreditCard(
                        YearMonth.parse(entity.creditCard.expirationDate),
                        entity.creditCard.number,
                        CardNetwork.valueOf(entity.creditCard.network),
                        entity.token,
                        entity.isDefault,
                        entity.isErasable
                    )
                }
                else -> {
                    // Rows with neither part are dropped by mapNotNull instead of failing the
                    // read.
                    null
                }
            }
        }
    }

    /**
     * Each entity is tagged with sessionId as its paymentSourceId.
     */
    override suspend fun savePaymentMethods(sessionId: String, list: List<PaymentMethod>): Unit = paymentMethodDao.insertPaymentMethods(
        sessionId = sessionId,
        paymentMethods = list.map { paymentMethod ->
            when (paymentMethod) {
                is CreditCard -> {
                    PaymentMethodEntity(
                        token = paymentMethod.token,
                        paymentSourceId = sessionId,
                        isDefault = paymentMethod.isDefault,
                        isErasable = paymentMethod.isErasable,
                        creditCard = CreditCardEntity(
                            expirationDate = paymentMethod.expirationDate.toString(),
                            number = paymentMethod.number,
                            network = paymentMethod.network.name
                        )
                    )
                }
                is PayPal -> {
                    PaymentMethodEntity(
                        token = paymentMethod.token,
                        paymentSourceId = sessionId,
                        isDefault = paymentMethod.isDefault,
                        isErasable = paymentMethod.isErasable,
                        payPal = PayPalEntity(
                            email = paymentMethod.email
                        )
                    )
                }
                else -> {
                    // Any PaymentMethod other than CreditCard or PayPal aborts the whole save
                    // before the DAO is called.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    )

    /**
     * Passes sessionId and value straight through, leaving it to the DAO what value changes.
     */
    override suspend fun updatePaymentMethod(sessionId: String, value: String): Unit = paymentMethodDao.updatePaymentMethod(sessionId, value)

    override suspend fun clearPaymentMethods(sessionId: String): Unit = paymentMethodDao.clearPaymentMethods(sessionId)

    /**
     * Unlike clearPaymentMethods, this is not limited to one session.
     */
    override suspend fun clearAll(): Unit = paymentMethodDao.clearAll()
}
