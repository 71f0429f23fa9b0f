/*
 * Orders insurance calls to action by a fixed rank chosen from each one's concrete class, from 1
 * through 17. There is no rank 7, so gaps in the numbering are possible. Comparison looks only at
 * rank, so two calls to action of the same class tie regardless of their contents. Home calls to
 * action and any unlisted subtype throw instead of being ordered.
 */
package app;

public final class CallToActionPriorityComparator implements CallToActionComparator {
    // Sort position of each call to action; home ones cannot be ordered here.
    private static int rank(InsuranceUICallToAction callToAction) {
        if (callToAction instanceof FirstRankedCallToAction) {
            return 1;
        }
        if (callToAction instanceof SecondRankedCallToAction) {
            return 2;
        }
        if (callToAction instanceof ThirdRankedCallToAction) {
            return 3;
        }
        if (callToAction instanceof FourthRankedCallToAction) {
            return 4;
        }
        if (callToAction instanceof FifthRankedCallToAction) {
            return 5;
        }
        if (callToAction instanceof SixthRankedCallToAction) {
            return 6;
        }
        // No class maps to rank 7, so rank 8 follows directly after rank 6.
        if (callToAction instanceof EighthRankedCallToAction) {
            return 8;
        }
        // The next-installment payment call to action takes rank 9, between the eighth- and
        // tenth-ranked classes.
        if (callToAction instanceof NextInstallmentPaymentInsuranceUICallToAction) {
            return 9;
        }
        if (callToAction instanceof TenthRankedCallToAction) {
            return 10;
        }
        if (callToAction instanceof EleventhRankedCallToAction) {
            return 11;
        }
        if (callToAction instanceof TwelfthRankedCallToAction) {
            return 12;
        }
        if (callToAction instanceof ThirteenthRankedCallToAction) {
            return 13;
        }
        if (callToAction instanceof FourteenthRankedCallToAction) {
            return 14;
        }
        if (callToAction instanceof FifteenthRankedCallToAction) {
            return 15;
        }
        if (callToAction instanceof SixteenthRankedCallToAction) {
            return 16;
        }
        if (callToAction instanceof SeventeenthRankedCallToAction) {
            return 17;
        }
        if ((callToAction instanceof FirstHomeCallToAction) || (callToAction instanceof SecondHomeCallToAction)) {
            throw new IllegalArgumentException("Home CTAs are not supported by this comparator.");
        }
        // Any subtype not listed above, and not a home one, ends in this exception rather than a
        // default rank.
        throw new UnhandledCaseException();
    }

    @Override
    public final int compare(InsuranceUICallToAction first, InsuranceUICallToAction second) {
        RuntimeChecks.checkNotNull(first, "");
        RuntimeChecks.checkNotNull(second, "");
        // Both ranks are computed before comparing, so either argument being unsupported throws.
        // For example, a first-ranked item against a next-installment item compares 1 with 9.
        return RuntimeChecks.compare(rank(first), rank(second));
    }

    @Injected
    public CallToActionPriorityComparator() {
    }
}
