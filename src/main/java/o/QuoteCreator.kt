/*
 * Starts quote creation for an insurance in the background and does not wait for it. The
 * repository call is tried up to three times, and stops early on success, Unauthorized or
 * NotFound. After that, only a NotFound or Conflict failure is logged as an error.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.QuoteRepository.QuoteError

class QuoteCreator @Inject constructor(
    private val repository: QuoteRepository,
    private val dispatcher: CoroutineDispatcher
) {

    fun create(insurance: Insurance) {
        // create returns at once, and the outcome is handled only inside this coroutine.
        GlobalScope.launch(dispatcher) {
            // Up to two retries with exponential backoff; unauthorized and not-found errors are not retried
            val result = run {
                var currentDelay = 100L
                repeat(2) {
                    val attempt = repository.createQuote(insurance.id)
                    val isFinal = when (attempt) {
                        is Result.Success -> true
                        is Result.Failure -> attempt.error == QuoteError.Unauthorized ||
                            attempt.error == QuoteError.NotFound
                    }
                    if (isFinal) {
                        return@run attempt
                    }
                    delay(currentDelay)
                    // The waits are 100 ms, then 200 ms; the value doubled after the last loop
                    // pass is never used.
                    currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
                }
                // This third attempt's result is kept as it is, whatever error it carries.
                repository.createQuote(insurance.id)
            }
            when (result) {
                is Result.Success -> Unit
                is Result.Failure -> {
                    when (result.error) {
                        // Unauthorized and Unavailable failures end here without logging.
                        QuoteError.Unauthorized,
                        QuoteError.Unavailable -> Unit
                        QuoteError.NotFound,
                        QuoteError.Conflict -> Logger.error(IllegalStateException("Can not create an home family quote for insurance=${insurance.id}. Error is ${result.error}"))
                    }
                }
            }
        }
    }
}
