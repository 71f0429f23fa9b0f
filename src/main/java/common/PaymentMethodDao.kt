package common

import it.prima.feature.payment.database.PaymentMethodEntity

/**
 * The Room DAO of the PaymentMethodEntity table; [o.PaymentMethodDaoImpl] implements the queries.
 */
abstract class PaymentMethodDao {
    abstract suspend fun insert(list: List<PaymentMethodEntity>)

    abstract suspend fun deleteBySaveIdAndToken(saveId: String, token: String)

    abstract suspend fun deleteNonEmptySaveIdByToken(token: String)

    abstract suspend fun deleteBySaveId(saveId: String)

    abstract suspend fun deleteNonEmptySaveId()

    abstract suspend fun findBySaveId(saveId: String): List<PaymentMethodEntity>

    /** Replaces the save's methods; the implementation runs it in one transaction. */
    open suspend fun replace(saveId: String, list: List<PaymentMethodEntity>) {
        deleteBySaveId(saveId)
        insert(list)
    }
}
