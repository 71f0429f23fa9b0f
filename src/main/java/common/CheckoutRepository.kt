/*
 * Every call returns a Result rather than throwing, and Apollo exceptions and empty answers become
 * failures. checkout picks one mutation per save, in this order: booked, pre-authorized, home,
 * then a plain payment. Only the plain payment touches paidInsurance and the insurance store.
 * getNonce and requestBankTransfer are standalone calls that report a failure as an
 * IllegalStateException built from the backend's error text.
 */
package common

import app.BookSaveMutation
import app.PaySaveMutation
import app.PreAuthorizeSaveMutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.payment.model.PaymentData
import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate
import it.prima.feature.quotation.motor.save.model.SaveAction
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject
import o.GeneratePaymentMethodNonceMutation
import o.InsuranceGraphQLMapper
import o.InsuranceStore
import o.PaymentError
import o.PurchaseHomeSaveMutation
import o.RequestBankTransferMutation

/**
 * The payment screen's calls to the backend: pays, books or pre-authorizes a save with a nonce (a paid
 * save's insurance is stored; a home save is paid with its own mutation), asks a stored method's nonce,
 * and asks to pay a save by bank transfer.
 */
class CheckoutRepository @Inject constructor(
    private val client: GraphQLClient,
    private val insuranceStore: InsuranceStore,
) {
    /** The insurance that the last payment of a motor save issued. */
    var paidInsurance: Insurance? = null
        /**
         * Written only by a successful plain payment, which also sets it to null when the answer
         * carries no insurance.
         */
        private set

    /** How the backend took a payment. */
    enum class CheckoutEvent { Purchased, Booked, PreAuthorized }

    /** A save that is booked, or whose payment is pre-authorized, goes through its own mutation; any other is paid. */
    suspend fun checkout(paymentData: PaymentData, nonce: String): Result<PaymentError, CheckoutEvent> = try {
        // Only a motor save carries actions; home data gets an empty list, so it skips the book
        // and pre-authorize branches.
        val actions = (paymentData as? PaymentData.Motor)?.save?.actions.orEmpty()
        // Order settles ties: a save whose actions are [Book, PreAuthorize] is booked.
        when {
            // A null answer, or one that is neither failure nor success, falls through to a
            // generic error; a failure's code is mapped through paymentError.
            SaveAction.Book in actions -> client.mutate(BookSaveMutation(paymentData.saveCode, nonce)).data?.bookSave.let { answer ->
                answer?.onBookSaveFailure?.let { Result.Failure(paymentError(it.error.rawValue)) }
                    ?: answer?.onBookSaveSuccess?.let { Result.Success(CheckoutEvent.Booked) }
                    ?: Result.Failure(PaymentError.Generic())
            }
            SaveAction.PreAuthorize in actions -> client.mutate(PreAuthorizeSaveMutation(paymentData.saveCode, nonce)).data?.authorizeSave.let { answer ->
                answer?.onAuthorizeSaveFailure?.let { Result.Failure(paymentError(it.error.rawValue)) }
                    ?: answer?.onAuthorizeSaveSuccess?.let { Result.Success(CheckoutEvent.PreAuthorized) }
                    ?: Result.Failure(PaymentError.Generic())
            }
            paymentData is PaymentData.Home -> payHome(paymentData, nonce)
            else -> pay(paymentData, nonce)
        }
    } catch (error: ApolloException) {
        // Every ApolloException from any branch is reported as a timeout, whatever its cause.
        Result.Failure(PaymentError.Timeout())
    }

    private suspend fun pay(paymentData: PaymentData, nonce: String): Result<PaymentError, CheckoutEvent> {
        // Null data leaves both parts below null, which ends in a generic error.
        val answer = client.mutate(PaySaveMutation(paymentData.saveCode, nonce)).data?.paySave
        val failure = answer?.onPaySaveFailure
        val success = answer?.onPaySaveSuccess
        return when {
            // Failure is checked first, so an answer with both parts counts as refused.
            failure != null -> Result.Failure(paymentError(failure.error))
            success != null -> {
                // Overwritten on each success; a missing insurance sets it to null and stores
                // nothing.
                paidInsurance = success.insurance?.insuranceGraphQL?.let(InsuranceGraphQLMapper::toInsurance)
                paidInsurance?.let { insuranceStore.save(it) }
                Result.Success(CheckoutEvent.Purchased)
            }
            else -> Result.Failure(PaymentError.Generic())
        }
    }

    /** The chosen effective date is sent only for a save that lets the user choose it. */
    private suspend fun payHome(paymentData: PaymentData.Home, nonce: String): Result<PaymentError, CheckoutEvent> {
        // Only a SelectEffectiveDate save sends paymentData's date, as a LocalDate; any other kind
        // sends the field as absent.
        val effectiveDate = if (paymentData.save.effectiveDate is HomeSaveEffectiveDate.SelectEffectiveDate) {
            Optional.Present(paymentData.effectiveDate.toLocalDate())
        } else {
            Optional.Absent
        }
        // A home save is identified by its save's id, not by saveCode.
        val answer = client.mutate(PurchaseHomeSaveMutation(paymentData.save.id, effectiveDate, nonce)).data?.homePaySave
        return answer?.onHomePaySaveFailure?.let { Result.Failure(paymentError(it.error.rawValue)) }
            ?: answer?.onHomePaySaveSuccess?.let { Result.Success(CheckoutEvent.Purchased) }
            ?: Result.Failure(PaymentError.Generic())
    }

    suspend fun getNonce(token: String): Result<Throwable, String> = try {
        val answer = client.mutate(GeneratePaymentMethodNonceMutation(token)).data?.paymentMethodNonce
        // Without a success, the failure's error text, which may be null, becomes the
        // IllegalStateException's message.
        answer?.onPaymentMethodNonceSuccess?.let { Result.Success(it.nonce) }
            ?: Result.Failure(IllegalStateException(answer?.onPaymentMethodNonceFailure?.error))
    } catch (error: ApolloException) {
        Result.Failure(error)
    }

    /**
     * Mutation exceptions are caught here too, so callers only ever see Result values.
     */
    suspend fun requestBankTransfer(saveId: String): Result<Throwable, Unit> = try {
        val answer = client.mutate(RequestBankTransferMutation(saveId)).data?.motorRequestBankTransfer
        // Only a success part counts; a null answer also fails, with a null message.
        if (answer?.onMotorRequestBankTransferResponseSuccess != null) {
            Result.Success(Unit)
        } else {
            Result.Failure(IllegalStateException(answer?.onMotorRequestBankTransferResponseFailure?.error))
        }
    } catch (error: ApolloException) {
        Result.Failure(error)
    }

    /** The refusals that the screen tells apart, by the backend's code; any other is generic. */
    private fun paymentError(code: String): PaymentError = when (code) {
        "CARD_EXPIRED" -> PaymentError.CardExpired(code)
        "CARD_ISSUE" -> PaymentError.CardIssue(code)
        "FOREIGN_CARD_REFUSED" -> PaymentError.ForeignCardRefused(code)
        "INSUFFICIENT_FUNDS" -> PaymentError.InsufficientFunds(code)
        "LIMIT_EXCEEDED" -> PaymentError.LimitExceeded(code)
        "PAYPAL_ACCOUNT_CLOSED" -> PaymentError.PayPalAccountClosed(code)
        "PAYPAL_ISSUE" -> PaymentError.PayPalIssue(code)
        "PAYPAL_LIMIT_EXCEEDED" -> PaymentError.PayPalLimitExceeded(code)
        "PAYMENT_METHOD_REFUSED" -> PaymentError.PaymentMethodRefused(code)
        "PREPAID_CARD_REFUSED" -> PaymentError.PrepaidCardRefused(code)
        "SAVE_CANNOT_BE_PAID" -> PaymentError.SaveCannotBePaid(code)
        "THREE_D_SECURE_FAILED" -> PaymentError.ThreeDSecureFailed(code)
        "TIMEOUT" -> PaymentError.Timeout(code)
        else -> PaymentError.Generic(code)
    }
}
