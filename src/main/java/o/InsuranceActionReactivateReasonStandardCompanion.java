/*
 * Keeps one InsuranceActionReportClaim in the composer's slot. The stored value is read, and only
 * when it equals the composer's empty marker is a new claim built and written back through
 * onActivityLayout.
 */
package o;

public final class InsuranceActionReactivateReasonStandardCompanion {
    // Returns the remembered claim, creating it on first composition
    public static final InsuranceActionReportClaim ICustomTabsCallback(restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(-1873870074);
        composer.ICustomTabsCallback(163888954);
        Object obj = composer.ICustomTabsService();
        if (obj == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            obj = new InsuranceActionReportClaim();
            composer.onActivityLayout(obj);
        }
        InsuranceActionReportClaim claim = (InsuranceActionReportClaim) obj;
        // Two onPostMessage calls follow the two ICustomTabsCallback calls made on entry.
        composer.onPostMessage();
        composer.onPostMessage();
        return claim;
    }

}
