/*
 * Two static helpers for insurance screens. One maps a payment failure type to the same-named
 * coverage payment failure reason, one constant per case. The other builds an external link by
 * adding the insurance id to a URL as a query parameter.
 */
package o;

public final class InsuranceLinks {
    /**
     * The mapping is one-to-one by constant name, so adding a constant to either enum requires a
     * matching case here.
     */
    static final it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason toFailureReason(PaymentFailureType type) {
        switch (type) {
            case CARD_EXPIRED:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.CARD_EXPIRED;
            case CARD_ISSUE:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.CARD_ISSUE;
            case GENERIC_ERROR:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.GENERIC_ERROR;
            case FOREIGN_CARD_REFUSED:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.FOREIGN_CARD_REFUSED;
            case INSUFFICIENT_FUNDS:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.INSUFFICIENT_FUNDS;
            case LIMIT_EXCEEDED:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.LIMIT_EXCEEDED;
            case NOT_PURCHASABLE:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.NOT_PURCHASABLE;
            case PAYPAL_ACCOUNT_CLOSED:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.PAYPAL_ACCOUNT_CLOSED;
            case PAYPAL_ISSUE:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.PAYPAL_ISSUE;
            case PAYPAL_LIMIT_EXCEEDED:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.PAYPAL_LIMIT_EXCEEDED;
            case PREPAID_CARD_REFUSED:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.PREPAID_CARD_REFUSED;
            case THREE_D_SECURE_FAILED:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.THREE_D_SECURE_FAILED;
            case TIMEOUT:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.TIMEOUT;
            case GENERIC:
                return it.prima.feature.insurance.motor.model.CoveragePaymentFailure.Reason.GENERIC;
            default:
                // Any constant without a case ends here with UnmatchedBranchException rather than
                // a default reason.
                throw new UnmatchedBranchException();
        }
    }

    static final it.prima.domain.websitelinks.ExternalLink buildExternalLink(String insuranceUrl, String insuranceId) {
        ParsedUrl.Companion companion = ParsedUrl.Companion;
        ParsedUrl url = ParsedUrl.Companion.parse(insuranceUrl);
        // A URL that cannot be parsed is returned as given, without the insurance id.
        if (url == null) {
            return new it.prima.domain.websitelinks.ExternalLink(insuranceUrl, true);
        }
        // The parsed URL is rebuilt with insurance_id added as a query parameter. Both return
        // paths pass the same true flag.
        return new it.prima.domain.websitelinks.ExternalLink(url.newBuilder().addQueryParameter("insurance_id", insuranceId).build().toString(), true);
    }
}
