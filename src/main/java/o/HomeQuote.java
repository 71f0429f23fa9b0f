package o;

public final class HomeQuote {
    /**
     * Sends a tap_fc_button event under form_claims whose value joins the two parts with " | ",
     * e.g. "a" and "b" give "a | b".
     */
    public static final void track(AnalyticsTracker analyticsTracker, String firstPart, String secondPart) {
        Preconditions.checkNotNullParameter(analyticsTracker, "");
        Preconditions.checkNotNullParameter(firstPart, "");
        Preconditions.checkNotNullParameter(secondPart, "");
        analyticsTracker.track("form_claims", new ValuePair<>("tap_fc_button", firstPart + " | " + secondPart));
    }
}
