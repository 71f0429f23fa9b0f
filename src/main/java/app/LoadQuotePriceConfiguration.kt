/*
 * Declares a suspending load of a QuotePriceConfiguration from an id or URL, returning either the
 * configuration or a Failure: Api with raw text, or one of two singleton objects.
 */
package app

import common.Result

import it.prima.domain.motor.quotation.model.QuotePriceConfiguration

interface LoadQuotePriceConfiguration {

    suspend fun loadConfiguration(
        idOrUrl: String,
    ): Result<Failure, QuotePriceConfiguration>

    sealed class Failure {
        data class Api(val raw: String) : Failure()
        object Layout : Failure() {
            override fun toString(): String = "onActivityLayout"
            /**
             * Any Layout instance counts as equal, which matches its constant hash.
             */
            override fun equals(other: Any?): Boolean = this === other || other is Layout
            override fun hashCode(): Int = -1256599433
        }
        object Resized : Failure() {
            override fun toString(): String = "onActivityResized"
            override fun equals(other: Any?): Boolean = this === other || other is Resized
            override fun hashCode(): Int = 871726683
        }
    }
}
