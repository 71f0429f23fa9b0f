/*
 * Holds an action, a report and an int captured at construction, and on each invoke forwards them
 * with the ComposeContext argument to ClaimNone.content, returning whatever that call returns.
 */
package o;

public final class ContentLambda implements Function2 {
    private ClaimCompanion.Action.Base action;
    private InsuranceActionReportClaim report;
    private int flags;

    public ContentLambda(ClaimCompanion.Action.Base base, InsuranceActionReportClaim insuranceActionReportClaim, int i) {
        this.action = base;
        this.report = insuranceActionReportClaim;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        Integer integer = (Integer) obj2;
        return ClaimNone.content(this.action, this.report, this.flags, composeContext);
    }
}
