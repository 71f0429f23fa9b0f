/*
 * Maps payment and insurance operations onto GraphQL mutations and queries and turns each response
 * into a Result. Every method has the same shape: it sends one request through graphQLClient and
 * reads the nullable result or payload. It returns Success when the success branch is present,
 * turns a failure code into an error value, and otherwise builds an error from the messages in
 * response.list. A FailureException thrown by the client is caught, wrapped in a RuntimeException,
 * passed to Utility.reportError and returned as an Error, so callers get a Result rather than that
 * exception. Server failure codes are reported as warnings, while empty responses and client
 * exceptions are reported as errors.
 */
package app

import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.feature.insurance.motor.model.Insurance

/**
 * The class keeps no mutable state between calls; mappingContext and mappingOptions are read only
 * when activateInsurance converts a returned insurance fragment.
 */
class PaymentRepositoryImpl @InjectConstructor constructor(private val graphQLClient: GraphQLClient, private val mappingContext: InsuranceMappingContext, private val mappingOptions: InsuranceMappingOptions) : PaymentRepository {
    /**
     * The token comes from result.success. A null body, result or success all become UNKNOWN, and
     * unlike the catch branch this path reports nothing.
     */
    override suspend fun createPaymentToken(insuranceId: String): Result<PaymentToken.ErrorType, String> = try {
        val response = graphQLClient.mutate(CreatePaymentTokenMutation(insuranceId))
        val requestStatus = response.body?.result?.success
        if (requestStatus != null) {
            Result.Success(requestStatus.token)
        } else {
            Result.Error(PaymentToken.ErrorType.UNKNOWN)
        }
    } catch (someError: FailureException) {
        // The exception is reported before it is classified, so both network and other failures
        // reach Utility.reportError.
        Utility.reportError(RuntimeException(someError))
        // A caught exception that is an IoException maps to NETOWRKING, and any other maps to
        // UNKNOWN; for example, a dropped connection raised as IoException gives
        // Result.Error(NETOWRKING).
        val requestStatus = when (someError) {
            is IoException -> PaymentToken.ErrorType.NETOWRKING
            else -> PaymentToken.ErrorType.UNKNOWN
        }
        Result.Error(requestStatus)
    }

    override suspend fun updateInsuranceStatus(status: InsuranceStatusPaused, insuranceId: String): Result<Throwable, Unit> = try {
        // Exactly one of the two status arguments is Present: Pause fills the first slot and
        // Resume fills the second, and the other slot is Absent. The when has no else, so each
        // subtype of InsuranceStatusPaused needs its own branch.
        val request = when (status) {
            is InsuranceStatusPaused.Pause -> UpdateInsuranceStatusMutation(Provider.Present(status.value), Provider.Absent, insuranceId)
            is InsuranceStatusPaused.Resume -> UpdateInsuranceStatusMutation(Provider.Absent, Provider.Present(status.value), insuranceId)
        }
        val response = graphQLClient.mutate(request)
        val payload = response.body?.result?.payload
        val failure = payload?.failure
        // Success is checked before failure, so a payload that carries both counts as success.
        when {
            payload?.success != null -> Result.Success(Unit)
            failure != null -> {
                // The raw failure code becomes the exception message; it is reported only as a
                // warning because the server answered with a known failure.
                val error = RuntimeException(failure.code.rawValue)
                Utility.reportWarning(error)
                Result.Error(error)
            }
            else -> {
                // Neither branch is present, so the response.list messages are joined with ", "
                // into the exception message; a null list gives an empty message.
                val error = IllegalStateException((response.list ?: emptyList()).joinToString { it.message })
                Utility.reportError(error)
                Result.Error(error)
            }
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        // The caller receives the original exception, while the reporter receives the
        // RuntimeException that wraps it.
        Result.Error(someError)
    }

    /**
     * Success may carry null when the success branch exists but its insurance or insuranceFragment
     * is missing.
     */
    override suspend fun activateInsurance(planCode: String, vehicleToken: String): Result<InterruptionReasonCompanion, Insurance?> = try {
        val response = graphQLClient.mutate(ActivateInsuranceMutation(planCode, vehicleToken))
        val result = response.body?.result
        val success = result?.success
        val failure = result?.failure
        when {
            // A null result is checked first and gives Generic() without any report, unlike the
            // catch branch, which also gives Generic() but reports.
            result == null -> Result.Error(InterruptionReasonCompanion.Generic())
            // toInsurance converts the fragment, using the injected mappingContext and
            // mappingOptions.
            success != null -> Result.Success(success.insurance?.insuranceFragment?.let {
                toInsurance(it, mappingContext, mappingOptions)
            })
            failure != null -> {
                val code = failure.code
                Utility.reportWarning(RuntimeException(code.rawValue))
                // The when has no else, so it must list every ActivationErrorCode. Each reason
                // keeps code.rawValue, which lets callers tell a coded Generic from the
                // no-argument Generic() used when no code exists.
                val reason: InterruptionReasonCompanion = when (code) {
                    ActivationErrorCode.CARD_DECLINED -> InterruptionReasonCompanion.CardDeclined(code.rawValue)
                    ActivationErrorCode.INSUFFICIENT_FUNDS -> InterruptionReasonCompanion.InsufficientFunds(code.rawValue)
                    ActivationErrorCode.CARD_EXPIRED -> InterruptionReasonCompanion.CardExpired(code.rawValue)
                    ActivationErrorCode.INVALID_CARD -> InterruptionReasonCompanion.InvalidCard(code.rawValue)
                    ActivationErrorCode.AUTHENTICATION_FAILED -> InterruptionReasonCompanion.AuthenticationFailed(code.rawValue)
                    ActivationErrorCode.PAYMENT_METHOD_NOT_FOUND -> InterruptionReasonCompanion.PaymentMethodNotFound(code.rawValue)
                    ActivationErrorCode.FRAUD_SUSPECTED -> InterruptionReasonCompanion.FraudSuspected(code.rawValue)
                    ActivationErrorCode.LIMIT_EXCEEDED -> InterruptionReasonCompanion.LimitExceeded(code.rawValue)
                    ActivationErrorCode.PROCESSOR_UNAVAILABLE -> InterruptionReasonCompanion.ProcessorUnavailable(code.rawValue)
                    ActivationErrorCode.QUOTE_EXPIRED -> InterruptionReasonCompanion.QuoteExpired(code.rawValue)
                    ActivationErrorCode.INSURANCE_ALREADY_ACTIVE -> InterruptionReasonCompanion.InsuranceAlreadyActive(code.rawValue)
                    ActivationErrorCode.PAYMENT_ALREADY_COMPLETED -> InterruptionReasonCompanion.PaymentAlreadyCompleted(code.rawValue)
                    // Three codes share one Generic reason but keep their own raw value; for
                    // example, INTERNAL_ERROR yields Generic with INTERNAL_ERROR's raw value.
                    ActivationErrorCode.GENERIC_ERROR,
                    ActivationErrorCode.INTERNAL_ERROR,
                    ActivationErrorCode.UNKNOWN__ -> InterruptionReasonCompanion.Generic(code.rawValue)
                }
                Result.Error(reason)
            }
            else -> Result.Error(InterruptionReasonCompanion.Generic())
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        Result.Error(InterruptionReasonCompanion.Generic())
    }

    /**
     * This follows activateInsurance with PaymentErrorCode, but it has no separate null-result
     * branch: a null result falls through to the final else and returns Generic() without a
     * report.
     */
    override suspend fun payInsurance(insuranceId: String, paymentMethod: String): Result<InterruptionReasonCompanion, Unit> = try {
        val response = graphQLClient.mutate(PayInsuranceMutation(insuranceId, paymentMethod))
        val result = response.body?.result
        val failure = result?.failure
        when {
            result?.success != null -> Result.Success(Unit)
            failure != null -> {
                val code = failure.code
                Utility.reportWarning(RuntimeException(code.rawValue))
                // The mapping mirrors the activation one constant for constant, so a code added on
                // the server side must be added to each of these exhaustive whens.
                val reason: InterruptionReasonCompanion = when (code) {
                    PaymentErrorCode.CARD_DECLINED -> InterruptionReasonCompanion.CardDeclined(code.rawValue)
                    PaymentErrorCode.INSUFFICIENT_FUNDS -> InterruptionReasonCompanion.InsufficientFunds(code.rawValue)
                    PaymentErrorCode.CARD_EXPIRED -> InterruptionReasonCompanion.CardExpired(code.rawValue)
                    PaymentErrorCode.INVALID_CARD -> InterruptionReasonCompanion.InvalidCard(code.rawValue)
                    PaymentErrorCode.AUTHENTICATION_FAILED -> InterruptionReasonCompanion.AuthenticationFailed(code.rawValue)
                    PaymentErrorCode.PAYMENT_METHOD_NOT_FOUND -> InterruptionReasonCompanion.PaymentMethodNotFound(code.rawValue)
                    PaymentErrorCode.FRAUD_SUSPECTED -> InterruptionReasonCompanion.FraudSuspected(code.rawValue)
                    PaymentErrorCode.LIMIT_EXCEEDED -> InterruptionReasonCompanion.LimitExceeded(code.rawValue)
                    PaymentErrorCode.PROCESSOR_UNAVAILABLE -> InterruptionReasonCompanion.ProcessorUnavailable(code.rawValue)
                    PaymentErrorCode.QUOTE_EXPIRED -> InterruptionReasonCompanion.QuoteExpired(code.rawValue)
                    PaymentErrorCode.INSURANCE_ALREADY_ACTIVE -> InterruptionReasonCompanion.InsuranceAlreadyActive(code.rawValue)
                    PaymentErrorCode.PAYMENT_ALREADY_COMPLETED -> InterruptionReasonCompanion.PaymentAlreadyCompleted(code.rawValue)
                    PaymentErrorCode.GENERIC_ERROR,
                    PaymentErrorCode.INTERNAL_ERROR,
                    PaymentErrorCode.UNKNOWN__ -> InterruptionReasonCompanion.Generic(code.rawValue)
                }
                Result.Error(reason)
            }
            else -> Result.Error(InterruptionReasonCompanion.Generic())
        }
    } catch (someError: FailureException) {
        // Any client exception becomes the same Generic() as an empty response, so callers cannot
        // tell a network failure from an unexplained server reply.
        Utility.reportError(RuntimeException(someError))
        Result.Error(InterruptionReasonCompanion.Generic())
    }

    /**
     * This uses the same three-way outcome as payInsurance, with failure codes taken from
     * PaymentMethodErrorCode.
     */
    override suspend fun updatePaymentMethod(insuranceId: String, paymentMethod: String): Result<InterruptionReasonCompanion, Unit> = try {
        val response = graphQLClient.mutate(UpdatePaymentMethodMutation(insuranceId, paymentMethod))
        val result = response.body?.result
        val failure = result?.failure
        when {
            result?.success != null -> Result.Success(Unit)
            failure != null -> {
                val code = failure.code
                Utility.reportWarning(RuntimeException(code.rawValue))
                // The enum is separate from PaymentErrorCode, but each shared name maps to the
                // same InterruptionReasonCompanion subtype.
                val reason: InterruptionReasonCompanion = when (code) {
                    PaymentMethodErrorCode.CARD_DECLINED -> InterruptionReasonCompanion.CardDeclined(code.rawValue)
                    PaymentMethodErrorCode.INSUFFICIENT_FUNDS -> InterruptionReasonCompanion.InsufficientFunds(code.rawValue)
                    PaymentMethodErrorCode.CARD_EXPIRED -> InterruptionReasonCompanion.CardExpired(code.rawValue)
                    PaymentMethodErrorCode.INVALID_CARD -> InterruptionReasonCompanion.InvalidCard(code.rawValue)
                    PaymentMethodErrorCode.AUTHENTICATION_FAILED -> InterruptionReasonCompanion.AuthenticationFailed(code.rawValue)
                    PaymentMethodErrorCode.PAYMENT_METHOD_NOT_FOUND -> InterruptionReasonCompanion.PaymentMethodNotFound(code.rawValue)
                    PaymentMethodErrorCode.FRAUD_SUSPECTED -> InterruptionReasonCompanion.FraudSuspected(code.rawValue)
                    PaymentMethodErrorCode.LIMIT_EXCEEDED -> InterruptionReasonCompanion.LimitExceeded(code.rawValue)
                    PaymentMethodErrorCode.PROCESSOR_UNAVAILABLE -> InterruptionReasonCompanion.ProcessorUnavailable(code.rawValue)
                    PaymentMethodErrorCode.QUOTE_EXPIRED -> InterruptionReasonCompanion.QuoteExpired(code.rawValue)
                    PaymentMethodErrorCode.INSURANCE_ALREADY_ACTIVE -> InterruptionReasonCompanion.InsuranceAlreadyActive(code.rawValue)
                    PaymentMethodErrorCode.PAYMENT_ALREADY_COMPLETED -> InterruptionReasonCompanion.PaymentAlreadyCompleted(code.rawValue)
                    PaymentMethodErrorCode.GENERIC_ERROR,
                    PaymentMethodErrorCode.INTERNAL_ERROR,
                    PaymentMethodErrorCode.UNKNOWN__ -> InterruptionReasonCompanion.Generic(code.rawValue)
                }
                Result.Error(reason)
            }
            else -> Result.Error(InterruptionReasonCompanion.Generic())
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        Result.Error(InterruptionReasonCompanion.Generic())
    }

    /**
     * A missing payload is the only error case. Any list, even an empty one, is a Success.
     */
    override suspend fun fetchPaymentMethods(paymentMethodId: String): Result<Throwable, List<PaymentMethod>> = try {
        val response = graphQLClient.query(PaymentMethodsQuery(paymentMethodId))
        val payload = response.body?.result?.payload
        if (payload == null) {
            // The query's own error messages become the exception text, so a malformed request
            // still gives the server's explanation.
            val error = IllegalStateException((response.list ?: emptyList()).joinToString { it.message })
            Utility.reportError(error)
            Result.Error(error)
        } else {
            // filterNotNull drops null entries and mapNotNull drops those toPaymentMethod cannot
            // convert; for example, [a, null, b] where b converts to null gives a list holding
            // only a's PaymentMethod.
            Result.Success(payload.paymentMethods.filterNotNull().mapNotNull { toPaymentMethod(it.paymentMethodFragment) })
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        Result.Error(someError)
    }

    /**
     * This matches fetchPaymentMethods, but the list is read directly from result, with no payload
     * level in between.
     */
    override suspend fun fetchInsurancePaymentMethods(insuranceId: String): Result<Throwable, List<PaymentMethod>> = try {
        val response = graphQLClient.query(InsurancePaymentMethodsQuery(insuranceId))
        val paymentMethods = response.body?.result?.paymentMethods
        if (paymentMethods == null) {
            val error = IllegalStateException((response.list ?: emptyList()).joinToString { it.message })
            Utility.reportError(error)
            Result.Error(error)
        } else {
            Result.Success(paymentMethods.filterNotNull().mapNotNull { toPaymentMethod(it.paymentMethodFragment) })
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        Result.Error(someError)
    }

    /**
     * The failure type separates three outcomes: Rejected with a server code, InvalidResponse when
     * neither branch is present, and RequestFailed when the client throws.
     */
    override suspend fun payQuote(quoteId: String, planCode: String): Result<QuotePayment.Failure, Unit> = try {
        val response = graphQLClient.mutate(PayQuoteMutation(quoteId, planCode))
        val payload = response.body?.result?.payload
        val failure = payload?.failure
        when {
            payload?.success != null -> Result.Success(Unit)
            failure != null -> {
                val code = failure.code
                Utility.reportWarning(RuntimeException(code.rawValue))
                // Only declined payment and expired quote get their own Rejected subtype;
                // INVALID_INPUT joins the generic group, so callers see it only through the raw
                // value.
                val reason: QuotePayment.Failure = when (code) {
                    QuotePaymentErrorCode.PAYMENT_DECLINED -> QuotePayment.Failure.Rejected.PaymentDeclined(code.rawValue)
                    QuotePaymentErrorCode.QUOTE_EXPIRED -> QuotePayment.Failure.Rejected.QuoteExpired(code.rawValue)
                    QuotePaymentErrorCode.GENERIC_ERROR,
                    QuotePaymentErrorCode.INTERNAL_ERROR,
                    QuotePaymentErrorCode.INVALID_INPUT,
                    QuotePaymentErrorCode.UNKNOWN__ -> QuotePayment.Failure.Rejected.Generic(code.rawValue)
                }
                Result.Error(reason)
            }
            else -> {
                // The joined messages are reported, but the caller gets only the InvalidResponse
                // marker, not the text.
                Utility.reportError(IllegalStateException((response.list ?: emptyList()).joinToString { it.message }))
                Result.Error(QuotePayment.Failure.InvalidResponse)
            }
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        // RequestFailed holds no exception, so the cause reaches only the reporter.
        Result.Error(QuotePayment.Failure.RequestFailed)
    }

    /**
     * This follows payQuote's three-outcome pattern for attaching a payment method to a quote.
     */
    override suspend fun setQuotePaymentMethod(quoteId: String, paymentMethod: String): Result<QuotePaymentMethod.Failure, Unit> = try {
        val response = graphQLClient.mutate(SetQuotePaymentMethodMutation(quoteId, paymentMethod))
        val payload = response.body?.result?.payload
        val failure = payload?.failure
        when {
            payload?.success != null -> Result.Success(Unit)
            failure != null -> {
                val code = failure.code
                Utility.reportWarning(RuntimeException(code.rawValue))
                // Declined and expired methods get their own Rejected subtypes, and the other
                // three codes become Generic with their raw value.
                val reason: QuotePaymentMethod.Failure = when (code) {
                    QuotePaymentMethodErrorCode.PAYMENT_METHOD_DECLINED -> QuotePaymentMethod.Failure.Rejected.PaymentMethodDeclined(code.rawValue)
                    QuotePaymentMethodErrorCode.PAYMENT_METHOD_EXPIRED -> QuotePaymentMethod.Failure.Rejected.PaymentMethodExpired(code.rawValue)
                    QuotePaymentMethodErrorCode.GENERIC_ERROR,
                    QuotePaymentMethodErrorCode.INTERNAL_ERROR,
                    QuotePaymentMethodErrorCode.UNKNOWN__ -> QuotePaymentMethod.Failure.Rejected.Generic(code.rawValue)
                }
                Result.Error(reason)
            }
            else -> {
                Utility.reportError(IllegalStateException((response.list ?: emptyList()).joinToString { it.message }))
                Result.Error(QuotePaymentMethod.Failure.InvalidResponse)
            }
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        Result.Error(QuotePaymentMethod.Failure.RequestFailed)
    }

    /**
     * Exactly one Braintree configuration is expected among the returned entries.
     */
    override suspend fun fetchBraintreeConfiguration(paymentMethodId: String): Result<Throwable, String> = try {
        val response = graphQLClient.query(BraintreeConfigurationQuery(paymentMethodId))
        val entries = response.body?.result?.configurations
        if (entries == null) {
            val error = IllegalStateException((response.list ?: emptyList()).joinToString { it.message })
            Utility.reportError(error)
            Result.Error(error)
        } else {
            // Entries with no braintree part or a null configuration are dropped before counting.
            val configurations = entries.mapNotNull { it.braintree?.configuration }
            // For zero matches the error is returned without a report, and for several the first
            // is still returned after a report. For example, entries [x with no braintree, y with
            // configuration c1, z with configuration c2] give [c1, c2], size 2, a report and
            // Success(c1).
            when (configurations.size) {
                0 -> Result.Error(IllegalStateException("No Braintree payment configuration found."))
                1 -> Result.Success(configurations.first())
                else -> {
                    Utility.reportError(IllegalStateException("Multiple Braintree payment configurations found."))
                    Result.Success(configurations.first())
                }
            }
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        Result.Error(someError)
    }

    /**
     * This has the same success, warning-failure and error-fallback shape as
     * updateInsuranceStatus, but it reads result directly instead of a payload.
     */
    override suspend fun deletePaymentMethod(paymentMethodToken: String): Result<Throwable, Unit> = try {
        val response = graphQLClient.mutate(DeletePaymentMethodMutation(paymentMethodToken))
        val result = response.body?.result
        val failure = result?.failure
        when {
            result?.success != null -> Result.Success(Unit)
            failure != null -> {
                // The failure code's raw value is the only detail kept; the caller gets it as the
                // exception message.
                val error = RuntimeException(failure.code.rawValue)
                Utility.reportWarning(error)
                Result.Error(error)
            }
            else -> {
                val error = IllegalStateException((response.list ?: emptyList()).joinToString { it.message })
                Utility.reportError(error)
                Result.Error(error)
            }
        }
    } catch (someError: FailureException) {
        Utility.reportError(RuntimeException(someError))
        Result.Error(someError)
    }
}
