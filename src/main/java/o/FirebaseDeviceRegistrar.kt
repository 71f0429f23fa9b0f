/*
 * Sends register and unregister mutations for a device token through the injected executor and
 * turns each response into an Outcome. Both methods treat a missing success field as failure. On
 * failure they log the typed failure reason, or every response error when no reason is given, then
 * throw. A single catch turns that exception, and any exception from executor.execute, into
 * Outcome.Failure after passing it through FatalErrorRethrower.rethrowIfFatal.
 */
package o

class FirebaseDeviceRegistrar @Injectable constructor(
    private val executor: OperationExecutor,
) : DeviceRegistrationApi {

    override suspend fun registerDevice(token: String): Outcome<Throwable, Unit> {
        return try {
            val response = executor.execute(RegisterDeviceMutation(token))
            val result = response.data?.registerDevice?.result
            // A null anywhere along the chain counts as failure: missing data, missing
            // registerDevice, missing result or missing success.
            if (result?.success == null) {
                val failure = result?.failure
                if (failure != null) {
                    SdkLogger.log(failure.reason.message())
                } else {
                    logErrors(response)
                }
                // Throwing here sends this failure through the same catch as transport errors.
                throw RuntimeException("Firebase device registration failed.")
            }
            Outcome.Success(Unit)
        } catch (e: Throwable) {
            Outcome.Failure(FatalErrorRethrower.rethrowIfFatal(e))
        }
    }

    override suspend fun unregisterDevice(token: String): Outcome<Throwable, Unit> {
        return try {
            val response = executor.execute(UnregisterDeviceMutation(token))
            val result = response.data?.unregisterDevice?.result
            // This uses the same failure rule as registerDevice, applied to the unregisterDevice
            // field.
            if (result?.success == null) {
                val failure = result?.failure
                if (failure != null) {
                    SdkLogger.log(failure.reason.message())
                } else {
                    logErrors(response)
                }
                throw RuntimeException("Firebase device unregistration failed.")
            }
            Outcome.Success(Unit)
        } catch (e: Throwable) {
            Outcome.Failure(FatalErrorRethrower.rethrowIfFatal(e))
        }
    }

    private fun logErrors(response: OperationResponse<*>) {
        // When the errors list is null, nothing is logged.
        for (error in response.errors ?: emptyList()) {
            SdkLogger.log(error.toString())
        }
    }
}
