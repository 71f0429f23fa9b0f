/*
 * Sends one analytics event to the "form_claims" tracker, with key "tap_fc_button" and the two
 * parts joined by " | ", e.g. "a | b".
 */
package o;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import shared.AnalyticsTracker;

public final class HomeQuote {
    public static final void track(AnalyticsTracker analyticsTracker, String firstPart, String secondPart) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(firstPart, "");
        Intrinsics.checkNotNullParameter(secondPart, "");
        analyticsTracker.track("form_claims", new Pair<>("tap_fc_button", firstPart + " | " + secondPart));
    }
}
