/*
 * Checks a secret by running SecretCheckOperation with its raw value. A response with data becomes
 * a success holding the result. A response without data becomes a reported RuntimeException
 * failure.
 */
package o

import it.prima.secret.SecretString

class QualificationBachelorDegreeCompanion @Injectable constructor(
    private val executor: OperationExecutor
) : HomeSaveConfigurationOptionserializer {
    override suspend fun check(secret: SecretString): Outcome<Throwable, Boolean> {
        return try {
            val response = executor.execute(SecretCheckOperation(secret.value))
            val data = response.data
            if (data == null) {
                // Null errors count as an empty list, so the message is just "Data is null. Errors
                // ".
                val errors = response.errors ?: emptyList()
                val message = StringBuilder("Data is null. Errors ")
                    .append(errors.joinToString(transform = QualificationBachelorDegreeserializer()))
                    .toString()
                val exception = RuntimeException(message)
                ErrorReporter.report(exception)
                Outcome.Failure(exception)
            } else {
                Outcome.Success(data.result.value)
            }
        } catch (e: ApiException) {
            ErrorReporter.report(RuntimeException(e))
            Outcome.Failure(e)
        }
    }
}
