/*
 * Declares a suspending lookup that returns either a list of PreventivassPrice for a Save or a
 * Failure. Failure is a sealed Throwable hierarchy.
 */
package app

import common.Result

import it.prima.feature.quotation.motor.save.model.PreventivassPrice
import it.prima.feature.quotation.motor.save.model.Save

public interface PreventivassPriceRepository {
    public suspend fun preventivassPrices(save: Save): Result<Failure, List<PreventivassPrice>>

    sealed class Failure(cause: Throwable?) : Throwable(cause) {
        data class Generic(override val cause: Throwable) : Failure(cause)

        data class Network(override val cause: Throwable) : Failure(cause)

        // Unspecified passes null to Throwable, so it has no cause. Every other case has a
        // non-null cause.
        object Unspecified : Failure(null)

        data class Unknown(override val cause: Throwable) : Failure(cause)
    }
}
