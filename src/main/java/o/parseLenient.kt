/*
 * Resolves a call-to-action for one insurance into a Result by dispatching on the concrete subtype
 * of the argument. Most variants hand the insurance to one of the injected handlers. Their results
 * are either returned as they are or wrapped with Result.onActivityLayout. Two variants pass the
 * vehicle plate number with a link instead. Variants that must carry no action fail with
 * IllegalStateException through error, and the two home variants fail with
 * IllegalArgumentException. The nested factory interface builds an instance bound to a given
 * insurance.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance

/**
 * Each constructor dependency serves exactly one branch below, except sendEventProduct, which
 * serves two.
 */
class parseLenient(
    private val insurance: Insurance,
    private val suspendPurchase: defaultlocalDateTime,
    private val retryUntilAvailability: defaultzonedDateTime,
    private val isGooglePlayBillingAvailable: createEpochMonths,
    private val showErrorDialog: epochMonthToMonth,
    private val checkAuthenticationToRetryWithCredentials: checkCalendarInit,
    private val purchaseErrorFlow: ChronologyCC,
    private val sendEventProduct: epochMonthToYear,
    private val createdTransitionListener: epochMonthToEpochDay,
    private val onConsumeCompleted: loadCalendarData
) : getDecimalStyle {
    override suspend fun extraCallbackWithResult(locale: getLocale): Result<date, yearToEpochMonth> {
        // The when has no else branch, so as an expression it must be exhaustive over the
        // argument's subtypes; a new subtype will not compile until it is handled here.
        return when (locale) {
            is parseResolved0 -> retryUntilAvailability.onActivityResized(insurance)
            is ofPattern -> suspendPurchase.extraCallbackWithResult(insurance)
            is append -> Result.onActivityLayout(isGooglePlayBillingAvailable.onActivityLayout(insurance))
            is appendInstant -> showErrorDialog.extraCallback(insurance)
            is parseField -> checkAuthenticationToRetryWithCredentials.ICustomTabsCallback(insurance)
            is toFormatter -> {
                // Built only from a field of the argument; the insurance is not used in this
                // branch.
                Result.onActivityLayout(yearToEpochMonth.onActivityResized(locale.onActivityLayout))
            }
            is appendLocalizedOffset -> {
                // Both link branches call the same handler with the plate number and differ only
                // in which property of the argument supplies the link.
                val link = locale.ICustomTabsCallback
                Result.onActivityLayout(sendEventProduct.onActivityResized(insurance.vehicle.plateNumber, link))
            }
            is appendGenericZoneText -> {
                val link = locale.extraCallback
                Result.onActivityLayout(sendEventProduct.onActivityResized(insurance.vehicle.plateNumber, link))
            }
            is appendFraction -> error("InterruptionRequestedUICallToAction is not supposed to have an action.")
            is DateTimeFormatterExternalSyntheticLambda1 -> error("InterruptedCoverageUICallToAction is not supposed to have an action.")
            is appendPattern -> error("SubstitutedCoverageUICallToAction is not supposed to have an action.")
            is parsePattern -> error("InterruptedForPaymentFailureUICallToAction is not supposed to have an action.")
            is DateTimeFormatterExternalSyntheticLambda0 -> purchaseErrorFlow.ICustomTabsCallback(insurance)
            is appendValueReduced -> Result.onActivityLayout(createdTransitionListener.onActivityLayout(locale.onActivityResized))
            is appendText -> error("UnlockedUICallToAction is not supposed to have an action.")
            is appendZoneId -> onConsumeCompleted.ICustomTabsCallback(insurance)
            is toPrinterParser, is withDecimalStyle -> throw IllegalArgumentException("Home CTAs are not supported by this provider.")
        }
    }
    /**
     * Creates an instance bound to the given insurance.
     */
    interface extraCallback {
        fun extraCallbackWithResult(insurance: Insurance): parseLenient
    }
}
