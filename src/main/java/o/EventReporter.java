/*
 * Reporting hooks with overloads for a message, a code plus message, a throwable, a position, a
 * route and a plain message, each paired with ReportData. Every base implementation only
 * null-checks its arguments and does nothing else, so a subclass overrides just the overloads it
 * needs.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventReporter {
    /**
     * Passing null for either argument still throws from the check, even though the method
     * otherwise has no effect.
     */
    public void report(ReportData reportData, int i, String str) {
        Intrinsics.checkNotNullParameter(reportData, "");
        Intrinsics.checkNotNullParameter(str, "");
    }

    public void report(ReportData reportData, String str) {
        Intrinsics.checkNotNullParameter(reportData, "");
        Intrinsics.checkNotNullParameter(str, "");
    }

    public void report(ReportData reportData, Throwable throwable) {
        Intrinsics.checkNotNullParameter(reportData, "");
        Intrinsics.checkNotNullParameter(throwable, "");
    }

    public void report(ReportData reportData, ReportPosition reportPosition) {
        Intrinsics.checkNotNullParameter(reportData, "");
        Intrinsics.checkNotNullParameter(reportPosition, "");
    }

    public void report(ReportData reportData, ReportRoute reportRoute) {
        Intrinsics.checkNotNullParameter(reportData, "");
        Intrinsics.checkNotNullParameter(reportRoute, "");
    }

    public void reportMessage(ReportData reportData, String str) {
        Intrinsics.checkNotNullParameter(reportData, "");
        Intrinsics.checkNotNullParameter(str, "");
    }
}
