package common

import app.SavePaymentMethodsQuery
import com.apollographql.apollo3.exception.ApolloException
import it.prima.domain.motor.payments.model.CreditCard
import it.prima.domain.motor.payments.model.PayPal
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.feature.payment.database.PaymentMethodEntity
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.CreditCardEntity
import o.PayPalEntity

/**
 * Fetches ahead what paying a save needs: the payment methods that the backend offers for the save,
 * kept in the payment methods store (PrefetchSavePaymentMethodsWorker runs it for each save).
 */
class SavesSyncProvider @Inject constructor(
    private val client: GraphQLClient,
    private val paymentMethodDao: PaymentMethodDao,
) {
    /** The save's methods replace the ones stored for it; a failed fetch leaves the store as it was. */
    suspend fun prefetchPaymentMethods(saveId: String): Result<Throwable, Unit> = try {
        val response = client.query(SavePaymentMethodsQuery(saveId))
        val save = response.data?.me?.save
        if (save == null) {
            Result.Failure(IllegalStateException(response.errors.orEmpty().joinToString { it.message }))
        } else {
            paymentMethodDao.replace(
                saveId,
                save.availablePaymentMethods.mapNotNull { it.paymentMethodGraphQL?.toEntity(saveId) },
            )
            Result.Success(Unit)
        }
    } catch (error: ApolloException) {
        Result.Failure(error)
    }

    /** A save's row has an empty insurance id; the expiry is stored as YearMonth text and the network by name. */
    private fun PaymentMethod.toEntity(saveId: String): PaymentMethodEntity? = when (this) {
        is CreditCard -> PaymentMethodEntity(
            "", saveId, token, isDefault, isErasable, null,
            CreditCardEntity(expirationDate.toString(), number, network.name),
        )
        is PayPal -> PaymentMethodEntity("", saveId, token, isDefault, isErasable(), PayPalEntity(getEmail()), null)
        else -> null
    }
}
