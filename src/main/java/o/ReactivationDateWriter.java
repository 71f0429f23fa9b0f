/*
 * Writes a date into a map held by a claim under a fixed key. invoke reads the date's long value
 * and gets a builder from the value in the claim's onActivityResized field. It puts the converted
 * date under the key, builds the result and stores it back in the same field, then returns the
 * unit value.
 */
package o;

public final class ReactivationDateWriter implements getStagedSessionErrorCode {
    private InsuranceActionReportClaim claim;
    private String key;

    @Override
    public final Object invoke(Object obj) {
        InsuranceActionReportClaim claim = this.claim;
        String key = this.key;
        SolrarenExternalSyntheticLambda6 date = (SolrarenExternalSyntheticLambda6) obj;
        getGroupOfPlatformPermission.extraCallback(date, "");
        long dateValue = date.onActivityResized();
        getGroupOfPlatformPermission.extraCallback(key, "");
        sign.extraCallbackWithResult builder = ((sign) ((findNextViewToFocus) claim.onActivityResized)
                .ICustomTabsCallback()).extraCallbackWithResult();
        ((java.util.Map) builder).put(key, ViewLightExternalSyntheticLambda0.ICustomTabsCallback(dateValue));
        sign updated = builder.onActivityResized();
        claim.onActivityResized.extraCallbackWithResult(updated);
        return getGlEsVersion.INSTANCE;
    }

    public ReactivationDateWriter(InsuranceActionReportClaim insuranceActionReportClaim, String str) {
        this.claim = insuranceActionReportClaim;
        this.key = str;
    }
}
