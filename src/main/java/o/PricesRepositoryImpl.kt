/*
 * Fetches prices for an id with one query through the injected client and turns the outcome into a
 * Result. Success items become PreventivassPrice models, and every other outcome maps to a
 * PricesError case.
 */
package o

import it.prima.feature.quotation.motor.save.model.PreventivassPrice
import o.Result.Failure

internal class PricesRepositoryImpl @InjectConstructor constructor(
        private val client: QueryClient,
    ) : PricesRepository {

        override suspend fun fetchPrices(id: String): Result<PricesError, List<PreventivassPrice>> {
            return try {
                val response = client.execute(PreventivassPricesQuery(id))
                // Null data returns an Unexpected failure before result is read.
                val fetchPrices = response.data ?: return Failure(PricesError.Unexpected(RuntimeException("PreventivassPrices response data is null")))
                val fetchPricesResult = fetchPrices.result
                // success is checked before failure, so a response carrying both is treated as
                // success.
                when {
                    fetchPricesResult.success != null -> {
                        val items = fetchPricesResult.success.items
                            ?: return Result.Failure(PricesError.Empty)
                        val model = items.map { item -> PreventivassPrice(item.name, item.amount) }
                        Result.Success(model)
                    }
                    fetchPricesResult.failure != null -> {
                        Failure(PricesError.QueryFailure(RuntimeException("PreventivassPrices query failure, code:${fetchPricesResult.failure.error.code} message:${fetchPricesResult.failure.error.message}")))
                    }
                    else -> {
                        // This is reached when neither success nor failure is set, and the message
                        // includes typename.
                        Failure(PricesError.Unexpected(RuntimeException("Unknown PreventivassPrices query response type: ${fetchPricesResult.typename}")))
                    }
                }
            } catch (e: SuspendFailure) {
                Failure(PricesError.Suspended(e))
            }
        }
    }
